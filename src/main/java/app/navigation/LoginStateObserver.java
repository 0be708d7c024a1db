/*
 * Keeps the navigation drawer's login and logout menu items in step with the observed login state,
 * so the login item shows only when logged out and the logout item only when logged in.
 */
package app.navigation;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;

import androidx.lifecycle.Observer;

public final class LoginStateObserver<T> implements Observer {
    public final MainActivity activity;

    public LoginStateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void onChanged(Object value) {
        // The observed value is used as a Boolean login flag: true hides the login item and shows
        // the logout item, and false does the opposite.
        Boolean isLogin = (Boolean) value;
        NavigationView navView = activity.findViewById(R.id.nav_view);
        // Each lookup is null-checked in turn, so a missing drawer view, menu or menu item skips
        // that item's update instead of failing.
        if(navView != null) {
            Menu menu = navView.getMenu();
            if(menu != null) {
                MenuItem login = menu.findItem(R.id.action_login);
                if(login != null) {
                    login.setVisible(!isLogin);
                }
            }
        }
        if(navView != null) {
            Menu menu = navView.getMenu();
            if(menu != null) {
                MenuItem login = menu.findItem(R.id.action_logout);
                if(login != null) {
                    login.setVisible(isLogin);
                }
            }
        }
    }

}
