/*
 * Opens the routine screen's date picker in mode 0 or its time picker in mode 1, each seeded from
 * the fragment's calendar. The picked values come back through RoutineDateSetListener or
 * RoutineTimeSetListener, both bound to the same fragment.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import app.main.core.features.routine.RoutineDateSetListener;
import app.main.core.features.routine.RoutineFragment;
import app.main.core.features.routine.RoutineTimeSetListener;

import java.util.Objects;

public final class PickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public PickerClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        if (i == 0) {
            RoutineFragment fragment = (RoutineFragment) this.target;
            int id = RoutineFragment.ID;
            Objects.requireNonNull(fragment);
            // Calendar fields 1, 2 and 5 fill DatePickerDialog's year, month and day-of-month
            // arguments, in that order.
            new DatePickerDialog(fragment.getHostActivity(), new RoutineDateSetListener(fragment),
                    fragment.calendar.get(1), fragment.calendar.get(2), fragment.calendar.get(5)).show();
        } else if (i == 1) {
            RoutineFragment fragment = (RoutineFragment) this.target;
            int id = RoutineFragment.ID;
            Objects.requireNonNull(fragment);
            // The final false asks TimePickerDialog for a 12-hour view rather than a 24-hour one.
            new TimePickerDialog(fragment.getHostActivity(), new RoutineTimeSetListener(fragment),
                    fragment.calendar.get(11), fragment.calendar.get(12), false).show();
        } else {
            throw null;
        }
    }
}
