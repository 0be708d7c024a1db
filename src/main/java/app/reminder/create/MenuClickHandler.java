package app.reminder.create;

import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;

/**
 * Maps the chosen menu id to an action. Dashboard gets the whole content model and edit gets only
 * the alarm. Any other id does nothing.
 */
public final class MenuClickHandler extends r1.p.b.k implements r1.p.a.l<Integer, r1.k> {

    public final ReminderTupleContentModel model;
    public final ReminderTupleAdapter adapter;

    public MenuClickHandler(ReminderTupleAdapter adapter, ReminderTupleContentModel reminderTupleContentModel) {
        super(1);
        this.model = reminderTupleContentModel;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o) {
        int i = ((Number) o).intValue();
        if (i != R.id.action_dashboard) {
            if (i != R.id.action_delete) {
                if (i == R.id.action_edit) {
                    this.adapter.editListener.invoke(this.model.alarmEntity);
                    return r1.k.a;
                }
                return r1.k.a;
            }
            // Delete is never direct. deleteListener runs only through DeleteConfirmAction, once
            // the dialog invokes it.
            ConfirmationDialogFragment.Companion.show(this.adapter.activity, R.string.sure_you_want_to_delete, false, new DeleteConfirmAction(this.adapter, this.model.alarmEntity));
            return r1.k.a;
        }
        this.adapter.dashboardListener.invoke(this.model);
        return r1.k.a;
    }
}
