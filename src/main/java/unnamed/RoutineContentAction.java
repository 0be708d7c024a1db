/*
 * Handles routine list items for a RoutineDetailController owner, chosen by kind. Both kinds read
 * the item's selection value and act only when that value is a RoutineContentModel; otherwise they
 * return Unit with no effect. Kind 0 updates the controller with that model. Kind 1 opens an
 * action menu for the model.
 */
package unnamed;

import app.routine.RoutineDetailController;
import app.routine.RoutineOpenAction;
import app.model.ListItem2;
import app.dialog.ActionItem;
import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.todo_checklist.RoutineContentModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutineContentAction extends Lambda<Unit> implements Function1<ListItem2<?>, Unit> {
  public final int kind;
  public final Object owner;

  public RoutineContentAction(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Unit invoke(ListItem2<?> listItem) {
    switch (this.kind) {
      case 0:
        ListItem2<?> listItem2 = listItem;
        Intrinsics.checkNotNullParameter(listItem2, "it");
        Object data = listItem2.selectionValue();
        // instanceof is false for null, so an item with no selection value is skipped instead of
        // failing a cast.
        if (data instanceof RoutineContentModel) {
          RoutineDetailController routineDetailController = (RoutineDetailController) this.owner;
          RoutineContentModel model = (RoutineContentModel) data;
          routineDetailController.updateModel(model, false);
        }
        return Unit.INSTANCE;
      case 1:
        ListItem2<?> listItem1 = listItem;
        Intrinsics.checkNotNullParameter(listItem1, "it");
        Object data1 = listItem1.selectionValue();
        if (data1 instanceof RoutineContentModel) {
          RoutineDetailController routineDetailController1 = (RoutineDetailController) this.owner;
          RoutineContentModel model1 = (RoutineContentModel) data1;
          // The menu holds four entries in this order: open tasks, edit, delete and tracker, each
          // with its own action id. RoutineOpenAction is built with the controller and this model
          // to handle the menu.
          CoroutineUtils.showActionMenu(
            routineDetailController1.getBaseActivity(),
            kotlin.collections.CollectionsKt.mutableListOf(new ActionItem[] {
              new ActionItem(R.string.open_tasks, R.drawable.ic_open_primary_24dp,
                R.id.action_open, null, null, 24),
              new ActionItem(R.string.edit, R.drawable.ic_edit_themed_24dp, R.id.action_edit, null,
                null, 24),
              new ActionItem(R.string.delete, R.drawable.ic_delete_themed_24dp, R.id.action_delete,
                null, null, 24),
              new ActionItem(R.string.tracker, R.drawable.ic_calendar_tick_filled_white_24dp,
                R.id.action_dashboard, null, null, 24),
            }),
            new RoutineOpenAction(routineDetailController1, model1));
        }
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
