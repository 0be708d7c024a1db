package unnamed;

import app.selfimprovement.SelfImpProgram;
import app.ui.adapter.SelfImpProgramCardItem;

/**
 * What a BoundCallbackInvoker calls back into: the program card (this$0) and the program whose
 * action menu was used (val$b).
 */
public final class CallbackBinding {
    public final SelfImpProgramCardItem this$0;
    public final SelfImpProgram val$b;

    public CallbackBinding(SelfImpProgramCardItem selfImpProgramCardItem, SelfImpProgram selfImpProgram) {
        this.this$0 = selfImpProgramCardItem;
        this.val$b = selfImpProgram;
    }
}
