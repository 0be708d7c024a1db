/*
 * A no-argument Kotlin function over a TaskListController owner, with the branch chosen by kind.
 * Kind 0 reloads the task list. Kind 1 shows the deleted message and then clears the search bar.
 * Each branch returns Unit.
 */
package unnamed;

import app.ui.gratitudejournal.TaskListController;
import in.goodapp.productivity.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeletedMessageAction extends Lambda<Unit> implements Function0<Unit> {
  public final int kind;
  public final Object owner;

  public DeletedMessageAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Unit invoke() {
    switch (this.kind) {
      case 0:
        TaskListController taskListController = (TaskListController) this.owner;
        int i = TaskListController.REQUEST_CODE;
        taskListController.refreshTasks();
        return Unit.INSTANCE;
      case 1:
        TaskListController taskListController1 = (TaskListController) this.owner;
        taskListController1.showMessageRes(R.string.deleted);
        // Empties the search bar after the message is shown, so no earlier query text is left in
        // it.
        taskListController1.getSearchBar().setText("");
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
