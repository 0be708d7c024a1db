/*
 * Handles an add-entry request for a grid cell based on the tasks in AlneNixFragment's static
 * selectedTasks list. If the fragment reports an empty selection, it shows the invalid message.
 * With exactly one task it goes straight to confirmDueDate. With more than one, it offers an
 * action sheet of the tasks and leaves the choice to TaskFinderCallback, which carries the cell
 * model along.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class AddEntryFunction extends app.base.FunctionReferenceLambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<AlneNixGridContentModel, kotlin.Unit> {
  public AddEntryFunction(app.alnenix.AlneNixFragment fragment) {
    // The arguments bind this function object to the fragment's one-parameter addEntry method.
    super(1, fragment, AlneNixFragment.class, "addEntry", "addEntry(Lin/velmevia/besuccessful/ui/task_calendar/AlneNixGridContentModel;)V", 0);
  }

  @Override
  public kotlin.Unit invoke(AlneNixGridContentModel p1) {
    AlneNixGridContentModel model = (AlneNixGridContentModel) p1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "p1");
    AlneNixFragment receiver = (AlneNixFragment) this.receiver;
    if (receiver.isSelectionEmpty()) {
      receiver.showMessageRes(R.string.invalid);
    }
    else if (AlneNixFragment.selectedTasks.size() == 1) {
      receiver.confirmDueDate(model, AlneNixFragment.selectedTasks.get(0));
    }
    else {
      BaseActivity activity = receiver.getBaseActivity();
      List<ReminderTask> tasks = AlneNixFragment.selectedTasks;
      ArrayList<ActionItem> items = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(tasks, 10));
      for (ReminderTask task : tasks) {
        // Each sheet row uses the task's label, its long id narrowed to int, and its description
        // for the current activity.
        items.add(new ActionItem(0, task.getLabel(), (int) task.getId(), task.describe(receiver.getBaseActivity()), task));
      }
      CoroutineUtils.showActionSheet(activity, items, new TaskFinderCallback(receiver, model));
    }

    return kotlin.Unit.INSTANCE;
  }
}
