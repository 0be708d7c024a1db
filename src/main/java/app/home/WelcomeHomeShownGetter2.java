/*
 * Function reference bound to one BooleanHelper that returns its isHomeExplainerShown result boxed
 * as a Boolean, read again on every invoke.
 */
package app.home;

import app.prefs.BooleanHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WelcomeHomeShownGetter2 extends app.base.FunctionReferenceLambda<Boolean> implements Function0<Boolean> {
    public WelcomeHomeShownGetter2(BooleanHelper booleanHelper) {
        super(0, booleanHelper, BooleanHelper.class, "isWelcomeHomeShown", "isWelcomeHomeShown()Z", 0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(((BooleanHelper) this.receiver).isHomeExplainerShown());
    }
}
