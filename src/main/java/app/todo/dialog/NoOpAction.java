package app.todo.dialog;

/**
 * Shared stateless action that does nothing; reuse INSTANCE instead of creating new ones.
 */
public final class NoOpAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public r1.k invoke() {
        return r1.k.a;
    }
}
