/*
 * Turns a listener for one IllustrationSelection into a callback over a list of selection holders,
 * and forwards only the first holder's selection.
 */
package app.tags;

import app.model.IllustrationSelection;
import app.ui.contract.SelectionHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconPickerListener extends Lambda<Unit> implements Function1<List<? extends SelectionHolder<IllustrationSelection>>, Unit> {

    /**
     * Receives the chosen selection, at most once for each invoke.
     */
    public final Function1<? super IllustrationSelection, Unit> listener;

    public IconPickerListener(Function1<? super IllustrationSelection, Unit> listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Unit invoke(List<? extends SelectionHolder<IllustrationSelection>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list leaves the listener uncalled and keeps CollectionsKt.first from throwing.
        // With [a, b], only a's selection is forwarded.
        if (!it.isEmpty()) {
            SelectionHolder first = (SelectionHolder) CollectionsKt.first(it);
            listener.invoke((IllustrationSelection) first.getSelection());
        }
        return Unit.INSTANCE;
    }
}
