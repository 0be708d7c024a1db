/*
 * Opens the picker for the start of the range when the "from" view is tapped, choosing by the
 * restriction's blockConfigType ordinal. Ordinal 4 gives a DatePickerDialog, ordinal 3 gives a
 * TimePickerDialog, and any other ordinal only shows a message. Each dialog starts at the current
 * startDateTime and reports back through the owner's startDateListener or startTimeListener.
 */
package app.restriction.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import java.util.Calendar;

public final class StartPickerClickListener implements View.OnClickListener {

    public final DateTimeRangeView owner;

    public StartPickerClickListener(DateTimeRangeView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.owner.restriction.blockConfigType.ordinal()) {
            case 4: {
                new DatePickerDialog(this.owner.context, this.owner.startDateListener, this.owner.restriction.startDateTime.get(Calendar.YEAR), this.owner.restriction.startDateTime.get(Calendar.MONTH), this.owner.restriction.startDateTime.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case 3: {
                // Hour and minute come from startDateTime's HOUR_OF_DAY and MINUTE, so the dialog
                // opens at the stored time. The value false selects a 12-hour clock.
                new TimePickerDialog(this.owner.context, this.owner.startTimeListener, this.owner.restriction.startDateTime.get(Calendar.HOUR_OF_DAY), this.owner.restriction.startDateTime.get(Calendar.MINUTE), false).show();
                break;
            }
            default: {
                CoroutineUtils.showMessage(this.owner.activity, R.string.block_configuration);
                break;
            }
        }
    }

}
