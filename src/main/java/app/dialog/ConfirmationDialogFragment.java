/*
 * Presents a bottom sheet with a message, optional details, an optional banner ad and up to two
 * buttons, all described by a ConfirmationDialogModel. The model must be assigned before the view
 * is created. onViewCreated reads it to fill and show or hide each view, and dismisses the dialog
 * when it is missing. Button clicks go through AlertButtonListener, which dismisses the dialog and
 * calls the model's positive or negative callback. DialogBuilder builds the model from resource
 * ids and callbacks, applies defaults chosen by a bit mask, and shows the fragment through the
 * activity's fragment manager.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import app.ui.dialog.BaseBottomSheetDialogFragment;
import app.model.ConfirmationDialogModel;

import com.google.android.gms.ads.AdView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A generic dialog fragment class designed to provide a standard
 * Title + Description + Positive Action + Negative Action.
 * Contains a position reserved for ad.
 */
public final class ConfirmationDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Shared builder instance; its constructor ignores the marker argument.
     */
    public static final DialogBuilder Companion = new DialogBuilder(null);
    /** {@link #Companion} under the other names its callers use. */
    public static final DialogBuilder companion = Companion, COMPANION = Companion, DialogHelper = Companion;
    /** DialogBuilder.showConfirmation as a static call, under the names its callers use. */
    public static void showConfirmation(BaseActivity activity, int message, boolean showAd, kotlin.jvm.functions.Function0<Unit> positiveListener) { Companion.showConfirmation(activity, message, showAd, positiveListener); }
    /**
     * Same as showConfirmation: Yes and Cancel buttons, with Cancel only dismissing.
     */
    public static void show2(BaseActivity activity, int message, boolean showAd, kotlin.jvm.functions.Function0<Unit> positiveListener) { Companion.showConfirmation(activity, message, showAd, positiveListener); }

    /**
     * A {@link ConfirmationDialogModel} that the dialog would work with.
     */
    public ConfirmationDialogModel model;

    public ConfirmationDialogFragment() {
        super(R.layout.alert_dialog_layout);
    }

    /** A dialog for [model]; the second argument is not used. */
    public ConfirmationDialogFragment(ConfirmationDialogModel model, Object unused, int mask) {
        this();
        // The mask argument is ignored as well.
        this.model = model;
    }

    /**
     * Throws UninitializedPropertyAccessException when no model was assigned; the button listeners
     * call this on each click.
     */
    public final ConfirmationDialogModel getModel() {
        ConfirmationDialogModel confirmationDialogModel = this.model;
        if (confirmationDialogModel != null) {
            return confirmationDialogModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Initializes views and sets onClick listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.model != null) {
            // The ad container is optional in the layout; without it the ad steps are skipped.
            View adParent = view.findViewById(R.id.ad_view_parent);
            if (adParent != null) {
                if (model.showAd) {
                    // findViewById on adParent with its own id returns adParent itself, so the
                    // click listener lands on the container.
                    adParent.findViewById(R.id.ad_view_parent).setOnClickListener(new ConfirmClickListener(adParent, this, model));
                    BaseActivity baseActivity = getBaseActivity();
                    View adViewChild = adParent.findViewById(R.id.ad_view);
                    Intrinsics.checkNotNullExpressionValue(adViewChild, "it.findViewById(R.id.ad_view)");
                    AdView adView = (AdView) adViewChild;
                    // The activity's adManager must be initialised before an ad dialog is shown,
                    // or this throws.
                    AdManager adManager = baseActivity.adManager;
                    if (adManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adManager");
                        throw null;
                    }
                    adManager.loadBanner(adView);
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the container is removed from the
                // layout when showAd is false.
                adParent.setVisibility(model.showAd ? 0 : 8);
            }
            TextView messageDetailsTV = (TextView) view.findViewById(R.id.messageDetailsTV);
            Intrinsics.checkNotNullExpressionValue(messageDetailsTV, "detailsTV");
            ConfirmationDialogModel currentModel = this.model;
            if (currentModel != null) {
                // Details show when either a resource id or a non-empty string is given, and the
                // string takes precedence. For example, with messageDetails set and
                // messageDetailsStr "Note", the view shows "Note".
                boolean showMessageDetails = currentModel.messageDetails != 0 || currentModel.messageDetailsStr.length() > 0;
                if (showMessageDetails) {
                    if (getModel().messageDetailsStr.length() > 0) {
                        messageDetailsTV.setText(getModel().messageDetailsStr);
                    } else {
                        messageDetailsTV.setText(getModel().messageDetails);
                    }
                }
                messageDetailsTV.setVisibility(showMessageDetails ? 0 : 8);
                TextView textView = (TextView) view.findViewById(R.id.messageTV);
                textView.setText(currentModel.message);
                // The model's icon is drawn at the start of the message; an icon of 0 draws none.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(currentModel.icon, 0, 0, 0);
                TextView positive = (TextView) view.findViewById(R.id.positiveCTA);
                TextView negative = (TextView) view.findViewById(R.id.negativeCTA);
                Intrinsics.checkNotNullExpressionValue(positive, "positive");
                int positiveText = currentModel.positive;
                // A text resource of 0 hides the button and leaves it without a listener, so a
                // model with positive 0 shows no positive button.
                positive.setVisibility(positiveText == 0 ? 8 : 0);
                if (positiveText != 0) {
                    positive.setText(positiveText);
                    positive.setOnClickListener(new AlertButtonListener(0, this));
                }
                Intrinsics.checkNotNullExpressionValue(negative, "negative");
                int negativeText = currentModel.negative;
                negative.setVisibility(negativeText == 0 ? 8 : 0);
                if (negativeText != 0) {
                    negative.setText(negativeText);
                    // Index 1 makes AlertButtonListener run the negative callback; index 0 above
                    // runs the positive one.
                    negative.setOnClickListener(new AlertButtonListener(1, this));
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // Reached when no model was set, so the dialog closes instead of showing empty views.
        dismiss();
    }

    @Override
    public void releaseBindings() {
    }

    /**
     * Builder class for constructing {@link ConfirmationDialogFragment}.
     */
    public static final class DialogBuilder {
        public DialogBuilder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Shows a ConfirmationDialogFragment built from {@code model}
         * with tag 'ConformationDialogFragment'. Model would contain all the UI elements.
         * @param activity A {@link BaseActivity} to show the dialog.
         * @param model A {@link ConfirmationDialogModel} to be used to construct the view.
         */
        public final void show(BaseActivity activity, ConfirmationDialogModel model) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(model, "model");
            // Uses the no-argument constructor and assigns the model directly before showing.
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            confirmationDialogFragment.model = model;
            // Shown under a fixed tag, so every confirmation dialog shares that tag in the
            // fragment manager.
            confirmationDialogFragment.show(activity.getSupportFragmentManager(), "ConformationDialogFragment");
        }

        /**
         * Wrapper method to help provide default overridable parameters
         * and sets the ingredients required to initialise the required {@link ConfirmationDialogModel}.
         */
        public static void showWithDefaults$default(DialogBuilder dialogBuilder, BaseActivity baseActivity,
                int message, boolean showAd, int positiveText, kotlin.jvm.functions.Function0 positiveListener, int negativeText,
                kotlin.jvm.functions.Function0 negativeListener, int defaultsMask) {
            // Bits of defaultsMask replace arguments: 32 clears negativeText to 0, 4 turns showAd
            // off, and 64 drops negativeListener. The model receives 112 as its own defaults mask.
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            Intrinsics.checkNotNullParameter(positiveListener, "positiveListener");
            dialogBuilder.show(
                    baseActivity, new ConfirmationDialogModel(message, positiveText,
                            (defaultsMask & 32) != 0 ? 0 : negativeText, (defaultsMask & 4) != 0 ? false : showAd, 0,
                            null, 0, positiveListener, (defaultsMask & 64) != 0 ? null : negativeListener, 112));
        }

        /**
         * Wrapper method to provide YES and Cancel. Usually, would be used for confirmation dialogs.
         */
        public final void showConfirmation(BaseActivity activity, int message, boolean showAd, kotlin.jvm.functions.Function0<Unit> positiveListener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(positiveListener, "positiveListener");
            // With mask 64 only the negative listener is dropped. Since 64 & 32 and 64 & 4 are 0,
            // Cancel stays and showAd is kept, and Cancel then only dismisses.
            showWithDefaults$default(this, activity, message, showAd, R.string.yes, positiveListener, R.string.cancel, null, 64);
        }

        /** {@link #showConfirmation} under the name its callers use. */
        public final void show(BaseActivity activity, int message, boolean showAd, kotlin.jvm.functions.Function0<Unit> positiveListener) { showConfirmation(activity, message, showAd, positiveListener); }
    }
}
