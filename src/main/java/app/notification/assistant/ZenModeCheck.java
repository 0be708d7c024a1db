/*
 * Boolean supplier over a BooleanHelper: each invoke calls the helper's isZenModeActive again and
 * returns its result, with nothing cached.
 */
package app.notification.assistant;

import app.prefs.BooleanHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ZenModeCheck extends app.base.FunctionReferenceLambda<Boolean> implements Function0<Boolean> {

    public ZenModeCheck(BooleanHelper booleanHelper) {
        super(0, booleanHelper, BooleanHelper.class, "isZenNotificationModeOn", "isZenNotificationModeOn()Z", 0);
    }

    @Override public Boolean invoke() {
        return ((BooleanHelper) this.receiver).isZenModeActive();
    }
}
