package app.todo.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Unboxes the chosen option index and passes it to the host fragment's onOptionSelected.
 */
public final class IndexSetter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TodayTodoDialogFragment host;

    public IndexSetter(TodayTodoDialogFragment todayTodoDialogFragment) {
        super(1);
        this.host = todayTodoDialogFragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        TodayTodoDialogFragment.handleMenuAction(this.host, intValue);
        return Unit.INSTANCE;
    }
}
