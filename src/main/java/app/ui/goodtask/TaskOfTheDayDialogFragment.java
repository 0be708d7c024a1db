package app.ui.goodtask;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.dialog.FeatureDialogFragment;
import app.model.ExplainerConfig;
import app.model.MarginProvider;
import app.model.RichCardItem;
import app.model.TextStyle;
import app.repository.goodtask.GoodTaskRepo;
import app.ui.adapter.FeatureAdapter;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayContentModel;

import kotlin.jvm.internal.Intrinsics;

public final class TaskOfTheDayDialogFragment extends FeatureDialogFragment {
    /**
     * Assigned in onViewCreated and read only after that.
     */
    public DialogFragmentWithRecyclerViewBinding views;
    /**
     * Set by the injection call in onViewCreated and null before it.
     */
    public GoodTaskRepo goodTaskOfTheDayRepo;
    public static final int NO_RESULT = 0;

    public TaskOfTheDayDialogFragment() {
        // The tag string passed here is reused as the adapter's tag below.
        super(R.layout.dialog_fragment_with_recyclerview, 2, true, "GoodTaskOfTheDayDialogFragment", null, 16);
    }

    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Injection must run before goodTaskOfTheDayRepo is read below; otherwise the field is
        // still null and the method throws.
        getPresenter().injectTaskOfTheDayDialogFragment(this);
        // Binds the child content_dialog_cl rather than the fragment's root view.
        DialogFragmentWithRecyclerViewBinding bind = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl));
        Intrinsics.checkNotNullExpressionValue(bind, "DialogFragmentWithRecycl…(R.id.content_dialog_cl))");
        views = bind;
        GoodTaskRepo goodTaskRepo = goodTaskOfTheDayRepo;
        if (goodTaskRepo != null) {
            GoodTaskOfTheDayContentModel task = goodTaskRepo.getTask();
            // A null task skips all view setup and goes to showErrorAndDismiss.
            if (task != null) {
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = views;
                if (dialogFragmentWithRecyclerViewBinding != null) {
                    dialogFragmentWithRecyclerViewBinding.heading.setText(R.string.good_task_of_the_day);
                    DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding2 = views;
                    if (dialogFragmentWithRecyclerViewBinding2 != null) {
                        // Puts the close icon at the end of the heading, and the whole heading
                        // then serves as the close control.
                        dialogFragmentWithRecyclerViewBinding2.heading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_primary_24dp, 0);
                        DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding3 = views;
                        if (dialogFragmentWithRecyclerViewBinding3 != null) {
                            // Tapping anywhere on the heading dismisses the dialog.
                            dialogFragmentWithRecyclerViewBinding3.heading.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    TaskOfTheDayDialogFragment taskOfTheDayDialogFragment = TaskOfTheDayDialogFragment.this;
                                    taskOfTheDayDialogFragment.dismissFromActivity();
                                }
                            });
                            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding4 = views;
                            if (dialogFragmentWithRecyclerViewBinding4 != null) {
                                RecyclerView recyclerView = dialogFragmentWithRecyclerViewBinding4.recyclerView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
                                FeatureAdapter featureAdapter = new FeatureAdapter(getBaseActivity(), "GoodTaskOfTheDayDialogFragment");
                                featureAdapter.submitList(kotlin.collections.CollectionsKt.listOf(new Object[]{new ExplainerConfig("good_task_lottie.json", R.string.blank, R.string.blank, 0.0f, 0, R.string.i_did, new DismissAndShowMessageAction(task, this), null, null, TextStyle.DEFAULT, task.getTitle(), task.getEncouragement(), 408), new RichCardItem(R.drawable.ic_info_filled_black_24dp, R.string.how_it_works, R.string.good_task_daily_how_works, null, null, 0, 0, null, null, null, null, 0.0f, 0, null, null, false, 65528)}));
                                recyclerView.setAdapter(featureAdapter);
                                return;
                            }
                            // Each null check rereads the field; any of these branches throws an
                            // uninitialized-property error naming views.
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            showErrorAndDismiss("task_missing");
            return;
        }
        // Reached when injection left goodTaskOfTheDayRepo null; the error names that field.
        Intrinsics.throwUninitializedPropertyAccessException("goodTaskOfTheDayRepo");
        throw null;
    }
}
