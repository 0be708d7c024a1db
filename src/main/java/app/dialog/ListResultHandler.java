/*
 * Callback that stores the list it receives as the fragment's selectedItems, which the fragment's
 * onDismiss passes to onResult when notifyOnDismiss is set.
 */
package app.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListResultHandler extends Lambda implements Function1 {
    public final PermissionDialogFragment $fragment;

    public ListResultHandler(PermissionDialogFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        // A null list fails here, before selectedItems changes.
        Intrinsics.checkNotNullParameter(list, "list");
        this.$fragment.selectedItems = list;
        return kotlin.Unit.INSTANCE;
    }
}
