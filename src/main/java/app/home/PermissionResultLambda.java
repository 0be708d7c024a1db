/*
 * Callback that receives an array of Integer codes and forwards them to
 * ActivityNavigator.requestPermissions. It sends them with the fragment's base activity, its theme
 * id and its PermissionManager.
 */
package app.home;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;

import app.image.PermissionManager;
import app.navigation2.ActivityNavigator;

public final class PermissionResultLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer[], kotlin.Unit> {
    public final ProductivitySuiteFragment fragment;

    public PermissionResultLambda(ProductivitySuiteFragment suiteFragment) {
        super(1);
        fragment = suiteFragment;
    }

    @Override
    public kotlin.Unit invoke(Integer[] obj) {
        Integer[] array = (Integer[]) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "it");
        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
        BaseActivity activity = fragment.getBaseActivity();
        int themeId = fragment.getThemeId();
        PermissionManager permissionManager = fragment.appSettings;
        // appSettings must be set before this runs. If it is still null, an uninitialized-property
        // exception is thrown under the name "permissionHelper", and no request is made.
        if (permissionManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
            throw null;
        }
        // The array is passed through as received; an empty array is not filtered out here.
        ActivityNavigator.requestPermissions(navigator, activity, themeId, permissionManager, array, null, 16);
        return kotlin.Unit.INSTANCE;
    }
}
