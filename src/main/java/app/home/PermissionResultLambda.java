package app.home;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;

import app.image.PermissionManager;
import app.navigation2.ActivityNavigator;

/**
 * Forwards the received permission codes to ActivityNavigator, using the fragment's activity and
 * theme.
 */
public final class PermissionResultLambda extends r1.p.b.k implements r1.p.a.l<Integer[], r1.k> {
    public final ProductivitySuiteFragment fragment;

    public PermissionResultLambda(ProductivitySuiteFragment suiteFragment) {
        super(1);
        fragment = suiteFragment;
    }

    @Override
    public r1.k invoke(Integer[] obj) {
        Integer[] array = (Integer[]) obj;
        r1.p.b.j.e(array, "it");
        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
        BaseActivity activity = fragment.getBaseActivity();
        int themeId = fragment.getThemeId();
        PermissionManager permissionManager = fragment.appSettings;
        // appSettings is assigned outside this class. If it is still null here, this throws before
        // any permission request is made.
        if (permissionManager == null) {
            r1.p.b.j.k("permissionHelper");
            throw null;
        }
        ActivityNavigator.requestPermissions(navigator, activity, themeId, permissionManager, array, null, 16);
        return r1.k.a;
    }
}
