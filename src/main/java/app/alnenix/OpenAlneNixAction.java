/*
 * Stateless callback shared through INSTANCE. It opens the task dashboard feature screen from the
 * given activity, using the feature's theme, an empty family and the feature's enum name as the
 * opened-from value.
 */
package app.alnenix;

import app.navigation2.IntentFactory;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class OpenAlneNixAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public static final OpenAlneNixAction INSTANCE = new OpenAlneNixAction();

    public OpenAlneNixAction() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        BaseActivity baseActivity2 = baseActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "it");
        FEATURES features = FEATURES.TASK_DASHBOARD;
        // openedFrom is the constant's own name, so the string passed is exactly "TASK_DASHBOARD".
        String name = features.name();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "baseActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(features, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("", "family");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "openedFrom");
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        // Only the activity argument is used and no state is kept, so the single instance serves
        // every caller.
        baseActivity2.startActivity(intentFactory.buildFamilyIntent(baseActivity2, features.getTheme(), "", name));
        return kotlin.Unit.INSTANCE;
    }
}
