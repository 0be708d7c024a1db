/*
 * Handles clicks on the three controls of a month-navigation row. One class serves all three
 * controls: switchingField picks the action, and obj holds the DurationPickerController. Each case
 * reads back the DurationPrevNextModel and DurationPrevNextHolder that the controller stored as
 * view tags while binding. It then either moves the model's month through shiftMonth or opens a
 * DatePickerDialog seeded with the model's date.
 */
package app.ui.adapter;

import android.app.DatePickerDialog;
import android.view.View;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import java.util.Calendar;

public final class DurationClickListener implements View.OnClickListener {

    /**
     * DurationPickerController.createViewHolder sets this to 0 for the start icon, 1 for the end
     * icon and 2 for the label.
     */
    public final int switchingField;
    /**
     * Declared as Object, but every case casts it to DurationPickerController, so any other object
     * throws ClassCastException on click.
     */
    public final Object obj;

    public DurationClickListener(int i, Object obj) {
        this.switchingField = i;
        this.obj = obj;
    }

    @Override
    public final void onClick(View v) {
        Object obj = null;
        switch (switchingField) {
            case 0: {
                // If the model tag is missing or has another type, the click does nothing.
                obj = v.getTag(R.id.model);
                if (!(obj instanceof DurationPrevNextModel)) {
                    obj = null;
                }
                DurationPrevNextModel model = (DurationPrevNextModel) obj;
                if (model != null) {
                    DurationPickerController controller = (DurationPickerController) this.obj;
                    Object tag2 = v.getTag(R.id.holder);
                    if (!(tag2 instanceof DurationPrevNextHolder)) {
                        tag2 = null;
                    }
                    // model.date itself is passed, so the model's own calendar moves forward one
                    // month in place. The holder is null when its tag is absent or of another
                    // type; shiftMonth then still reports the range but leaves the label alone.
                    controller.shiftMonth((DurationPrevNextHolder) tag2, model.date, 1);
                    return;
                }
                return;
            }
            case 1: {
                obj = v.getTag(R.id.model);
                if (!(obj instanceof DurationPrevNextModel)) {
                    obj = null;
                }
                DurationPrevNextModel model = (DurationPrevNextModel) obj;
                if (model != null) {
                    DurationPickerController controller = (DurationPickerController) this.obj;
                    Object tag2 = v.getTag(R.id.holder);
                    if (!(tag2 instanceof DurationPrevNextHolder)) {
                        tag2 = null;
                    }
                    // Works like case 0 but moves the model's month back by one.
                    controller.shiftMonth((DurationPrevNextHolder) tag2, model.date, -1);
                    return;
                }
                return;
            }
            case 2: {
                obj = v.getTag(R.id.model);
                if (!(obj instanceof DurationPrevNextModel)) {
                    obj = null;
                }
                DurationPrevNextModel model = (DurationPrevNextModel) obj;
                if (model != null) {
                    DurationPickerController controller = (DurationPickerController) this.obj;
                    Object tag2 = v.getTag(R.id.holder);
                    if (!(tag2 instanceof DurationPrevNextHolder)) {
                        tag2 = null;
                    }
                    Calendar calendar = model.date;
                    CoroutineUtils.showMessage(controller.activity, R.string.select_month_year);
                    // The dialog opens on the model's current year, month and day. The picked date
                    // is handed to DateSetListener together with the controller, the same calendar
                    // object and the holder, which may be null.
                    DatePickerDialog dialog = new DatePickerDialog(controller.activity, new DateSetListener(controller, calendar, (DurationPrevNextHolder) tag2), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                    dialog.show();
                }
                return;
            }
        }
        // Reached only for a switchingField outside 0 to 2, and it throws NullPointerException.
        throw null;
    }
}
