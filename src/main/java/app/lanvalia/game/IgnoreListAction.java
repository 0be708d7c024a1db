/*
 * Shared singleton callback for a list of level selections that ignores the list and returns Unit.
 * It fits call sites that need a selection handler but no action.
 */
package app.lanvalia.game;

import app.ui.contract.SelectionHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreListAction extends Lambda<kotlin.Unit> implements Function1<List<? extends SelectionHolder<ConnectDotLevel>>, kotlin.Unit> {
    public static final IgnoreListAction INSTANCE = new IgnoreListAction();

    public IgnoreListAction() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(List<? extends SelectionHolder<ConnectDotLevel>> it) {
        // A null list still fails this check before the Unit result is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
