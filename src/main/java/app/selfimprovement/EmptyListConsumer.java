package app.selfimprovement;

import app.ui.contract.SelectionHolder;

import java.util.List;

/**
 * Shared no-op callback that requires a non-null list and ignores its contents.
 */
public final class EmptyListConsumer extends r1.p.b.k implements r1.p.a.l<List<? extends SelectionHolder<Object>>, r1.k> {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    public EmptyListConsumer() {
        super(1);
    }

    @Override // r1.p.a.l
    public r1.k invoke(List<? extends SelectionHolder<Object>> list) {
        r1.p.b.j.e(list, "it");
        return r1.k.a;
    }
}
