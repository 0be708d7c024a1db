/*
 * Turns the action-menu item id chosen for one reminder row into a callback. Dashboard sends the
 * whole content model to dashboardListener and edit sends its alarm to editListener. Delete first
 * opens a confirmation dialog whose action, a DeleteConfirmAction, later calls deleteListener; any
 * other id does nothing.
 */
package app.reminder.create;

import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;

public final class MenuClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ReminderTupleContentModel model;
    public final ReminderTupleAdapter adapter;

    public MenuClickHandler(ReminderTupleAdapter adapter, ReminderTupleContentModel reminderTupleContentModel) {
        super(1);
        this.model = reminderTupleContentModel;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o) {
        // The argument arrives as an Object and is cast to Number before it is compared with the
        // R.id action ids, so a non-Number argument throws ClassCastException.
        int i = ((Number) o).intValue();
        if (i != R.id.action_dashboard) {
            if (i != R.id.action_delete) {
                if (i == R.id.action_edit) {
                    this.adapter.editListener.invoke(this.model.alarmEntity);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            ConfirmationDialogFragment.Companion.showConfirmation(this.adapter.activity, R.string.sure_you_want_to_delete, false, new DeleteConfirmAction(this.adapter, this.model.alarmEntity));
            return kotlin.Unit.INSTANCE;
        }
        this.adapter.dashboardListener.invoke(this.model);
        return kotlin.Unit.INSTANCE;
    }
}
