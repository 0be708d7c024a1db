/*
 * Opens a time picker for one schedule row when the row is tapped. It is the first half of a pair
 * with TimeSetListener, which reads this object's model, update callback, row view and renderer
 * once a time is chosen.
 */
package app.ui.timer;

import android.app.TimePickerDialog;
import android.view.View;

import in.velmevia.besuccessful.model.ScheduleModel;

import kotlin.jvm.functions.Function0;

public final class OpenTimePickerListener implements View.OnClickListener {
    public final ScheduleTupleRenderer renderer;
    public final ScheduleModel scheduleModel;
    public final Function0 $updateListener;
    public final View $view;

    public OpenTimePickerListener(ScheduleTupleRenderer scheduleTupleRenderer, ScheduleModel scheduleModel, Function0 updateListener, View view) {
        this.renderer = scheduleTupleRenderer;
        this.scheduleModel = scheduleModel;
        this.$updateListener = updateListener;
        this.$view = view;
    }

    @Override
    public final void onClick(View view) {
        ScheduleTupleRenderer scheduleTupleRenderer = this.renderer;
        // The dialog opens at the model's current hour and minute in 12-hour mode, on the
        // renderer's activity.
        new TimePickerDialog(scheduleTupleRenderer.baseActivity, new TimeSetListener(this), this.scheduleModel.getHour(), this.scheduleModel.getMinute(), false).show();
    }
}
