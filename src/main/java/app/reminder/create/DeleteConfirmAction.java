package app.reminder.create;

import app.alarm.data.AlarmEntity;

/**
 * Passed to the delete confirmation dialog; when invoked, gives the stored alarm to the adapter's
 * deleteListener.
 */
public final class DeleteConfirmAction extends r1.p.b.k implements r1.p.a.a<r1.k> {

    public final ReminderTupleAdapter adapter;
    public final AlarmEntity item;

    public DeleteConfirmAction(ReminderTupleAdapter adapter, AlarmEntity alarmEntity) {
        super(0);
        this.adapter = adapter;
        this.item = alarmEntity;
    }

    @Override
    public Object invoke() {
        this.adapter.deleteListener.invoke(this.item);
        return r1.k.a;
    }
}
