/*
 * Fragment that shows one fact at a time, as its hack text and category, loaded from a
 * SoldeFenRepository through the base content fragment. setupViews binds every required child of
 * content_cl into views and fails fast if one is absent, and the content callbacks all read those
 * bound views. Around each load, beforeLoad fades the two text views out and onContentChanged
 * fills them and fades them back in. onViewCreated injects the repository, BooleanHelper and
 * ExplainerFactory before calling super, starts the repository, and shows an explainer dialog
 * until MarkTipSeenAction sets bit 25.
 */
package app.soldefen.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.alarm.data.Hack;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.model.ExplainerConfig;
import app.prefs.BooleanHelper;
import app.repository.soldefen.SoldeFenRepository;
import app.tags.BaseFragment;
import app.ui.binding.ActionsBinding;
import app.ui.binding.GenericLoaderBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.TextPairBinding;
import app.ui.callbacks.BackPressHandler;
import app.ui.content.BaseContentFragment;
import app.ui.explainer.ExplainerDialogFragment2;
import app.ui.explainer.ExplainerFactory;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SoldeFenDialog extends BaseContentFragment implements BackPressHandler {
    /**
     * Lazy id-to-View cache for getViewById; it is null until the first lookup and is cleared in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Injected in onViewCreated; bit 25 marks the explainer tip as seen.
     */
    public BooleanHelper booleanHelper;

    public ExplainerFactory explainerFactory;
    /**
     * Bound in setupViews; every content callback dereferences it, so those callbacks need
     * setupViews to have run first.
     */
    public ProfileCardBinding views;
    public SoldeFenRepository repository;

    public boolean isNormalMode() {
        return true;
    }

    public SoldeFenDialog() {
        // Layout, tag and feature are handed to the base fragment; the numeric arguments are
        // passed through as given.
        super(R.layout.soldefen_dialog_layout, 2, "SoldeFenDialog", FEATURES.SOLDEFEN_FEATURE, -22);
    }

    public FEATURES getFeatures() {
        return FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE;
    }

    /**
     * Appends the troubleshoot action, then the swipe action, after the base items, in that order;
     * the cast requires the base list to be an ArrayList, or a ClassCastException follows.
     */
    public List<ActionItem> buildActionItems() {
        List<ActionItem> items = super.buildActionItems();
        ActionItem troubleshootAction = createTroubleshootAction();
        ArrayList<ActionItem> itemList = (ArrayList<ActionItem>) items;
        itemList.add(troubleshootAction);
        ActionItem swipeAction = createSwipeAction();
        itemList.add(swipeAction);
        return items;
    }

    /**
     * Returns the fact container at once without suspending, so the continuation is not used.
     */
    public Object getContentView(Continuation continuation) {
        return views.contentLayout;
    }

    /**
     * A null item leaves the previous text and category in place, but both views are still faded
     * back in, so old text reappears after beforeLoad has faded it out.
     */
    public Object onContentChanged(Object item, Continuation continuation) {
        Hack gottenId = (Hack) item;
        if (gottenId != null) {
            AppCompatTextView appCompatTextView = views.captionText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "views.textTv");
            // The text goes through CoroutineUtils.setText while the category is set directly on
            // the TextView.
            CoroutineUtils.setText(appCompatTextView, gottenId.hack);
            TextView textView = views.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "views.categoryTv");
            textView.setText(gottenId.category);
        }

        AppCompatTextView appCompatTextView1 = views.captionText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView1, "views.textTv");
        // Brings both text views back to full opacity, reversing the fadeOut done in beforeLoad.
        CoroutineUtils.animateAlpha$default(appCompatTextView1, 1F, 0L, null, null, 14);
        TextView textView1 = views.titleText;
        Intrinsics.checkNotNullExpressionValue(textView1, "views.categoryTv");
        CoroutineUtils.animateAlpha$default(textView1, 1F, 0L, null, null, 14);
        return Unit.INSTANCE;
    }

    public void onActionSelected(int actionId) {
        // Only the troubleshoot id is handled here, with the key "life_hacks_db"; every other id
        // goes to the base handler.
        if (actionId == R.id.action_troubleshoot) {
            showTroubleshootDialog("life_hacks_db");
        } else {
            super.onActionSelected(actionId);
        }
    }

    /**
     * Fades out both text views before a load so onContentChanged can fade the new content in.
     */
    public Object beforeLoad(Continuation continuation) {
        AppCompatTextView appCompatTextView = views.captionText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "views.textTv");
        CoroutineUtils.fadeOut$default(appCompatTextView, null, null, 3);
        TextView textView1 = views.titleText;
        Intrinsics.checkNotNullExpressionValue(textView1, "views.categoryTv");
        CoroutineUtils.fadeOut$default(textView1, null, null, 3);
        return Unit.INSTANCE;
    }

    /**
     * The shared-from footer becomes visible only once content is ready.
     */
    public void onContentReady() {
        TextView textView = views.footerBinding.sharedFromGoodAppTv;
        Intrinsics.checkNotNullExpressionValue(textView, "views.sharedFromGoodAppTv.sharedFromGoodAppTv");
        textView.setVisibility(View.VISIBLE);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Cached views belong to the destroyed hierarchy, so the cache is emptied to stop stale views
     * being returned after the view is recreated.
     */
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection has to come before super.onViewCreated and the reads below; otherwise
        // repository, booleanHelper and explainerFactory are still unset and each read throws an
        // uninitialized-property exception.
        getPresenter().injectSoldeFenDialog(this);
        super.onViewCreated(view, savedInstanceState);
        SoldeFenRepository soldeFenRepository = this.repository;
        if (soldeFenRepository != null) {
            // Starts the repository with FactTextSelector so each Hack is read as its hack text,
            // with the flag and 1000 ms value passed through.
            initRepo(soldeFenRepository, true, 1000L, FactTextSelector.INSTANCE);
            BaseFragment.inflateContentDefault(this, false, 1, null);
            BooleanHelper booleanHelper = this.booleanHelper;
            if (booleanHelper != null) {
                // Once bit 25 is set, for example after MarkTipSeenAction has run, setup ends here
                // and no explainer is shown.
                if (booleanHelper.isBitSet(25)) {
                    return;
                }
                FragmentActivity activity = getHostActivity();
                int themeId = getThemeId();
                ExplainerFactory factoryLocal = this.explainerFactory;
                if (factoryLocal != null) {
                    // Explainer model with a lottie asset, title and body strings, an OK label and
                    // MarkTipSeenAction as its callback; the remaining arguments are passed as
                    // written.
                    ExplainerConfig config = new ExplainerConfig("knowledge_motivation_lottie.json",
                            R.string.soldefen_tips,
                            R.string.soldefen_tips_explainer,
                            0.25f,
                            0,
                            R.string.ok,
                            new MarkTipSeenAction(this),
                            null,
                            null,
                            null,
                            null,
                            null,
                            3984);
                    EmptyList explainers = EmptyList.INSTANCE;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter(config, "model");
                    Intrinsics.checkNotNullParameter(explainers, "explainers");
                    ExplainerDialogFragment2 dialog = new ExplainerDialogFragment2(0, config, explainers);
                    Bundle args = new Bundle();
                    // A theme id of 0 is left out, so the dialog sees no theme_id argument rather
                    // than a zero one.
                    if (themeId != 0) {
                        args.putInt("theme_id", themeId);
                    }
                    dialog.setArguments(args);
                    // Shown on the host activity's fragment manager under the tag "explainer".
                    dialog.show(activity.getSupportFragmentManager(), "explainer");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("explainerFactory");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * Looks the id up in the cache first; on a miss it searches the fragment's view and caches the
     * result, and it returns null without caching when the fragment has no view yet.
     */
    public View getViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        // A cached null reads the same as a miss, so an id that is not found is searched again on
        // every call.
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Exposes text_tv, the view that holds the fact text.
     */
    public TextView getTextView() {
        AppCompatTextView appCompatTextView = views.captionText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "views.textTv");
        return appCompatTextView;
    }

    /**
     * Looks up each required child of content_cl in turn, building sub-bindings where needed, and
     * assigns views only when every lookup succeeds; any miss falls through to the exception at
     * the end.
     */
    public void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = view.findViewById(R.id.content_cl);
        // id of the child view looked up last, reported when it is missing
        int missingId = R.id.actions;
        View actionsView = view2.findViewById(R.id.actions);
        if (actionsView != null) {
            ActionsBinding actionsBinding = ActionsBinding.bind(actionsView);
            missingId = R.id.category_tv;
            TextView categoryTv = (TextView) view2.findViewById(R.id.category_tv);
            if (categoryTv != null) {
                // content_cl must be a ConstraintLayout; it serves as both root and container of
                // the binding.
                ConstraintLayout rootLayout = (ConstraintLayout) view2;
                missingId = R.id.counter_tv;
                AppCompatTextView counterTv = (AppCompatTextView) view2.findViewById(R.id.counter_tv);
                if (counterTv != null) {
                    missingId = R.id.fact_content_cl;
                    ConstraintLayout factContentCl = (ConstraintLayout) view2.findViewById(R.id.fact_content_cl);
                    if (factContentCl != null) {
                        missingId = R.id.generic_loader_parent;
                        View loaderView = view2.findViewById(R.id.generic_loader_parent);
                        if (loaderView != null) {
                            GenericLoaderBinding loaderBinding = GenericLoaderBinding.bind(loaderView);
                            missingId = R.id.soldefen_tips_tv;
                            TextView soldefenTipsTv = (TextView) view2.findViewById(R.id.soldefen_tips_tv);
                            if (soldefenTipsTv != null) {
                                missingId = R.id.quote_icon;
                                ImageView quoteIcon = (ImageView) view2.findViewById(R.id.quote_icon);
                                if (quoteIcon != null) {
                                    missingId = R.id.shared_from_good_app_tv;
                                    View sharedView = view2.findViewById(R.id.shared_from_good_app_tv);
                                    if (sharedView != null) {
                                        TextView sharedTv = (TextView) sharedView;
                                        // The same TextView is passed as both root and child of
                                        // the footer binding.
                                        TextPairBinding sharedBinding = new TextPairBinding(sharedTv, sharedTv);
                                        missingId = R.id.text_tv;
                                        AppCompatTextView textTv = (AppCompatTextView) view2.findViewById(R.id.text_tv);
                                        if (textTv != null) {
                                            ProfileCardBinding bind = new ProfileCardBinding(rootLayout, actionsBinding,
                                                    categoryTv, rootLayout, counterTv, factContentCl, loaderBinding,
                                                    soldefenTipsTv, quoteIcon, sharedBinding, textTv);
                                            Intrinsics.checkNotNullExpressionValue(bind, "SoldefenDialogLayoutBind\u2026iewById(R.id.content_cl))");
                                            views = bind;
                                            AppCompatTextView appCompatTextView = views.captionText;
                                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "views.textTv");
                                            // Fact text auto-sizes between 12 and 34.
                                            CoroutineUtils.setAutoSizeRange(appCompatTextView, 12, 34);

                                            // Tapping the bound image view reads the current fact
                                            // aloud.
                                            views.imageView.setOnClickListener(new View.OnClickListener() {

                                                public final void onClick(View it) {
                                                    speakCurrentItem();
                                                }
                                            });
                                            ConstraintLayout constraintLayout = views.contentLayout;
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "views.factContentCl");
                                            // Swipe handling is attached to the fact container,
                                            // not to the whole root.
                                            setupSwipeGesture(constraintLayout);
                                            // The base setup runs only after views has been
                                            // assigned.
                                            super.setupViews(view);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the lookup that failed, as recorded in missingId.
        String resourceName = view2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
