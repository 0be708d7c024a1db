/*
 * Shared singleton predicate that accepts any list and always returns true. FavoriteFeaturesPicker
 * passes it to IconPickerDialog as the dialog's filter argument.
 */
package app.home;

import in.velmevia.besuccessful.other.FEATURES;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class AlwaysTrueFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails this Kotlin null check with an exception, so true is only returned for
        // a real list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return true;
    }
}
