/*
 * Deferred delete callback that, when run, reports the row's adapter position and its to-do model
 * to the controller's deleteListener.
 */
package app.ui.adapter;

import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemDeleteAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        // The position is read when invoked, not when built, so reordering in between is
        // reflected. A holder no longer bound yields NO_POSITION (-1).
        this.adapter.deleteListener.invoke(this.holder.getAdapterPosition(), this.model);
        return Unit.INSTANCE;
    }

    public ItemDeleteAction(TodoItemController adapter, TodoViewHolder holder, TodoContentModel model) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    public final TodoItemController adapter;

    public final TodoViewHolder holder;

    public final TodoContentModel model;
}
