/*
 * Shows a bottom sheet for a feature with an illustration, a looping animation, heading,
 * subheading and buttons, and, for users who should see an upsell, offers to open the screen built
 * by IntentFactory. The static show methods create the fragment, set model and features and show
 * it; onViewCreated fills every view from the model and the user's state. Each button gets a
 * ClickHandler whose action number chooses between closing, opening the upsell intent and
 * navigating through FeatureRouter. Views are looked up through findCachedView, whose map is
 * cleared when the view is destroyed or bindings are released.
 */
package app.ui.explainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.CoroutineUtils;
import app.model.HighMomentModel;
import app.navigation2.FeatureRouter;
import app.navigation2.IntentFactory;
import app.ui.dialog.BaseBottomSheetDialogFragment;

import com.airbnb.lottie.LottieAnimationView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.HashMap;

/**
 * This fragment also be used to showcase subs.
 */
public final class HighMomentDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public HighMomentModel model;
    public FEATURES features;

    /**
     * One listener class for all three buttons; action picks the behaviour and target is cast to
     * HighMomentDialogFragment in every case.
     */
    public static final class ClickHandler implements View.OnClickListener {
        public final int action;
        public final Object target;

        public ClickHandler(int action, Object target) {
            this.action = action;
            this.target = target;
        }

        @Override
        public final void onClick(View it) {
            // Action 0 is the close button, 1 the CTA and 2 the refer button; any other value
            // reaches throw null, which throws a NullPointerException.
            switch (action) {
                case 0:
                    ((HighMomentDialogFragment) target).dismiss();
                    return;
                case 1:
                    HighMomentDialogFragment instance = (HighMomentDialogFragment) target;

                    // Only users who should see the upsell get the intent started; in every case
                    // the sheet is dismissed afterwards.
                    if (instance.getUser().shouldShowUpsell()) {
                        String fromTimePostfix = "";
                        // Free-trial eligible users get the postfix freetrial, all others an empty
                        // string.
                        if (instance.getUser().isFreeTrialEligible()) {
                            fromTimePostfix = "freetrial";
                        } else {
                            fromTimePostfix = "";
                        }
                        BaseActivity baseActivity = instance.getBaseActivity();
                        // A null features falls back to GOODAPP_FEATURE, whose theme is then used.
                        FEATURES feature = instance.features == null ? FEATURES.GOODAPP_FEATURE : instance.features;

                        Intent intent = IntentFactory.INSTANCE.buildFamilyIntent(
                                baseActivity,
                                feature.getTheme(),
                                fromTimePostfix,
                                "high_moment_upsell");
                        baseActivity.startActivity(intent);
                    }
                    ((HighMomentDialogFragment) target).dismiss();
                    return;
                case 2:
                    // Opens FeatureRouter destination 52 from the host activity, then dismisses
                    // the sheet.
                    FeatureRouter.navigate(
                            FeatureRouter.INSTANCE,
                            52,
                            ((HighMomentDialogFragment) target).getBaseActivity(),
                            null, null, 12);
                    ((HighMomentDialogFragment) target).dismiss();
                    return;
                default:
                    throw null;
            }
        }
    }

    public HighMomentDialogFragment() {
        super(R.layout.high_moment_upsell_card_layout);
    }

    /**
     * model and features are plain fields set before show so that onViewCreated finds them; a
     * fragment whose model was never set dismisses itself with an error.
     */
    public static final void show(
            HighMomentModel model,
            FEATURES features,
            BaseActivity activity) {
        HighMomentDialogFragment dialogFragment = new HighMomentDialogFragment();
        dialogFragment.model = model;
        dialogFragment.features = features;
        dialogFragment.show(activity.getSupportFragmentManager(), "high_moment");
    }

    public static final void show(
            FEATURES feature,
            BaseActivity activity) {
        // Builds a model carrying only the feature's illustration resource, with zero heading and
        // subheading resources.
        show(new HighMomentModel(
                0,
                0,
                feature.getIllus(), null, null, 27), feature, activity);
    }

    /** As show(feature, activity). */
    public static final void launch(FEATURES feature, BaseActivity activity) { show(feature, activity); }

    /** As show(feature, activity). */
    public static final void showForFeature(FEATURES feature, BaseActivity activity) { show(feature, activity); }

    /**
     * Maps view ids to views found in the root view; created on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void releaseBindings() {
        if (viewCache != null) viewCache.clear();
    }

    /**
     * Returns the view for id from the map, searching the root view only when the map has none.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);

        if (view == null) {
            View rootView = getView();
            // With no root view yet, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null result is stored as well, but since get then returns null the id is searched
            // again on the next call.
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection is requested before adBanner and the user are read below.
        getPresenter().injectHighMomentDialogFragment(this);
        if (model != null) {
            // The event name ends with the feature's name, or with nothing when features is null.
            this.adBanner.logPaymentEvent("high_moment_upsell_shown_" + (this.features == null ? "" : this.features.name()));
            // Eligible users see free trial, others open; premium users get OK instead, chosen
            // below.
            int btnStrRes = getUser().isFreeTrialEligible() ? R.string.free_trial : R.string.open;
            CoroutineUtils.setTextStyle((TextView) findCachedView(R.id.subheading), 10, 16);
            ImageView imageViewIllus = (ImageView) findCachedView(R.id.illus);
            // The illustration is shown only when illusRes is non-zero; 0 and 8 are View.VISIBLE
            // and View.GONE.
            boolean imageSet = model.illusRes != 0;

            if (imageSet) {
                ((ImageView) findCachedView(R.id.illus)).setImageResource(model.illusRes);
            }
            imageViewIllus.setVisibility(imageSet ? 0 : 8);

            ((LottieAnimationView) findCachedView(R.id.lottie)).setAnimation("celebration_balloon_lottie.json");
            LottieAnimationView lav = (LottieAnimationView) findCachedView(R.id.lottie);
            // Repeat mode 1 restarts the animation from the start, and it repeats 100 times after
            // the first play.
            lav.setRepeatMode(1);
            LottieAnimationView lav1 = (LottieAnimationView) findCachedView(R.id.lottie);
            lav1.setRepeatCount(100);
            ((LottieAnimationView) findCachedView(R.id.lottie)).playAnimation();

            // An empty headingStr falls back to headingRes; headingStr must be non-null because
            // length is called on it.
            if (model.headingStr.length() == 0) {
                ((TextView) findCachedView(R.id.heading)).setText(model.headingRes);
            } else {
                ((TextView) findCachedView(R.id.heading)).setText(model.headingStr);
            }
            // The subheading follows the same rule: an empty string uses subheadingRes, otherwise
            // the string is shown.
            boolean isSubheadingEmpty = model.subheadingStr.length() == 0;
            TextView tv = (TextView) findCachedView(R.id.subheading);
            TextView tv1 = tv;

            if (isSubheadingEmpty) {
                CoroutineUtils.setTextFromRes(tv1, model.subheadingRes);
            } else {
                tv1.setText(model.subheadingStr);
            }

            Button cta = (Button) findCachedView(R.id.cta);
            // Only the label changes for premium users; the click is still handled by action 1.
            cta.setText(getUser().isPremium() ? R.string.ok : btnStrRes);
            ((Button) findCachedView(R.id.cta)).setOnClickListener(new ClickHandler(1, this));
            Button cancel = (Button) findCachedView(R.id.cancel);
            // The close button is labelled and wired only when an upsell is shown; otherwise it is
            // hidden.
            boolean showCancel = getUser().shouldShowUpsell();

            if (showCancel) {
                ((Button) findCachedView(R.id.cancel)).setText(R.string.close);
                ((Button) findCachedView(R.id.cancel)).setOnClickListener(new ClickHandler(0, this));
            }
            cancel.setVisibility(showCancel ? 0 : 8);
            ((Button) findCachedView(R.id.refer_cta)).setOnClickListener(new ClickHandler(2, this));

            TextView tv2 = (TextView) findCachedView(R.id.pro_upsell);
            // The pro upsell text follows the same shouldShowUpsell rule as the close button.
            int proUpsellVisibility = !getUser().shouldShowUpsell() ? 8 : 0;
            tv2.setVisibility(proUpsellVisibility);
        } else {
            // Without a model the sheet dismisses itself with an error rather than showing
            // unfilled views.
            dismissWithError("model_unintialised");
        }
    }
}
