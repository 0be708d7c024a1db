package app.reset

import app.di.AppComponent2
import app.ui.dialog.FeatureDialogFragment

/** The app component, under the name the reset dialogs use for it. */
internal val FeatureDialogFragment.activityComponent: AppComponent2 get() = presenter

/**
 * Closes the dialog the way DialogFragment's own dismissInternal does: allowing state loss only
 * when asked; the second flag (called from onDismiss) is handled by DialogFragment itself.
 */
internal fun FeatureDialogFragment.dismissInternal(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) =
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

/** Rebuilds the listing; with [safe] a running build is not started again. */
internal fun RestrictionViewModel.createJob(safe: Boolean) = startJob(safe)

/** A settings row of the listing: an icon, a heading and a text, opening [featureId] if set. */
internal fun RichCardItem(
    iconDrawableRes: Int,
    heading: Int,
    subheading: Int,
    featureId: Int = 0,
    contentPosition: app.model.ContentPosition = app.model.ContentPosition.CONTENT,
    cardStyle: app.model.Margin = app.model.MarginPresets.DEFAULT,
    clickListener: ((`in`.velmevia.besuccessful.activity.BaseActivity) -> Unit)? = null
) = app.model.RichCardItem(
    iconDrawableRes, heading, subheading, position = featureId, presentation = contentPosition,
    onClick = clickListener, margin = cardStyle
)

/** A section header showing [textRes], with the default repeat count and margin. */
internal fun HeaderItem(textRes: Int) = app.model.HeaderItem(textRes, 0, null, null, 14)

/** A dialog model with no negative listener. */
internal fun ConfirmationDialogModel(
    message: Int, positive: Int, negative: Int, showAd: Boolean, messageDetails: Int, messageDetailsStr: String,
    icon: Int, positiveListener: () -> Unit
) = app.model.ConfirmationDialogModel(
    message, positive, negative, showAd, messageDetails, messageDetailsStr, icon, positiveListener, null, 0
)
