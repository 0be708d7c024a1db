package app.mironex;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class SelectionListHandler extends r1.p.b.k implements r1.p.a.l<List<? extends SelectionHolder<Difficulty>>, Boolean> {
    public final MiroNexSwipeGameFragment owner;

    public SelectionListHandler(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        super(1);
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public Boolean invoke(Object obj) {
        List list = (List) obj;
        r1.p.b.j.e(list, "it");
        if (!list.isEmpty()) {
            MiroNexSwipeGameFragment fragment = this.owner;
            fragment.setLevel(
                    ((Difficulty) ((SelectionHolder) r1.l.f.j(list)).getSelection()));
        }
        return Boolean.TRUE;
    }
}
