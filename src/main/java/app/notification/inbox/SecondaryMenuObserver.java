/*
 * Shows the inbox's overflow menu button when the observed Boolean is true and hides it when false
 * (0 is View.VISIBLE, 8 is View.GONE).
 */
package app.notification.inbox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import in.goodapp.productivity.R;

public final class SecondaryMenuObserver<T> implements Observer<Boolean> {
    public final NotificationInboxFragment fragment;
    public SecondaryMenuObserver(NotificationInboxFragment notificationInboxFragment) {
        this.fragment = notificationInboxFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        // The button is fetched through the fragment's view cache on each change.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.fragment.getCachedView(R.id.action_secondary_menu);
        appCompatImageView.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
