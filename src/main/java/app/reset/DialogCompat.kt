package app.reset

import app.di.AppComponent2
import app.ui.dialog.FeatureDialogFragment

/** The app component, under the name the reset dialogs use for it. */
internal val FeatureDialogFragment.activityComponent: AppComponent2 get() = presenter

/** Members injection of the block screen message editor. */
internal fun AppComponent2.inject(dialog: RestrictionEditorDialog) = injectRestrictionEditorDialog(dialog)

/**
 * Closes the dialog the way DialogFragment's own dismissInternal does: allowing state loss only
 * when asked; the second flag (called from onDismiss) is handled by DialogFragment itself.
 */
internal fun FeatureDialogFragment.dismissInternal(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) =
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
