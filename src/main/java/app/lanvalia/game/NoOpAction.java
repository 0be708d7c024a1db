package app.lanvalia.game;

import r1.p.b.k;

/**
 * Shared instance, for places that need a no-argument action that does nothing.
 */
public final class NoOpAction extends k implements r1.p.a.a<r1.k> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public r1.k invoke() {
        return r1.k.a;
    }
}
