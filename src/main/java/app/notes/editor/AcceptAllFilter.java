package app.notes.editor;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class AcceptAllFilter extends r1.p.b.k implements r1.p.a.l<List<? extends SelectionHolder<String>>, Boolean> {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    public AcceptAllFilter() {
        super(1);
    }

    public Object invoke(Object obj) {
        r1.p.b.j.e((List) obj, "it");
        // Accepts every selection, including an empty one. The shared INSTANCE carries no state.
        return Boolean.TRUE;
    }
}
