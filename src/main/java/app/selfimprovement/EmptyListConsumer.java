/*
 * Shared no-op callback that takes a list of selection holders. invoke only checks that the list
 * is non-null and returns Unit, so passing INSTANCE ignores the list.
 */
package app.selfimprovement;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class EmptyListConsumer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends SelectionHolder<Object>>, kotlin.Unit> {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    public EmptyListConsumer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(List<? extends SelectionHolder<Object>> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return kotlin.Unit.INSTANCE;
    }
}
