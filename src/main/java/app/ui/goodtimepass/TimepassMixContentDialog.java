/*
 * Shows a dialog that lists mixed content cards in a RecyclerView fed by a view model.
 * onViewCreated injects dependencies and binds the layout. It turns the heading into a close
 * button and builds a FeatureAdapter with text and feature card controllers. It then wires two
 * LiveData streams: items reach the adapter through AdapterListObserver, and load state drives the
 * loader through ViewVisibilityObserver. Last, it starts the view model's job and launches a
 * coroutine on the lifecycle scope. Each time the view is torn down, the interstitial ad in
 * interstitialAd is shown if one is set.
 */
package app.ui.goodtimepass;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.FeatureCardController;
import app.ui.adapter.TextCardComponent;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.dialog.FeatureDialogFragment;

import com.google.android.gms.ads.InterstitialAd;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class TimepassMixContentDialog extends FeatureDialogFragment {
    /**
     * Passed for the three empty drawable slots when the heading gets its close icon, because a
     * resource id of zero means no drawable in that slot.
     */
    public static final int constantZero = 0;
    /**
     * Created in onViewCreated and read by AdapterListObserver, which throws if it is still null.
     */
    public FeatureAdapter adapter;
    /**
     * Shown in onDestroyView when non-null; nothing in this class assigns it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Must be set by the presenter injection at the start of onViewCreated; if it is null,
     * onViewCreated throws before any observer is registered.
     */
    public GoodTimepassMixContentViewModel viewModel;
    /**
     * Also read by ViewVisibilityObserver to reach the loader container.
     */
    public DialogFragmentWithRecyclerViewBinding viewBinding;

    @Override
    public void onDestroyView() {
        // Any ad present is shown on every view teardown, before the base class's own
        // onDestroyView runs.
        InterstitialAd interstitialAd2 = this.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.show();
        }
        super.onDestroyView();
    }

    public TimepassMixContentDialog() {
        // Hands the recycler-view layout, a tag string and the Good Time feature to the base
        // dialog; the other two arguments are forwarded as they stand.
        super(R.layout.dialog_fragment_with_recyclerview, 2, true, "GoodTimepassMixContentDialog", FEATURES.GOOD_TIME_FEATURE);
    }

    /**
     * Does nothing, so viewBinding keeps its value through this hook and the observers can still
     * read it.
     */
    @Override
    public void releaseBindings() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection has to come first, because viewModel is read further down in this method.
        getPresenter().injectTimepassMixContentDialog(this);
        super.onViewCreated(view, bundle);
        int i = R.id.content_dialog_cl;
        // The binding is taken from the content_dialog_cl container inside the inflated view, not
        // from the root view.
        DialogFragmentWithRecyclerViewBinding bind = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(i));
        Intrinsics.checkNotNullExpressionValue(bind, "DialogFragmentWithRecycl\u2026(R.id.content_dialog_cl))");
        this.viewBinding = bind;
        if (bind != null) {
            // The heading gets its text and a close icon in the right-hand drawable slot, and the
            // next step makes the heading itself the close button.
            bind.heading.setText(R.string.quick_digest);
            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = this.viewBinding;
            if (dialogFragmentWithRecyclerViewBinding != null) {
                dialogFragmentWithRecyclerViewBinding.heading.setCompoundDrawablesWithIntrinsicBounds(constantZero, constantZero, R.drawable.ic_close_primary_24dp, constantZero);
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding2 = this.viewBinding;
                if (dialogFragmentWithRecyclerViewBinding2 != null) {
                    dialogFragmentWithRecyclerViewBinding2.heading.setOnClickListener(new CloseClickListener(this));
                    FeatureAdapter featureAdapter = new FeatureAdapter(getBaseActivity(), "GoodTimepassMixContentDialog");
                    // Both card controllers are added before the adapter is stored and attached to
                    // the RecyclerView.
                    featureAdapter.addControllers(new TextCardComponent(getBaseActivity()), new FeatureCardController(getBaseActivity()));
                    this.adapter = featureAdapter;
                    DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding3 = this.viewBinding;
                    if (dialogFragmentWithRecyclerViewBinding3 != null) {
                        RecyclerView recyclerView = dialogFragmentWithRecyclerViewBinding3.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
                        FeatureAdapter featureAdapter2 = this.adapter;
                        if (featureAdapter2 != null) {
                            recyclerView.setAdapter(featureAdapter2);
                            GoodTimepassMixContentViewModel mixContentViewModel = this.viewModel;
                            if (mixContentViewModel != null) {
                                // Observing with the view lifecycle owner removes both observers
                                // when the view is destroyed, so they never touch a stale binding.
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                AdapterListObserver adapterListObserver = new AdapterListObserver(this);
                                ViewVisibilityObserver viewVisibilityObserver = new ViewVisibilityObserver(this);
                                Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
                                Intrinsics.checkNotNullParameter(adapterListObserver, "observer");
                                Intrinsics.checkNotNullParameter(viewVisibilityObserver, "workObserver");
                                // Items and state are observed separately: the list goes to the
                                // adapter and the state only toggles the loader.
                                mixContentViewModel.getItemsLiveData().observe(viewLifecycleOwner, adapterListObserver);
                                mixContentViewModel.getStateLiveData().observe(viewLifecycleOwner, viewVisibilityObserver);
                                mixContentViewModel.startJob(true);
                                // The interstitial coroutine starts only after all the views and
                                // observers are wired, and it receives this dialog.
                                CoroutineUtils.launch(getLifecycleScope(), null, null, new LoadInterstitialContinuation(this, null), 3, null);
                                return;
                            }
                            // Each throw below matches one of the null checks above, from the
                            // innermost outward, and is reached only if that field reads back as
                            // null.
                            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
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
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
