package app.lanvalia.game;

import app.ui.contract.SelectionHolder;

import java.util.List;

import r1.p.a.l;
import r1.p.b.k;

/**
 * Shared instance that takes a list of level selections and ignores its contents.
 */
public final class IgnoreListAction extends k implements l<List<? extends SelectionHolder<ConnectDotLevel>>, r1.k> {
    public static final IgnoreListAction INSTANCE = new IgnoreListAction();

    public IgnoreListAction() {
        super(1);
    }

    @Override
    public r1.k invoke(List<? extends SelectionHolder<ConnectDotLevel>> it) {
        r1.p.b.j.e(it, "it");
        return r1.k.a;
    }
}
