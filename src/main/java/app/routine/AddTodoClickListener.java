/*
 * Decides whether the user may add tasks to a routine. Once the adapter holds 10 or more items,
 * users without ROUTINE_FEATURE get an upgrade dialog instead of the task picker; below that,
 * anyone reaches pickTasks.
 */
package app.routine;

import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import app.ui.adapter.FeatureAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AddTodoClickListener implements View.OnClickListener {
    public final RoutineDetailsDialogFragment fragment;

    public AddTodoClickListener(RoutineDetailsDialogFragment routineDetailsDialogFragment) {
        this.fragment = routineDetailsDialogFragment;
    }

    public final void onClick(View view) {
        FeatureAdapter adapter = this.fragment.adapter;
        // An unset adapter throws UninitializedPropertyAccessException rather than counting as
        // empty.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // For example, with 9 items the picker opens for everyone; at 10, only a feature holder
        // gets it.
        if (adapter.getItemCount() >= 10 && !this.fragment.getUser().hasFeature(FEATURES.ROUTINE_FEATURE)) {
            this.fragment.getBaseActivity().showUpgradeDialog(FEATURES.ROUTINE_FEATURE, R.string.today_todo_pro_only);
        } else {
            this.fragment.pickTasks(null);
        }
    }
}
