/*
 * Acts on a menu id chosen for one dashboard entry, reading the entry from Component2Controller
 * when the click arrives. action_edit opens a ChecklistDialog holding the entry's notes, with
 * EditNotesCallback handling the save. action_delete shows a ConfirmationDialogFragment whose
 * message names the entry's task and whose confirmation goes to DeleteEntryCallback. Any other id
 * falls through, and nothing happens.
 */
package app.alnenix;

import android.os.Bundle;

import app.alarm.data.MoneyEntry;
import app.alarm.data.ReminderTask;
import app.dialog.ChecklistDialog;
import app.dialog.ConfirmationDialogFragment;
import app.model.ConfirmationDialogModel;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Handles the edit and delete actions picked for a dashboard entry.
 */
public final class TaskEntryMenuListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
  public final AlneNixFragment dashboard;
  public final Component2Controller content;

  public TaskEntryMenuListener(AlneNixFragment dashboard, Component2Controller content) {
    super(1);
    this.dashboard = dashboard;
    this.content = content;
  }

  @Override
  public kotlin.Unit invoke(Integer p1) {
    int id = ((Number) p1).intValue();
    if (id != in.goodapp.productivity.R.id.action_delete) {
      if (id == in.goodapp.productivity.R.id.action_edit) {
        AlneNixFragment fragment = this.dashboard;
        MoneyEntry entry = this.content.entry;
        String notes = entry.notes;
        EditNotesCallback callback = new EditNotesCallback(fragment, entry);
        ChecklistDialog dialog = new ChecklistDialog(in.goodapp.productivity.R.string.edit_notes, 0,
                in.goodapp.productivity.R.string.save, 1, notes, 0, callback, null, 160);
        int themeId = fragment.getThemeId();
        // The theme id travels in the dialog's arguments Bundle, which Android keeps when the
        // fragment is recreated.
        Bundle bundle = new Bundle();
        bundle.putInt("theme_id", themeId);
        dialog.setArguments(bundle);
        dialog.show(fragment.getBaseActivity().getSupportFragmentManager(), "notes");
      }
    }
    else {
      AlneNixFragment fragment = this.dashboard;
      MoneyEntry entry = this.content.entry;
      BaseActivity activity = fragment.getBaseActivity();
      Object[] formatArgs = new Object[1];
      ReminderTask task = entry.task;
      String taskName;
      // A missing task or a null description both fall back to "--", so the format argument is
      // never null. For example, an entry without a task reads "--" in the message.
      if (task == null || (taskName = task.describe(fragment.getBaseActivity())) == null) {
        taskName = "--";
      }
      formatArgs[0] = taskName;
      // The one-element array fills the single placeholder of delete_task_dashboard_confirmation.
      String message = fragment.getString(in.goodapp.productivity.R.string.delete_task_dashboard_confirmation, formatArgs);
      DeleteEntryCallback callback = new DeleteEntryCallback(fragment, entry);
      ConfirmationDialogModel model = new ConfirmationDialogModel(in.goodapp.productivity.R.string.delete_entry,
              in.goodapp.productivity.R.string.yes, in.goodapp.productivity.R.string.cancel, false, 0, message, 0,
              callback, null, 344);
      ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
      dialogFragment.model = model;
      dialogFragment.show(activity.getSupportFragmentManager(), "ConformationDialogFragment");
    }

    return kotlin.Unit.INSTANCE;
  }
}
