package unnamed;

import app.selfimprovement.SelfImpProgram;
import app.ui.adapter.SelfImpProgramCardItem;

/**
 * What a BoundCallbackInvoker calls back into: the program card and the program whose action
 * menu was used.
 */
public final class CallbackBinding {
    public final SelfImpProgramCardItem card;
    public final SelfImpProgram program;

    public CallbackBinding(SelfImpProgramCardItem selfImpProgramCardItem, SelfImpProgram selfImpProgram) {
        this.card = selfImpProgramCardItem;
        this.program = selfImpProgram;
    }
}
