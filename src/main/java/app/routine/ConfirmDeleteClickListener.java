/*
 * Opens a confirmation dialog for one task of the routine, with the task's text as the message.
 * The dialog gets the fragment's current entry as its entity and a TaskDoneCallback as its
 * listener, so the dialog's result is handled there.
 */
package app.routine;

import android.view.View;

import app.alarm.data.MoneyEntry;
import app.alnenix.ConfirmationDialogFragment;

import in.velmevia.besuccessful.model.TodoContentModel;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final TodoContentModel content;
    public final RoutineDetailsDialogFragment fragment;
    public final Map taskMap;

    public ConfirmDeleteClickListener(RoutineDetailsDialogFragment routineDetailsDialogFragment, Map map, TodoContentModel todoContentModel) {
        this.fragment = routineDetailsDialogFragment;
        this.taskMap = map;
        this.content = todoContentModel;
    }

    public final void onClick(View view) {
        RoutineDetailsDialogFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getBaseActivity();
        String text = this.content.getText();
        MoneyEntry entry = fragment.entry;
        // The callback gets the same map instance the caller passed in, so the timestamp it writes
        // lands in the caller's map.
        TaskDoneCallback listener = new TaskDoneCallback(fragment, this.taskMap, this.content);
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.message = text;
        dialog.listener = listener;
        dialog.entity = entry;
        // The dialog is shown through the activity's support fragment manager, not the fragment's
        // own child manager.
        dialog.show(activity.getSupportFragmentManager(), "ConformationDialogFragment");
    }
}
