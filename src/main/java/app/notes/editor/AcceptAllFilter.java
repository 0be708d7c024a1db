/*
 * Predicate that approves every list of selection holders it is given, kept as the single shared
 * INSTANCE and passed to the hashtag filter dialog as its filter.
 */
package app.notes.editor;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class AcceptAllFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<List<? extends SelectionHolder<String>>, Boolean> {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    public AcceptAllFilter() {
        super(1);
    }

    public Boolean invoke(List<? extends SelectionHolder<String>> obj) {
        // A null list throws here; any non-null list, empty or not, gets TRUE.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        return Boolean.TRUE;
    }
}
