package app.dialog;

import java.util.List;

import r1.p.a.l;
import r1.p.b.j;
import r1.p.b.k;

/**
 * Stores each selection the adapter reports as selectedItems, replacing the previous list;
 * onDismiss later hands it to onResult.
 */
public final class ListResultHandler extends k implements l<List<? extends Object>, r1.k> {
    public final PermissionDialogFragment $fragment;

    public ListResultHandler(PermissionDialogFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        j.e(list, "list");
        this.$fragment.selectedItems = list;
        return r1.k.a;
    }
}
