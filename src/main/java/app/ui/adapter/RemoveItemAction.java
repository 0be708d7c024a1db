package app.ui.adapter;

import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAction extends Lambda<Unit> implements Function2<Integer, TodoContentModel, Unit> {
	public final TodoItemsAdapter owner;

	@Override
	public Unit invoke(Integer first, TodoContentModel second) {
		int position = first;
		TodoContentModel model = second;
		// The item is removed from items2 before the listeners run. A stale or -1 position throws
		// here.
		owner.items2.remove(position);
		owner.notifyItemRangeRemoved(position, 1);
		owner.deleteListener.invoke(model);
		return Unit.INSTANCE;
	}

	public RemoveItemAction(TodoItemsAdapter owner) {
		super(2);
		this.owner = owner;
	}
}
