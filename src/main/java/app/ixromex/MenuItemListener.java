/*
 * Handles the popup menu of one list item. Delete turns off the fragment's scroll-on-data-change
 * and asks for confirmation, with AddTaskAction, which deletes the item's entry, as the confirm
 * action. Edit opens a text dialog prefilled with the entry's description, and EntryNameListener
 * receives the result. Any other id does nothing.
 */
package app.ixromex;

import app.alnenix.AlneNixListContentModel;
import app.dialog.ChecklistDialog;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.ConfirmationDialogFragment.DialogBuilder;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuItemListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CounterController fragment;
    public final AlneNixListContentModel item;

    public MenuItemListener(CounterController fragment, AlneNixListContentModel item) {
        super(1);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        if (intValue == R.id.action_delete) {
            CounterController counterController = fragment;
            // Cleared before the dialog is shown, and nothing here sets it back if the user
            // cancels the delete.
            counterController.scrollOnDataChange = false;
            DialogBuilder dialogHelper = ConfirmationDialogFragment.Companion;
            BaseActivity baseActivity = counterController.getBaseActivity();
            int messageId = R.string.sure_you_want_to_delete;
            // The action keeps this listener so it can reach both the fragment and the item when
            // the delete is confirmed.
            AddTaskAction addTaskAction = new AddTaskAction(this);
            dialogHelper.showConfirmation(baseActivity, messageId, false, addTaskAction);
        } else if (intValue == R.id.action_edit) {
            CounterController counterController = fragment;
            AlneNixListContentModel diaryEntryItem = item;
            // The cast throws ClassCastException when the fragment is a CounterController other
            // than IxroMexListFragment.
            ChecklistDialog.DialogBuilder.createAndShow(counterController.getBaseActivity(), counterController.getThemeId(), R.string.edit_notes, 0, R.string.save, 1, diaryEntryItem.entity.description, 0, new EntryNameListener((IxroMexListFragment) counterController, diaryEntryItem), null);
        }
        return Unit.INSTANCE;
    }
}
