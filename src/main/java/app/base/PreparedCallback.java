/*
 * Function reference to SplashActivity2.onPrepared, passed as onSuccess to observePreparation.
 * Invoking it starts MainActivity with an IntentRouter as the completion callback.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Called when preparation is complete.
 */
public final class PreparedCallback extends FunctionReferenceImpl implements Function0 {

    public PreparedCallback(SplashActivity2 receiver) {
        super(0, receiver, SplashActivity2.class, "onPrepared", "onPrepared()V", 0);
    }

    @Override
    public Unit invoke() {
        SplashActivity2 receiver = (SplashActivity2) this.receiver;
        receiver.startMainActivity(new IntentRouter(receiver));
        return Unit.INSTANCE;
    }
}
