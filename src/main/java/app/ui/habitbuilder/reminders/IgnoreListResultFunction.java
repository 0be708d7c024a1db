/*
 * Stateless one-argument function that rejects a null list and returns Unit; one shared INSTANCE
 * serves every caller, such as the filter picker opened by MenuItemClickHandler.
 */
package app.ui.habitbuilder.reminders;

import java.util.List;

import app.ui.contract.SelectionHolder;

// Result callback of the filter picker that does nothing
public final class IgnoreListResultFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreListResultFunction INSTANCE;

    static {
        INSTANCE = new IgnoreListResultFunction();
    }

    public IgnoreListResultFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
