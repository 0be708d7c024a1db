/*
 * Checks a minutes value typed into the pomodoro dialog. When it is valid, the value is shown and
 * the three durations are reread from their text views. They are then saved to shared preferences
 * and the dialog's timer text is refreshed. A running timer is also rescheduled.
 */
package app.intervaltimer.viewmodel;

import android.content.SharedPreferences;
import android.widget.TextView;

import app.prefs.SharedPrefs;
import app.ui.binding.PlayerBinding2;

import in.goodapp.productivity.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PomodoroMinutesValidator extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final PomodoroDialogFragment screen;
    public final TextView valueView;

    public PomodoroMinutesValidator(PomodoroDialogFragment screen, TextView valueView) {
        super(1);
        this.screen = screen;
        this.valueView = valueView;
    }

    // Accepts 1..1000 minutes; a valid value is shown and all three durations are saved
    @Override
    public Boolean invoke(String it) {
        Integer value;
        // Text that is not a whole number gives null and takes the invalid branch.
        value = StringsKt.toIntOrNull(it);
        if (value != null && value > 0 && value <= 1000) {
            // The text is set before the three views are read, so if valueView is one of them, the
            // new value is picked up.
            valueView.setText(it);
            PlayerBinding2 views = screen.views;
            TextView textView = views.pomodoroTimeTv;
            // Any view whose text does not parse keeps the field's previous value. Example:
            // pomodoro "25" and break "x" give pomodoroMinutes 25 and leave breakMinutes
            // unchanged.
            Integer pomodoroValue = StringsKt.toIntOrNull(textView.getText().toString());
            screen.pomodoroMinutes = pomodoroValue != null ? pomodoroValue : screen.pomodoroMinutes;
            PlayerBinding2 views2 = screen.views;
            TextView textView2 = views2.breakTimeTv;
            Integer breakValue = StringsKt.toIntOrNull(textView2.getText().toString());
            screen.breakMinutes = breakValue != null ? breakValue : screen.breakMinutes;
            PlayerBinding2 views3 = screen.views;
            TextView textView3 = views3.longBreakTimeTv;
            Integer longBreakValue = StringsKt.toIntOrNull(textView3.getText().toString());
            screen.longBreakMinutes = longBreakValue != null ? longBreakValue : screen.longBreakMinutes;
            SharedPrefs sharedPrefs = screen.sharedPref;
            // Stored as "pomodoro,break,longBreak" minutes
            String str = screen.pomodoroMinutes + "," + screen.breakMinutes + "," + screen.longBreakMinutes;
            // apply() writes the preference without waiting for the disk.
            SharedPreferences.Editor edit = sharedPrefs.prefs.edit();
            edit.putString("pmdr_tm_stgs", str);
            edit.apply();
            screen.updateTimerText();
            if (screen.running) {
                // Rescheduling only happens while the dialog's timer is running.
                screen.scheduleIntervals(true);
            }
        } else {
            screen.showToast(R.string.invalid);
        }
        // The result repeats the range check: "0" and "1001" give false after the toast, and "1"
        // and "1000" give true.
        if (value != null) {
            int intValue = value;
            if (1 <= intValue && 1000 >= intValue) {
                return true;
            }
        }
        return false;
    }
}
