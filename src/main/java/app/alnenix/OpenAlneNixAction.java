package app.alnenix;

import app.navigation2.IntentFactory;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

/**
 * Opens the task dashboard as a family screen in the feature's theme, with an empty family and
 * "TASK_DASHBOARD" as openedFrom.
 */
public final class OpenAlneNixAction extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    /**
     * Holds no state, so one shared INSTANCE serves all callers.
     */
    public static final OpenAlneNixAction INSTANCE = new OpenAlneNixAction();

    public OpenAlneNixAction() {
        super(1);
    }

    @Override
    public r1.k invoke(BaseActivity baseActivity) {
        BaseActivity baseActivity2 = baseActivity;
        r1.p.b.j.e(baseActivity2, "it");
        FEATURES features = FEATURES.TASK_DASHBOARD;
        String name = features.name();
        r1.p.b.j.e(baseActivity2, "baseActivity");
        r1.p.b.j.e(features, "feature");
        r1.p.b.j.e("", "family");
        r1.p.b.j.e(name, "openedFrom");
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        baseActivity2.startActivity(intentFactory.buildFamilyIntent(baseActivity2, features.getTheme(), "", name));
        return r1.k.a;
    }
}
