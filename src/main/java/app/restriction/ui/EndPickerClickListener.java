/*
 * Opens the picker for the end of the range when the "to" view is tapped, choosing by the
 * restriction's blockConfigType ordinal. Ordinal 4 gives a DatePickerDialog, ordinal 3 gives a
 * TimePickerDialog, and any other ordinal only shows a message. Each dialog starts at the current
 * endDateTime and reports back through the owner's endDateListener or endTimeListener.
 */
package app.restriction.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import java.util.Calendar;

public final class EndPickerClickListener implements View.OnClickListener {

    public final DateTimeRangeView owner;

    public EndPickerClickListener(DateTimeRangeView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.owner.restriction.blockConfigType.ordinal()) {
            case 4: {
                new DatePickerDialog(this.owner.context, this.owner.endDateListener, this.owner.restriction.endDateTime.get(Calendar.YEAR), this.owner.restriction.endDateTime.get(Calendar.MONTH), this.owner.restriction.endDateTime.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case 3: {
                // The last argument, false, asks for a 12-hour clock, matching the AM/PM text that
                // updateDateTimeText shows.
                new TimePickerDialog(this.owner.context, this.owner.endTimeListener, this.owner.restriction.endDateTime.get(Calendar.HOUR_OF_DAY), this.owner.restriction.endDateTime.get(Calendar.MINUTE), false).show();
                break;
            }
            default: {
                CoroutineUtils.showMessage(this.owner.activity, R.string.block_configuration);
                break;
            }
        }
    }

}
