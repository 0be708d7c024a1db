/*
 * Maps a chosen menu item id for one to-do row onto an action: opening the tracker screen, editing
 * or clearing the reminder, toggling done, confirming deletion, or editing. Row-specific work goes
 * through the sibling holder and the captured model.
 */
package app.ui.adapter;

import app.dialog.ConfirmationDialogFragment;
import app.navigation2.ActivityNavigator;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    @Override
    public Unit invoke(Integer id) {
        this.invoke(id.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int id) {
        // An id matching none of the cases does nothing.
        switch(id) {
            case in.goodapp.productivity.R.id.action_tracker:
                ActivityNavigator.openAlarmTask$default(ActivityNavigator.INSTANCE, adapter.activity, adapter.activity.getSource(), 0L, model.getTaskId(), 0, false, 48);
                break;
            case in.goodapp.productivity.R.id.action_add_reminder:
                // SetReminderAction is supplied with the same holder and model, so running it
                // later rebinds this row's details through the controller.
                adapter.editReminderListener.invoke(model, new SetReminderAction(adapter, sibling, model));
                break;
            case in.goodapp.productivity.R.id.action_delete_reminder:
                // The reminder is cleared and its time zeroed before rebinding. This way the row
                // is drawn without a reminder, and reminderUpdatedListener receives the
                // already-cleared model.
                model.setReminder(null);
                model.setReminderTimeMilis(0L);
                adapter.bindDetails(sibling, model);
                adapter.reminderUpdatedListener.invoke(model);
                break;
            case in.goodapp.productivity.R.id.action_done_undone:
                TodoItemController.toggleDone(adapter, sibling, model);
                break;
            case in.goodapp.productivity.R.id.action_delete:
                // Deletion only happens once the user confirms.
                ConfirmationDialogFragment.showConfirmation(adapter.activity, in.goodapp.productivity.R.string.sure_you_want_to_delete, false,
                        new ItemDeleteAction(adapter, sibling, model));
                break;
            case R.id.action_edit:
                adapter.editListener.invoke(model);
                break;
        }

    }

    public MenuActionHandler(TodoItemController adapter, TodoViewHolder holder, TodoContentModel model, TodoViewHolder sibling) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.sibling = sibling;
    }

    public final TodoItemController adapter;

    public final TodoViewHolder holder;

    public final TodoContentModel model;

    public final TodoViewHolder sibling;
}
