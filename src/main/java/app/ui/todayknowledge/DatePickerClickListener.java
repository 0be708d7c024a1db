/*
 * Opens a date picker seeded from the dialog's shared Calendar. When a date is picked, it writes
 * that date back into the same Calendar, then refreshes the dialog title and reloads the day's
 * content.
 */
package app.ui.todayknowledge;

import android.app.DatePickerDialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    public final TodayKnowledgeDialog fragment;

    public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
        public DateSetListener() {
        }

        @Override
        public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. DatePicker months are
            // zero-based like Calendar's, so month passes straight through; March arrives as 2.
            DatePickerClickListener.this.fragment.day.set(1, year);
            DatePickerClickListener.this.fragment.day.set(2, month);
            DatePickerClickListener.this.fragment.day.set(5, dayOfMonth);
            // The title is refreshed before the content reload, so both follow the newly written
            // date.
            DatePickerClickListener.this.fragment.updateTitle();
            DatePickerClickListener.this.fragment.initTodayKnowledge();
        }
    }

    public DatePickerClickListener(TodayKnowledgeDialog todayKnowledgeDialog) {
        this.fragment = todayKnowledgeDialog;
    }

    @Override
    public final void onClick(View view) {
        TodayKnowledgeDialog todayKnowledgeDialog = this.fragment;
        TodayKnowledgeDialog.Companion companion = TodayKnowledgeDialog.Companion;
        // The picker opens on the Calendar's current year, month and day, read with the same field
        // numbers the listener writes.
        new DatePickerDialog(todayKnowledgeDialog.createThemedContext(), new DateSetListener(), this.fragment.day.get(1), this.fragment.day.get(2), this.fragment.day.get(5)).show();
    }
}
