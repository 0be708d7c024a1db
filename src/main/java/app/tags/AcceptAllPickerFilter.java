/*
 * A single-argument function object that answers true for any list of icon selection holders it
 * receives, so it never rejects a selection.
 */
package app.tags;

import app.model.IllustrationSelection;
import app.ui.contract.SelectionHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptAllPickerFilter extends Lambda<Boolean> implements Function1<List<? extends SelectionHolder<IllustrationSelection>>, Boolean> {

    /**
     * One stateless shared instance that callers can reuse instead of building new ones.
     */
    public static final AcceptAllPickerFilter instance = new AcceptAllPickerFilter();

    public AcceptAllPickerFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(List<? extends SelectionHolder<IllustrationSelection>> it) {
        // Throws if the list is null; otherwise the result is true whatever the list holds,
        // including an empty list.
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
