/*
 * Shared do-nothing callback that just returns Unit, for places that need a Function0 but have no
 * action to run.
 */
package app.selfimprovement;

public final class NoOpAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
