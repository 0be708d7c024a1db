/*
 * Function reference that, each time it is invoked, returns isHomeExplainerShown from the captured
 * BooleanHelper, boxed as an Object.
 */
package app.home;

import app.prefs.BooleanHelper;

public final class WelcomeHomeShownGetter extends app.base.FunctionReferenceLambda implements kotlin.jvm.functions.Function0 {
    public WelcomeHomeShownGetter(BooleanHelper booleanHelper) {
        super(0, booleanHelper, BooleanHelper.class, "isWelcomeHomeShown", "isWelcomeHomeShown()Z", 0);
    }

    @Override
    public Object invoke() {
        return ((BooleanHelper)this.receiver).isHomeExplainerShown();
    }
}
