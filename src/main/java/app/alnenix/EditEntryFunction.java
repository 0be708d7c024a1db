package app.alnenix;

import java.util.List;

import in.goodapp.productivity.R;

import app.alarm.data.ReminderTask;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;

/**
 * Bound to AlneNixFragment.editEntry. For a tapped dashboard entry it shows Edit notes and
 * Delete entry, in that order. EntryActionHandler then acts on the chosen id for that same entry.
 */
public final class EditEntryFunction extends app.base.FunctionReferenceLambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<AlneNixListContentModel, kotlin.Unit> {
    public EditEntryFunction(AlneNixFragment alneNixFragment) {
        super(1, alneNixFragment, AlneNixFragment.class, "editEntry", "editEntry(Lin/velmevia/besuccessful/ui/task_calendar/AlneNixListContentModel;)V", 0);
    }

    @Override
    public kotlin.Unit invoke(AlneNixListContentModel contentModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentModel, "p1");
        AlneNixFragment alneNixFragment = (AlneNixFragment) this.receiver;
        List<ReminderTask> tasks = AlneNixFragment.selectedTasks;
        CoroutineUtils.showActionSheet(alneNixFragment.getBaseActivity(), kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.edit_notes, R.drawable.ic_edit_themed_24dp, R.id.action_edit, null, null, 24), new ActionItem(R.string.delete_entry, R.drawable.ic_delete_themed_24dp, R.id.action_delete, null, null, 24)}), new EntryActionHandler(alneNixFragment, contentModel));
        return kotlin.Unit.INSTANCE;
    }
}
