/*
 * LiveData observer for the task group listing. Each new list goes to the fragment's adapter, and
 * when a group is selected its name is written into the app bar's second heading. With no selected
 * group, the heading keeps its previous text.
 */
package app.alnenix;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.MainScreenBinding;
import app.ui.adapter.FeatureAdapter;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

import java.util.List;

public final class TaskGroupsObserver<T> implements androidx.lifecycle.Observer {
    public final TaskGroupListingFragment fragment;

    public TaskGroupsObserver(TaskGroupListingFragment taskGroupListingFragment) {
        this.fragment = taskGroupListingFragment;
    }

    @Override
    public void onChanged(Object o) {
        List list2 = (List) o;
        FeatureAdapter featureAdapter = (FeatureAdapter) this.fragment.adapter.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list2, "it");
        // The list is submitted as delivered; a null list is rejected by the check above before it
        // reaches the adapter.
        featureAdapter.submitList(list2);
        TaskGroupEntity taskGroupEntity = this.fragment.getViewModel().selectedGroup;
        if (taskGroupEntity != null) {
            TaskGroupListingFragment taskGroupListingFragment2 = this.fragment;
            MainScreenBinding mainScreenBinding = taskGroupListingFragment2.views;
            if (mainScreenBinding != null) {
                View view = mainScreenBinding.rootView;
                // The heading is looked up under the binding's root view on every update. A
                // missing binding throws instead of skipping the title.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "views.parentCoordLay");
                TextView textView = (TextView) view.findViewById(R.id.app_bar_heading_2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "views.parentCoordLay.app_bar_heading_2");
                textView.setText(taskGroupEntity.getName());
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }
}
