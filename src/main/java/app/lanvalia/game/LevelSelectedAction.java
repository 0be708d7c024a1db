/*
 * Callback for the level picker. It applies the first selected level to the game fragment and
 * always returns true, whatever the list holds.
 */
package app.lanvalia.game;

import app.ui.contract.SelectionHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelSelectedAction extends Lambda<Boolean> implements  Function1<List<? extends SelectionHolder<ConnectDotLevel>>, Boolean> {
    public final LanvaLiaGameFragment fragment;

    public LevelSelectedAction(LanvaLiaGameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(List<? extends SelectionHolder<ConnectDotLevel>> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // An empty selection leaves the level unchanged but still returns true.
        if (!it.isEmpty()) {
            LanvaLiaGameFragment gameFragment = this.fragment;
            // Only the first holder counts; any others in the list are ignored.
            ConnectDotLevel selection = (ConnectDotLevel) ((SelectionHolder) kotlin.collections.CollectionsKt.first(it)).getSelection();
            ConnectDotLevel level = LanvaLiaGameFragment.level;
            gameFragment.selectLevel(selection);
        }

        return true;
    }
}
