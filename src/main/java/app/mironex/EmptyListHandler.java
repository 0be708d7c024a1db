package app.mironex;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class EmptyListHandler extends r1.p.b.k implements r1.p.a.l<List<? extends SelectionHolder<Difficulty>>, r1.k> {
    public static final EmptyListHandler instance = new EmptyListHandler();

    public EmptyListHandler() {
        super(1);
    }

    @Override
    public r1.k invoke(Object obj) {
        List list = (List) obj;
        r1.p.b.j.e(list, "it");
        return r1.k.a;
    }
}
