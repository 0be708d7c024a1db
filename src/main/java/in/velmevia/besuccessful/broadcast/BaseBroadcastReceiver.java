/*
 * Lets a receiver's work outlive onReceive: onReceive takes a pending result through goAsync and
 * hands handleIntent a callback that finishes the broadcast at most once.
 */
package in.velmevia.besuccessful.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A receiver whose work may end after onReceive returns. handleIntent gets a finish callback that
 * releases the broadcast; it returns the tag the receiver logs under.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    public abstract String handleIntent(Context context, Intent intent, Function0<Unit> finishListener);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // goAsync keeps the broadcast open past onReceive until finish is called on the result.
        final PendingResult pendingResult = goAsync();
        handleIntent(context, intent, new Function0<Unit>() {
            // A second call becomes a no-op, so a subclass may invoke the callback from several
            // paths.
            private boolean finished;

            @Override
            public Unit invoke() {
                // A broadcast can be finished only once.
                if (!this.finished && pendingResult != null) {
                    this.finished = true;
                    pendingResult.finish();
                }
                return Unit.INSTANCE;
            }
        });
    }
}
