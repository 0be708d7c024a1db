/*
 * Applies the first picked level from a selection list to the owning fragment.
 */
package app.mironex;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class SelectionListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MiroNexSwipeGameFragment owner;

    public SelectionListHandler(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        super(1);
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public Boolean invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // An empty list changes nothing, yet TRUE is returned either way. A selection that is not
        // a Difficulty makes the cast throw ClassCastException.
        if (!list.isEmpty()) {
            MiroNexSwipeGameFragment fragment = this.owner;
            fragment.setLevel(
                    ((Difficulty) ((SelectionHolder) kotlin.collections.CollectionsKt.first(list)).getSelection()));
        }
        return Boolean.TRUE;
    }
}
