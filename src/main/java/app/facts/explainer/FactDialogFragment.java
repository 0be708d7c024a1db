/*
 * Shows one interesting fact at a time inside the shared content-fragment framework. The base
 * fragment drives loading from the injected FactRepository, and this class supplies the layout
 * binding. It fades the fact text out before a load and back in after a change, and adds
 * fact-check and troubleshoot actions. setupViews must fill views first, since the methods that
 * read it throw while it is unset. On view creation it also shows an explainer dialog until its
 * acknowledgement sets bit 8 in the injected BooleanHelper.
 */
package app.facts.explainer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.CoroutineUtils;
import app.ui.binding.ActionsBinding;
import app.ui.binding.FactDialogLayoutBinding;
import app.ui.binding.GenericLoaderBinding;
import app.ui.binding.TextPairBinding;
import app.alarm.data.Fact;
import app.repo.fact.FactRepository;
import app.model.ExplainerConfig;
import app.navigation2.ActivityNavigator;
import app.prefs.BooleanHelper;
import app.tags.BaseFragment;
import app.ui.callbacks.BackPressHandler;
import app.dialog.ActionItem;
import app.ui.content.BaseContentFragment;
import app.ui.explainer.ExplainerDialogFragment2;
import app.ui.explainer.ExplainerFactory;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FactDialogFragment extends BaseContentFragment implements BackPressHandler {

    public static final int DEFAULT_ARG;
    /**
     * Set by setupViews; every method that reads it throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public FactDialogLayoutBinding views;

    public FactRepository factRepository;

    public ExplainerFactory explainerFactory;

    public BooleanHelper booleanHelper;

    /**
     * Keyed by view id; created lazily in getViewById and cleared in onDestroyView.
     */
    public HashMap cachedViews;

    static {
        DEFAULT_ARG = 0;
    }

    public FactDialogFragment() {
        // Uses the fact dialog layout and names the same feature that getFeatures returns.
        super(R.layout.fact_dialog_layout, 2, "FactDialog", FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE, -21);
    }

    @Override
    public boolean isNormalMode() {
        return true;
    }

    @Override
    public FEATURES getFeatures() {
        return FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE;
    }

    @Override
    public List<ActionItem> buildActionItems() {
        // The cast requires the base list to be an ArrayList; items and itemList are the same
        // list, so the additions below appear in the returned value.
        List<ActionItem> items = super.buildActionItems();
        ArrayList<ActionItem> itemList = (ArrayList<ActionItem>) items;
        // R.id.action_fact_check is the id that onActionSelected matches to open the fact check
        // screen.
        itemList.add(new ActionItem(R.string.fact_check, R.drawable.ic_info_accent_24dp, R.id.action_fact_check, null, null, 24));
        itemList.add(createTroubleshootAction());
        itemList.add(createSwipeAction());
        return items;
    }

    @Override
    public Object getContentView(kotlin.coroutines.Continuation continuation) {
        // The continuation is not used; the result is returned directly.
        FactDialogLayoutBinding binding = this.views;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        // Only the inner fact container is returned as the content view, not the whole dialog
        // root.
        ConstraintLayout contentLayout = binding.factContentCl;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "views.factContentCl");
        return contentLayout;
    }

    @Override
    public Object onContentChanged(Object item, kotlin.coroutines.Continuation continuation) {
        Fact fact = (Fact)item;
        // A null item leaves the previous text in place, but the fade-in below still runs.
        if (fact != null) {
            FactDialogLayoutBinding binding = this.views;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            AppCompatTextView factTv = binding.factTv;
            Intrinsics.checkNotNullExpressionValue(factTv, "views.factTv");
            CoroutineUtils.bindText(factTv, fact.fact);
        }

        FactDialogLayoutBinding binding = this.views;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        AppCompatTextView factTv = binding.factTv;
        Intrinsics.checkNotNullExpressionValue(factTv, "views.factTv");
        // Brings the text view back to full opacity after beforeLoad has faded it out.
        CoroutineUtils.fadeIn$default(factTv, 1.0F, 0L, null, null, 14);
        return Unit.INSTANCE;
    }

    @Override
    public void onActionSelected(int actionId) {
        if (actionId == R.id.action_fact_check) {
            ActivityNavigator navigator = ActivityNavigator.INSTANCE;
            Fact fact = (Fact) this.currentItem;
            String factText;
            // With no current item, or an item without text, an empty string is sent to the fact
            // check screen.
            if (fact == null || (factText = fact.fact) == null) {
                factText = "";
            }

            ActivityNavigator.openFactCheck$default(navigator, factText, this.getHostActivity(), false, this.getTheme(), 4);
        } else if (actionId == R.id.action_troubleshoot) {
            // Passes the key "facts_db" to the shared troubleshoot dialog.
            this.showTroubleshootDialog("facts_db");
        } else {
            // All other action ids are handled by the base fragment.
            super.onActionSelected(actionId);
        }

    }

    @Override
    public Object beforeLoad(kotlin.coroutines.Continuation continuation) {
        FactDialogLayoutBinding binding = this.views;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        AppCompatTextView factTv = binding.factTv;
        Intrinsics.checkNotNullExpressionValue(factTv, "views.factTv");
        // Hides the fact text while the next item loads.
        CoroutineUtils.fadeOut$default(factTv, null, null, 3);
        return Unit.INSTANCE;
    }

    @Override
    public void onContentReady() {
        FactDialogLayoutBinding binding = this.views;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        // The shared-from label is made visible once the content is ready.
        View sharedView = binding.sharedFromGoodAppTv.sharedFromGoodAppTv;
        Intrinsics.checkNotNullExpressionValue(sharedView, "views.sharedFromAcmeTv.sharedFromAcmeTv");
        sharedView.setVisibility(View.VISIBLE);
    }

    public void clearViewCache() {
        // cachedViews is created lazily by getViewById, so it may still be null here.
        HashMap cache = this.cachedViews;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base teardown drops views of the destroyed hierarchy, so getViewById
        // looks them up again in the next one.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Injection is expected to set factRepository, booleanHelper and explainerFactory; each
        // read below throws UninitializedPropertyAccessException if its field is still null.
        this.getPresenter().injectFactDialogFragment(this);
        FactRepository repository = this.factRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factRepository");
            throw null;
        }

        // FactTextSelectorLambda maps each loaded Fact to its text string.
        this.initRepo(repository, true, 1000L, FactTextSelectorLambda.INSTANCE);
        BaseFragment.inflateContentDefault(this, false, 1, null);
        BooleanHelper helper = this.booleanHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }

        // Bit 8 is set once the facts explainer has been acknowledged
        if (!helper.isBitSet(8)) {
            androidx.fragment.app.FragmentActivity hostActivity = this.getHostActivity();
            int theme = this.getTheme();
            if (this.explainerFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("explainerFactory");
                throw null;
            }

            // Called when the explainer is acknowledged; it sets bit 8, so later view creations
            // skip this block.
            FactDialogFlagLambda onAcknowledged = new FactDialogFlagLambda(this);
            ExplainerConfig config = new ExplainerConfig("teacher_lottie.json", R.string.interesting_facts, R.string.interesting_facts_explainer, 0.25F, 0, R.string.ok, onAcknowledged, null, null, null, null, null, 3984);

            // The explainer is built with the teacher animation, the facts title and text, and an
            // OK button that triggers onAcknowledged.
            ExplainerDialogFragment2 explainerDialog = new ExplainerDialogFragment2(0, config, kotlin.collections.EmptyList.INSTANCE);
            Bundle arguments = new Bundle();
            // A theme of 0 adds no theme_id argument.
            if (theme != 0) {
                arguments.putInt("theme_id", theme);
            }
            explainerDialog.setArguments(arguments);
            // Shown through the host activity's fragment manager under the tag "explainer", not
            // through this fragment's child manager.
            explainerDialog.show(hostActivity.getSupportFragmentManager(), "explainer");
        }

    }

    /**
     * Returns null while the fragment has no view.
     */
    public View getViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        // A cache miss and a cached null both fall through to findViewById.
        View v = (View)this.cachedViews.get(i);
        if (v == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            v = rootView.findViewById(i);
            // A null result is stored too, but get returns null for it, so the lookup is retried
            // on the next call.
            this.cachedViews.put(i, v);
        }

        return v;
    }

    /** The content text view, under the name the base fragment sets the font on. */
    @Override
    public TextView getTextView() { return getFactTextView(); }

    public TextView getFactTextView() {
        FactDialogLayoutBinding binding = this.views;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        AppCompatTextView factTv = binding.factTv;
        Intrinsics.checkNotNullExpressionValue(factTv, "views.factTv");
        return factTv;
    }

    @Override
    public void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is assembled by hand from the content_cl subtree rather than from the whole
        // root view.
        View contentView = view.findViewById(R.id.content_cl);
        // missingId always holds the id of the view about to be looked up. For example, if fact_tv
        // is absent, missingId is R.id.fact_tv when control reaches the throw, and the message
        // names that resource.
        int missingId = R.id.actions;
        View actionsView = contentView.findViewById(R.id.actions);
        if (actionsView != null) {
            ActionsBinding actionsBinding = ActionsBinding.bind(actionsView);
            ConstraintLayout rootLayout = (ConstraintLayout)contentView;
            missingId = R.id.counter_tv;
            AppCompatTextView counterTv = (AppCompatTextView)contentView.findViewById(R.id.counter_tv);
            if (counterTv != null) {
                missingId = R.id.fact_content_cl;
                ConstraintLayout factContentCl = (ConstraintLayout)contentView.findViewById(R.id.fact_content_cl);
                if (factContentCl != null) {
                    missingId = R.id.fact_tv;
                    AppCompatTextView factTv = (AppCompatTextView)contentView.findViewById(R.id.fact_tv);
                    if (factTv != null) {
                        missingId = R.id.generic_loader_parent;
                        View loaderView = contentView.findViewById(R.id.generic_loader_parent);
                        if (loaderView != null) {
                            GenericLoaderBinding loaderBinding = GenericLoaderBinding.bind(loaderView);
                            missingId = R.id.quote_icon;
                            AppCompatImageView quoteIcon = (AppCompatImageView)contentView.findViewById(R.id.quote_icon);
                            if (quoteIcon != null) {
                                missingId = R.id.shared_from_good_app_tv;
                                View sharedView = contentView.findViewById(R.id.shared_from_good_app_tv);
                                if (sharedView != null) {
                                    // The same TextView serves as both the root and the label of
                                    // the pair binding.
                                    TextView sharedTv = (TextView)sharedView;
                                    TextPairBinding sharedBinding = new TextPairBinding(sharedTv, sharedTv);
                                    // rootLayout is passed twice, as the binding root and as its
                                    // content layout.
                                    FactDialogLayoutBinding binding = new FactDialogLayoutBinding(rootLayout, actionsBinding, rootLayout, counterTv, factContentCl, factTv, loaderBinding, quoteIcon, sharedBinding);
                                    Intrinsics.checkNotNullExpressionValue(binding, "FactDialogLayoutBinding.\u2026iewById(R.id.content_cl))");
                                    // views is assigned before the calls below and before
                                    // super.setupViews, so getTextView and getContentView work if
                                    // the base calls them.
                                    this.views = binding;
                                    AppCompatTextView factText = binding.factTv;
                                    Intrinsics.checkNotNullExpressionValue(factText, "views.factTv");
                                    CoroutineUtils.setTextSizes(factText, 16, 34);
                                    FactDialogLayoutBinding clickViews = this.views;
                                    if (clickViews == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                        throw null;
                                    }
                                    // Tapping the quote icon speaks the current fact;
                                    // BackClickListener does the same for the quote dialog.
                                    clickViews.quoteIcon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View it) {
                                            ((BaseContentFragment)FactDialogFragment.this).speakCurrentItem();
                                        }
                                    });
                                    FactDialogLayoutBinding swipeViews = this.views;
                                    if (swipeViews == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("views");
                                        throw null;
                                    }
                                    ConstraintLayout swipeTarget = swipeViews.factContentCl;
                                    Intrinsics.checkNotNullExpressionValue(swipeTarget, "views.factContentCl");
                                    // Swipes are detected on the fact container only.
                                    this.setupSwipeGesture(swipeTarget);
                                    // The base setup runs last, after the binding and listeners
                                    // are in place.
                                    super.setupViews(view);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup above returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        String resourceName = contentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
