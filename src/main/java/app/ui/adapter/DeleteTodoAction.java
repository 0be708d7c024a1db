package app.ui.adapter;

import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Removes the todo once the deletion is confirmed.
 */
public final class DeleteTodoAction extends Lambda<Unit> implements Function0<Unit> {
	public final TodoAdapter adapter;
	public final TodoItemViewHolder holder;
	public final TodoContentModel model;

	public DeleteTodoAction(TodoAdapter adapter, TodoItemViewHolder holder, TodoContentModel model) {
		super(0);
		this.adapter = adapter;
		this.holder = holder;
		this.model = model;
	}

	@Override
	public Unit invoke() {
		// The position is read when the action runs, not when it is built, so it reflects moves
		// made in between.
		this.adapter.deleteCallback.invoke(this.holder.getAdapterPosition(), this.model);
		return Unit.INSTANCE;
	}
}
