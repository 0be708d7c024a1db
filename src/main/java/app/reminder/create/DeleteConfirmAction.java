/*
 * Handed to the delete confirmation dialog as its action; when invoked it passes the stored alarm
 * to the adapter's deleteListener and returns Unit.
 */
package app.reminder.create;

import app.alarm.data.AlarmEntity;

public final class DeleteConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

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
        return kotlin.Unit.INSTANCE;
    }
}
