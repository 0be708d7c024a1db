/*
 * Dispatches clicks in the reminder-creation dialog held in target. Mode 0 opens the date-time
 * picker, and modes 1 to 4 step the repeat count or the repeat duration by one.
 */
package unnamed;

import android.view.View;

import app.reminder.create.CreateReminderDialog;

public final class CounterClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public CounterClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ((CreateReminderDialog) this.target).showDateTimePicker();
                return;
            // Among modes 1 to 4, odd modes step down and even modes step up. Modes 1 and 2 change
            // the count, and modes 3 and 4 change the duration.
            case 1:
                CreateReminderDialog.adjustRepeatCount((CreateReminderDialog) this.target, -1);
                return;
            case 2:
                CreateReminderDialog.adjustRepeatCount((CreateReminderDialog) this.target, 1);
                return;
            case 3:
                CreateReminderDialog.adjustRepeatDuration((CreateReminderDialog) this.target, -1);
                return;
            case 4:
                CreateReminderDialog.adjustRepeatDuration((CreateReminderDialog) this.target, 1);
                return;
            default:
                throw null;
        }
    }
}
