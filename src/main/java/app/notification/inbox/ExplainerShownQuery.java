/*
 * Exposes the explainer-shown check of one BooleanHelper as a no-argument function that reads bit
 * 3 each time it is called.
 */
package app.notification.inbox;

import app.prefs.BooleanHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExplainerShownQuery extends app.base.FunctionReferenceLambda<Boolean> implements Function0<Boolean> {
    public ExplainerShownQuery(BooleanHelper booleanHelper) {
        super(0, booleanHelper, BooleanHelper.class, "isNotifInboxExplainerShown", "isNotifInboxExplainerShown()Z", 0);
    }

    @Override
    public Boolean invoke() {
        // Boxed with Boolean.valueOf to fit the Function0<Boolean> return type.
        return Boolean.valueOf(((BooleanHelper) this.receiver).isBitSet(3));
    }
}
