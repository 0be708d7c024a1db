/*
 * A no-argument callback that, when invoked, starts a DbTroubleshootShowCoroutine in the
 * activity's coroutine scope and returns Unit at once. The coroutine is given this listener, so it
 * can reach the activity, label and logger held here.
 */
package app.ui.dbtroubleshoot;

import app.base.CoroutineUtils;
import app.image.Logger2;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TroubleshootListener extends Lambda<Unit> implements Function0<Unit> {

    public final BaseActivity activity;
    public final String label;
    public final Logger2 logger;

    public TroubleshootListener(BaseActivity activity, String label, Logger2 logger) {
        super(0);
        this.activity = activity;
        this.label = label;
        this.logger = logger;
    }

    @Override
    public Unit invoke() {
        CoroutineUtils.launch(activity.coroutineScope, null, null,
                new DbTroubleshootShowCoroutine(this, null),
                3, null);
        return Unit.INSTANCE;
    }
}
