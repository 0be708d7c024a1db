/*
 * Callback handed over with editReminderListener that, when run, rebinds the captured holder's
 * details from the captured to-do model through the controller.
 */
package app.ui.adapter;

import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetReminderAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        this.adapter.bindDetails(this.holder, this.model);
        return Unit.INSTANCE;
    }

    public SetReminderAction(TodoItemController adapter, TodoViewHolder holder, TodoContentModel model) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    public final TodoItemController adapter;

    public final TodoViewHolder holder;

    public final TodoContentModel model;
}
