/*
 * Function reference bound to one HomeViewModel; invoking it sets bit 5 of that model's
 * booleanHelper to true, and calling it again leaves the bit set.
 */
package app.home;

import in.velmevia.besuccessful.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WelcomeExplainerAction extends app.base.FunctionReferenceLambda<Unit> implements Function0<Unit> {
    public WelcomeExplainerAction(HomeViewModel homeViewModel) {
        super(0, homeViewModel, HomeViewModel.class, "welcomeExplainerShown", "welcomeExplainerShown()V", 0);
    }

    @Override
    public Unit invoke() {
        ((HomeViewModel) this.receiver).booleanHelper.setBitValue(true, 5);
        return Unit.INSTANCE;
    }
}
