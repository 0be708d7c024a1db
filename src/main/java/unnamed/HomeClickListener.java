/*
 * Handles two clicks on the home fragment. Kind 0 opens the shortcut dialog, themed with the
 * current category's theme resource. Kind 1 animates the third menu icon and opens the
 * info-announcement category. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.AppCategory;
import app.ui.base.BaseFragment;
import app.home.HomeShortcutHelper;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            BaseFragment homeFragment = (HomeFragment) this.target;
            HomeShortcutHelper.showDialog(homeFragment.getBaseActivity(), ((HomeFragment) this.target).getViewModel().category.themeRes);
        } else if (i == 1) {
            // If the cached lookup returns null, the check below throws, naming action_third_menu.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ((HomeFragment) this.target).findCachedView(R.id.action_third_menu);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "action_third_menu");
            ((HomeFragment) this.target).animateIn(appCompatImageView);
            // Mask 2 marks the second argument as defaulted, so the false passed here is replaced
            // by its default.
            HomeFragment.openCategory$default((HomeFragment) this.target, AppCategory.InfoAnnouncement, false, 2);
        } else {
            throw null;
        }
    }
}
