package app.lanvalia.game;

import app.ui.contract.SelectionHolder;

import java.util.List;

import r1.p.a.l;
import r1.p.b.k;

/**
 * Applies the first selected level; an empty list changes nothing.
 */
public final class LevelSelectedAction extends k implements  l<List<? extends SelectionHolder<ConnectDotLevel>>, Boolean> {
    public final LanvaLiaGameFragment fragment;

    public LevelSelectedAction(LanvaLiaGameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(List<? extends SelectionHolder<ConnectDotLevel>> it) {
        r1.p.b.j.e(it, "it");
        if (!it.isEmpty()) {
            LanvaLiaGameFragment gameFragment = this.fragment;
            // Only the first holder counts when the list has several.
            ConnectDotLevel selection = (ConnectDotLevel) ((SelectionHolder) r1.l.f.j(it)).getSelection();
            ConnectDotLevel level = LanvaLiaGameFragment.level;
            gameFragment.selectLevel(selection);
        }

        // Returns true even when the list was empty and no level was applied.
        return true;
    }
}
