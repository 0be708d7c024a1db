/*
 * Zero-argument callback that hands a binding's program to one of its card's listener functions.
 * Each call returns Unit, and any kind other than 0 or 1 throws a NullPointerException.
 */
package unnamed;

/**
 * Kind 0 passes the program to stopListener, kind 1 passes it to restartListener.
 */
public final class BoundCallbackInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public BoundCallbackInvoker(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // The listener is read from the card at call time, so a listener replaced after
            // construction is the one invoked.
            CallbackBinding callbackBinding = (CallbackBinding) this.target;
            callbackBinding.card.stopListener.invoke(callbackBinding.program);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            CallbackBinding callbackBinding2 = (CallbackBinding) this.target;
            callbackBinding2.card.restartListener.invoke(callbackBinding2.program);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
