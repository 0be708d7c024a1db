/*
 * Callback that, given the permission codes still missing, asks ActivityNavigator to request them
 * from the home fragment's activity using the fragment's theme id and permission manager.
 */
package app.home;

import app.image.PermissionManager;
import app.navigation2.ActivityNavigator;
import app.ui.base.BaseFragment;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestHandler extends Lambda<Unit> implements Function1<Integer[], Unit> {
    public final HomeFragment fragment;

    public PermissionRequestHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer[] numArr) {
        Intrinsics.checkNotNullParameter(numArr, "it");
        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
        BaseFragment baseFragment = this.fragment;
        BaseActivity baseActivity = baseFragment.getBaseActivity();
        int themeId = this.fragment.getThemeId();
        PermissionManager permissionManager = this.fragment.permissionManager;
        // The permission manager is late-initialised; if it is unset,
        // UninitializedPropertyAccessException is thrown under the name permissionHelper before
        // any request is made.
        if (permissionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
            throw null;
        }
        // The codes array is passed on as received, together with the trailing arguments as given.
        ActivityNavigator.requestMissingPermissions$default(navigator, baseActivity, themeId, permissionManager, numArr, null, 16);
        return Unit.INSTANCE;
    }
}
