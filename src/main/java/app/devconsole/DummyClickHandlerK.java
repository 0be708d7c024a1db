/*
 * Function1 over BaseActivity whose invoke ignores the activity, asks the held
 * ComponentListingFragment to show "Dummy Click" and returns Unit.INSTANCE; super(1) records arity
 * one for Kotlin's Lambda base.
 */
package app.devconsole;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DummyClickHandlerK extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final ComponentListingFragment dummyTarget;

    public DummyClickHandlerK(ComponentListingFragment dummyTarget) {
        super(1);
        this.dummyTarget = dummyTarget;
    }

    @Override
    public Unit invoke(BaseActivity it) {
        dummyTarget.showMessage("Dummy Click");
        return Unit.INSTANCE;
    }
}
