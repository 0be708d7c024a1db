/*
 * Zero-argument Kotlin function, with super(0) giving arity 0, that asks the held
 * ComponentListingFragment to show "Dummy Click" and returns Unit.INSTANCE.
 */
package app.devconsole;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DummyClickFunction extends Lambda<Unit> implements Function0<Unit> {
    public final ComponentListingFragment dummyTarget;

    public DummyClickFunction(ComponentListingFragment dummyTarget) {
        super(0);
        this.dummyTarget = dummyTarget;
    }

    @Override
    public Unit invoke() {
        dummyTarget.showMessage("Dummy Click");
        return Unit.INSTANCE;
    }
}
