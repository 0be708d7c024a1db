/*
 * Handles a day chosen in the routine's day filter. It stores the day on the fragment and shows
 * item checkboxes only when the chosen day's index equals today's. It then posts a
 * RoutineRefreshAction onto the recycler view, so the routines reload under the new filter.
 */
package app.routine;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.ui.adapter.TodoItemController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayFilterListener extends Lambda<Unit> implements Function1<RepeatDay, Unit> {
    public final RoutineDetailsDialogFragment fragment;

    public DayFilterListener(RoutineDetailsDialogFragment routineDetailsDialogFragment) {
        super(1);
        this.fragment = routineDetailsDialogFragment;
    }

    public Unit invoke(RepeatDay obj) {
        RepeatDay repeatDay = (RepeatDay) obj;
        Intrinsics.checkNotNullParameter(repeatDay, "it");
        // The filter is stored before the refresh is posted, so the reload reads the new day.
        this.fragment.filter = repeatDay;
        TodoItemController controller = this.fragment.controller;
        // For example, choosing MON on a Monday compares 2 with 2 and shows the checkboxes, while
        // ALL compares today's index with 0 and hides them.
        if (controller != null) {
            // Checkboxes show only for today's day. currentDay() runs before the filter's index is
            // read, so for TODAY both operands hold the current index.
            controller.setCheckboxVisible(repeatDay.currentDay().index == repeatDay.index);
            RecyclerView recyclerView = this.fragment.views.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
            // Posting defers the reload to the view's message queue instead of running it inside
            // this callback.
            CoroutineUtils.postOnView(recyclerView, new RoutineRefreshAction(this));
            return Unit.INSTANCE;
        }
        // A null controller throws here instead of skipping the update.
        Intrinsics.throwUninitializedPropertyAccessException("routineViewController");
        throw null;
    }
}
