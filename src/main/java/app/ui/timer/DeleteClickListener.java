/*
 * Handles taps on a schedule row's delete icon. It passes the whole row view, not the tapped icon,
 * along with its ScheduleModel to the delete callback given at construction.
 */
package app.ui.timer;

import android.view.View;

import in.velmevia.besuccessful.model.ScheduleModel;

import kotlin.jvm.functions.Function2;

public final class DeleteClickListener implements View.OnClickListener {
    public final Function2 $deleteListener;
    public final View $view;
    public final ScheduleModel $scheduleModel;

    public DeleteClickListener(Function2 deleteListener, View view, ScheduleModel scheduleModel) {
        this.$deleteListener = deleteListener;
        this.$view = view;
        this.$scheduleModel = scheduleModel;
    }

    @Override
    public final void onClick(View view) {
        Function2 deleteListener = this.$deleteListener;
        View tuple = this.$view;
        // The stored row view is passed instead of the clicked view argument, so the callback
        // receives the row it can remove.
        deleteListener.invoke(tuple, this.$scheduleModel);
    }
}
