/*
 * A stateless function object that makes a list adapter rebind every row and returns Unit, so Java
 * can pass it where Kotlin expects an (Adapter) -> Unit.
 */
package app.todo.dialog;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Redraws the to-do list's rows once the done items are deleted.
 */
public final class ItemUpdateAction extends Lambda<Unit> implements Function1<RecyclerView.Adapter<?>, Unit> {
    public static final ItemUpdateAction INSTANCE = new ItemUpdateAction();

    public ItemUpdateAction() {
        super(1);
    }

    @Override
    public Unit invoke(RecyclerView.Adapter<?> adapter) {
        // Rebinds every row, because which positions were removed is not tracked here.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
