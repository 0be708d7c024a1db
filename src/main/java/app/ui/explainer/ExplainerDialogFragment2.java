/*
 * Shows an explainer dialog for one ExplainerConfig, either as a single card or as a list. The
 * three-argument constructor picks the layout from whether the extra explainer list is empty and
 * stores the model, heading and list; onViewCreated reads them, so they must be set before the
 * view is created. onViewCreated wraps the model's ctaListener so that calling it runs the old
 * listener and then dismisses the dialog. With the single-card layout the lazily built
 * FeatureExplainerAdapter binds the model into the card; otherwise a FeatureAdapter shows the
 * model followed by the extra items in a RecyclerView.
 */
package app.ui.explainer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.CoroutineUtils;
import app.model.ExplainerConfig;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.FeatureExplainerAdapter;
import app.ui.adapter.FeatureExplainerViewHolder;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExplainerDialogFragment2 extends FeatureDialogFragment {

    /**
     * Holds the FeatureExplainerAdapter, created on first getValue from the host activity at that
     * time rather than during construction.
     */
    public final Lazy adapterLazy;
    /**
     * Extra items shown after the model in the list layout; starts empty and is replaced by the
     * three-argument constructor.
     */
    public List<? extends Object> explainers;
    public ExplainerConfig model;
    /**
     * Zero means the heading falls back to the model's titleRes; only read in the list layout.
     */
    public int headingResId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ExplainerConfig explainerConfig = model;
        if (explainerConfig != null) {
            // The model's current listener is saved before it is replaced below, so the wrapper
            // can still call it.
            dismissCallback = explainerConfig.ctaListener;

            // Runs the original CTA callback, then closes the dialog
            class ExplainerDialogFragment extends Lambda<Unit>
                    implements Function0<Unit> {

                ExplainerDialogFragment() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    Function0<Unit> dismissCallback = ExplainerDialogFragment2.this.dismissCallback;

                    if (dismissCallback != null)
                        dismissCallback.invoke();

                    ExplainerDialogFragment2.this.dismiss();
                    return Unit.INSTANCE;
                }
            }

            // This changes the passed-in config itself: from now on its ctaListener runs the saved
            // callback and then closes this dialog.
            explainerConfig.ctaListener = new ExplainerDialogFragment();
            // layoutRes comes from the constructor; the single-card layout is the one chosen when
            // the explainer list was empty.
            if (layoutRes == R.layout.feature_explainer_item_view) {
                FeatureExplainerAdapter binding1 = (FeatureExplainerAdapter) adapterLazy.getValue();

                // The card's root view is wrapped directly in a view holder instead of going
                // through a RecyclerView, and clicks on it go to the adapter's item listener.
                View bindingRecyclerView = view.findViewById(R.id.feature_explainer_item_cl);
                FeatureExplainerViewHolder viewHolder = new FeatureExplainerViewHolder(bindingRecyclerView);
                bindingRecyclerView.setOnClickListener(new FeatureExplainerAdapter.ItemClickListener(binding1));

                FeatureExplainerAdapter instance = (FeatureExplainerAdapter) adapterLazy.getValue();

                ExplainerConfig model = this.model;
                instance.bindViewHolder(viewHolder, model);
            } else {
                DialogFragmentWithRecyclerViewBinding binding2 =
                        DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl));

                TextView heading = binding2.heading;

                // A non-zero headingResId wins; zero, the default, uses the model's titleRes
                // instead.
                int headingRes = headingResId;
                if (headingRes != 0) {
                    heading.setText(headingRes);
                } else {
                    ExplainerConfig model = this.model;
                    heading.setText(model.titleRes);
                }
                FeatureAdapter innerAdapter = new FeatureAdapter(getHostActivity(), "FeatureExplainerDialogFragment");
                // The model is the first entry, followed by every extra explainer in order; for
                // example a model and two extra items give a three-item list.
                ArrayList list = new ArrayList();
                ExplainerConfig instance1 = model;
                list.add(instance1);

                list.addAll(explainers);
                innerAdapter.submitList((List) list);
                binding2.recyclerView.setAdapter(innerAdapter);
            }
        } else {
            // Without a model there is nothing to bind, so the dialog goes to showErrorAndDismiss
            // instead.
            showErrorAndDismiss("Model is not initialised");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void releaseBindings() {
    }

    /**
     * Callback, if set than invoked when ctaText clickListener invoked
     */
    public Function0<Unit> dismissCallback;

    public ExplainerDialogFragment2() {
        // Uses the single-card layout with type 1 and leaves model null, so onViewCreated takes
        // the error path unless model is assigned first.
        this(R.layout.feature_explainer_item_view, 1);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public ExplainerDialogFragment2(int layoutRes, int layoutType) {
        super(layoutRes, layoutType, false, "FeatureExplainerDialogFragment", null, 16);

        class AdapterProvider extends Lambda<FeatureExplainerAdapter>
                implements Function0<FeatureExplainerAdapter> {

            AdapterProvider() {
                super(0);
            }

            @Override
            public FeatureExplainerAdapter invoke() {
                FeatureDialogFragment fragement2 = ExplainerDialogFragment2.this;
                ExplainerDialogFragment2.Companion companion$iv = ExplainerDialogFragment2.FACTORY;
                BaseActivity activity = fragement2.getHostActivity();
                return new FeatureExplainerAdapter(activity);
            }
        }

        adapterLazy = CoroutineUtils.lazyValue(new AdapterProvider());
        // Starting empty keeps addAll in onViewCreated from receiving null when no list was given.
        explainers = EmptyList.INSTANCE;
    }

    public static final ExplainerDialogFragment2.Companion FACTORY = new ExplainerDialogFragment2.Companion();

    /**
     * Uses the single card layout when there are no extra explainers.
     *
     * @param model     Model type of explainer
     * @param explainer List of object that is also going to be shown in recycler view
     */
    public ExplainerDialogFragment2(int headingRes, ExplainerConfig model, List<? extends Object> explainer) {
        // An empty list gives the single-card layout with type 1, anything else the RecyclerView
        // layout with type 2; the list must be non-null because isEmpty is called on it.
        this(explainer.isEmpty() ? R.layout.feature_explainer_item_view :
                        R.layout.dialog_fragment_with_recyclerview,
                explainer.isEmpty() ? 1 : 2);

        this.model = model;
        this.headingResId = headingRes;
        explainers = explainer;
    }
}
