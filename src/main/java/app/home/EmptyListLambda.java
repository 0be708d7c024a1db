package app.home;

import java.util.List;

/**
 * Shared no-op callback that accepts any list and discards it.
 */
public final class EmptyListLambda extends r1.p.b.k implements r1.p.a.l<List<Object>, r1.k> {
    public static final EmptyListLambda INSTANCE;

    static {
        INSTANCE = new EmptyListLambda();
    }

    public EmptyListLambda() {
        super(1);
    }

    @Override
    public r1.k invoke(List<Object> object) {
        r1.p.b.j.e(((List)object), "it");
        return r1.k.a;
    }
}
