/*
 * Function, run with a BaseActivity, that starts the shortcut handler activity for the stored
 * feature, keyed by that feature's intent code. The activity argument is not used: the context
 * given at construction starts the intent, and the call returns Unit.
 */
package app.screentime.overlay;

import android.content.Context;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.ShortcutHandlerActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShortcutLauncher extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final Context context;
    public final FEATURES feature;

    public ShortcutLauncher(Context context, FEATURES features) {
        super(1);
        this.context = context;
        this.feature = features;
    }

    @Override
    public Unit invoke(BaseActivity baseActivity) {
        // Only the feature's intent code varies between calls; the other arguments to the intent
        // factory are fixed.
        this.context.startActivity(ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(ShortcutHandlerActivity.companion, this.feature.getIntentCode(), null, null, false, 0, 30));
        return Unit.INSTANCE;
    }
}
