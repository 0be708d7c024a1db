package unnamed;

/**
 * Kind 0 passes val$b to stopListener, kind 1 passes it to restartListener.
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
            CallbackBinding callbackBinding = (CallbackBinding) this.target;
            callbackBinding.this$0.stopListener.invoke(callbackBinding.val$b);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            CallbackBinding callbackBinding2 = (CallbackBinding) this.target;
            callbackBinding2.this$0.restartListener.invoke(callbackBinding2.val$b);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
