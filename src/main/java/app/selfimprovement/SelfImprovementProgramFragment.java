/*
 * Fragment screen that lists the tasks of a self-improvement program in a recycler view.
 * onViewCreated injects dependencies, binds the layout, sets the heading text and a more icon
 * whose click opens the options menu, and then builds a ProgramViewController lazily and installs
 * its adapter. The controller factory needs the injected view model, the binding's top animation
 * view and the view lifecycle owner, so it may only run after injection and binding. Ads are
 * turned off for this screen.
 */
package app.selfimprovement;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.ui.base.BaseFragment;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class SelfImprovementProgramFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    /**
     * Holds a ProgramViewController that is created lazily, not an adapter; the recycler view
     * takes its adapter from that controller.
     */
    public kotlin.Lazy adapter$delegate;
    /**
     * Set in onViewCreated and null before then; reading it too early from the factory throws.
     */
    public DialogFragmentWithRecyclerViewBinding binding;
    /**
     * Filled by injection in onViewCreated; both the factory and the menu handler throw an
     * uninitialized-property error if it is still null.
     */
    public SelfImprovementProgramViewModel viewModel;

    /**
     * Builds the controller from the fragment's activity, view model, view lifecycle owner and top
     * animation view, and throws if the view model or binding has not been set.
     */
    public final class ProgramControllerFactory extends kotlin.jvm.internal.Lambda<ProgramViewController> implements kotlin.jvm.functions.Function0<ProgramViewController> {

        public ProgramControllerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public ProgramViewController invoke() {
            int i = SelfImprovementProgramFragment.defaultIndex;
            BaseActivity baseActivity = ((BaseFragment) SelfImprovementProgramFragment.this).getBaseActivity();
            SelfImprovementProgramViewModel selfImprovementProgramViewModel = SelfImprovementProgramFragment.this.viewModel;
            if (selfImprovementProgramViewModel != null) {
                // getViewLifecycleOwner throws when no view exists, so the factory must run while
                // the fragment's view is alive.
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = SelfImprovementProgramFragment.this.getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = SelfImprovementProgramFragment.this.binding;
                if (dialogFragmentWithRecyclerViewBinding != null) {
                    LottieAnimationView lottieAnimationView = dialogFragmentWithRecyclerViewBinding.topLottie;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "views.topLottie");
                    return new ProgramViewController(baseActivity, selfImprovementProgramViewModel, viewLifecycleOwner, lottieAnimationView);
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public SelfImprovementProgramFragment() {
        super(R.layout.dialog_fragment_with_recyclerview, "SelfImprovementProgramFragment", FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE);
        // This first holder is never read, because onViewCreated replaces it before reading.
        this.adapter$delegate = CoroutineUtils.lazy(new ProgramControllerFactory());
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Injection has to come first because the controller built below needs the view model it
        // sets.
        getComponent().injectSelfImprovementProgramFragment(this);
        DialogFragmentWithRecyclerViewBinding bind = DialogFragmentWithRecyclerViewBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "DialogFragmentWithRecyclerviewBinding.bind(view)");
        this.binding = bind;
        if (bind != null) {
            bind.heading.setText(R.string.self_improvement_program);
            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = this.binding;
            if (dialogFragmentWithRecyclerViewBinding != null) {
                // Puts the more icon at the end of the heading, and the heading itself then acts
                // as the menu button.
                dialogFragmentWithRecyclerViewBinding.heading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_vert_secondary_24dp, 0);
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding2 = this.binding;
                if (dialogFragmentWithRecyclerViewBinding2 != null) {
                    dialogFragmentWithRecyclerViewBinding2.heading.setOnClickListener(new MoreMenuClickListener(this));
                    DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding3 = this.binding;
                    if (dialogFragmentWithRecyclerViewBinding3 != null) {
                        RecyclerView recyclerView = dialogFragmentWithRecyclerViewBinding3.recyclerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
                        // A fresh lazy holder for each created view means a recreated view never
                        // reuses a controller tied to the old view and its lifecycle owner.
                        this.adapter$delegate = CoroutineUtils.lazy(new ProgramControllerFactory());
                        // Calling getValue runs the factory right away, at a point where both
                        // binding and injection are already set.
                        recyclerView.setAdapter(((ProgramViewController) this.adapter$delegate.getValue()).getAdapter());
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
