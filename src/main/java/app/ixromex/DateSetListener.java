/*
 * Handles a date chosen in a date picker dialog. It writes year, month and day into the held
 * calendar, leaving its time-of-day fields unchanged, and stores that calendar as the fragment's
 * selected date. It then refreshes the date text view with the formatted date. If the fragment's
 * views are not bound, it throws after the date has already been stored.
 */
package app.ixromex;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.image.DateFormatter;
import app.ui.binding.IxroMexEntryBinding;

import in.goodapp.productivity.R;

import java.util.Calendar;
import java.util.Date;

import kotlin.UninitializedPropertyAccessException;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final IxroMexEntryFragment fragment;
    public final Calendar calendar;

    public DateSetListener(IxroMexEntryFragment ixroMexEntryFragment, Calendar calendar) {
        this.fragment = ixroMexEntryFragment;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        IxroMexEntryFragment ixroMexEntryFragment = fragment;
        Calendar calendar = this.calendar;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar.MONTH, so 0 means January.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // The same Calendar object is assigned, not copied, so later changes through this listener
        // also change the fragment's selected date.
        ixroMexEntryFragment.selectedDate = calendar;
        IxroMexEntryBinding ixroMexEntryBinding = ixroMexEntryFragment.views;
        if (ixroMexEntryBinding != null) {
            TextView textView = ixroMexEntryBinding.dateTimeTv;
            Calendar selected = ixroMexEntryFragment.selectedDate;
            String text;
            // selectedDate was assigned a non-null calendar just above, so the formatted-date
            // branch is the one taken here.
            if (selected != null) {
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                Date time = selected.getTime();
                text = DateFormatter.format(time);
            } else {
                text = ixroMexEntryFragment.getString(R.string.select_date);
            }
            textView.setText(text);
            return;
        }
        // Reached when the binding is null; selectedDate has already been updated by then.
        throw new UninitializedPropertyAccessException("views");
    }
}
