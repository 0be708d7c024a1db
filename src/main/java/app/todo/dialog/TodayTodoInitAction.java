package app.todo.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.routine.DeleteAllDoneCoroutine;
import app.routine.TodoManager;
import app.util.UtilsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TodayTodoInitAction extends Lambda<Unit> implements Function0<Unit> {
    public final TodayTodoDialogFragment host;

    public TodayTodoInitAction(TodayTodoDialogFragment todayTodoDialogFragment) {
        super(0);
        this.host = todayTodoDialogFragment;
    }

    @Override
    public Unit invoke() {
        TodoManager manager = this.host.getManager();
        String str = "today_todo";
        FEATURES features = FEATURES.TODAY_TODO_FEATURE;
        // A null manager throws here before anything is launched.
        Objects.requireNonNull(manager);
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(str, "fileName");
        // launch returns at once, so the recycler update below can run before the coroutine has
        // finished.
        UtilsKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, TodoCompatKt.deleteAllDoneBlock(new DeleteAllDoneCoroutine(manager, str, features)), 2, null);
        RecyclerView recyclerView = TodayTodoDialogFragment.getViews(this.host).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
        UtilsKt.updateRecyclerView(recyclerView, ItemUpdateAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
