/*
 * Refreshes a single row of the journal list: each Integer delivered is taken as an adapter
 * position, and only that row is redrawn.
 */
package app.ui.gratitudejournal;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChangedObserver<T> implements Observer<Integer> {
    public final /* synthetic */ TaskListController fragment;

    public ItemChangedObserver(TaskListController taskListController) {
        this.fragment = taskListController;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Integer num) {
        Integer it = num;
        RecyclerView.Adapter adapter = this.fragment.adapter;
        // The adapter is assigned in TaskListController.onViewCreated before this observer is
        // registered; if it is missing, the update throws instead of being ignored.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        adapter.notifyItemChanged(it.intValue());
    }
}
