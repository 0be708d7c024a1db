package app.ui.adapter;

import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TodoChangeHandler extends Lambda<Unit> implements Function1<TodoContentModel, Unit> {
	public final TodoItemViewHolder holder;
	public final TodoContentModel model;
	public final TodoAdapter adapter;

	public TodoChangeHandler(TodoAdapter adapter, TodoItemViewHolder holder, TodoContentModel model) {
		super(1);
		this.adapter = adapter;
		this.holder = holder;
		this.model = model;
	}

	@Override
	public Unit invoke(TodoContentModel it) {
		// The argument it is ignored; both steps use the captured model, and the rebind comes
		// before the listener is told.
		this.adapter.bindContent(this.holder, this.model);
		this.adapter.updateListener.invoke(this.model);
		return Unit.INSTANCE;
	}
}
