package app.selfimprovement;

/**
 * Shared callback that does nothing, for places that require an action.
 */
public final class NoOpAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // r1.p.a.a
    public r1.k invoke() {
        return r1.k.a;
    }
}
