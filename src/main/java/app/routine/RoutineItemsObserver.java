/*
 * Passes each list emitted for the controller's routines to its adapter via submitList.
 */
package app.routine;

import app.ui.adapter.FeatureAdapter;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RoutineItemsObserver<T> implements Observer {
    public final RoutineDetailController owner;

    public RoutineItemsObserver(RoutineDetailController routineDetailController) {
        this.owner = routineDetailController;
    }

    public void onChanged(Object obj) {
        List list = (List) obj;
        FeatureAdapter adapter = this.owner.adapter;
        // An emission that arrives before the adapter is set throws instead of being dropped.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A null emission fails this check and throws rather than clearing the adapter.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        adapter.submitList(list);
    }
}
