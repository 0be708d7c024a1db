/*
 * Gives the game screens short forms for dialog and ad tasks. These cover the dialog's ad manager
 * and view scope, the default beat animation, the interstitial check, a confirmation dialog built
 * from resource ids with optional message and negative action, and a daily limit explainer. Each
 * helper forwards to one existing call with the unused slots filled. The confirmation dialog's
 * message defaults to an empty string, and onNegative defaults to null.
 */
package app.lanvalia.game

import android.os.Bundle
import android.view.View
import app.ads.AdManager
import app.dialog.ConfirmationDialogFragment
import app.image.AnimationHelper
import app.model.ConfirmationDialogModel
import app.model.PermissionDialogConfig
import app.ui.dialog.FeatureDialogFragment
import app.ui.explainer.ExplainerDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES

/** The dialog's ad manager, read through its accessor. */
internal val FeatureDialogFragment.adManager: AdManager get() = getAdManager()

/** The scope of the dialog's view lifecycle: work started in it stops with the view. */
internal val FeatureDialogFragment.uiScope get() = viewLifecycleScope

/** The default beat pulse on [view], started at once. */
internal fun AnimationHelper.startDefaultBeatAnimation(view: View) =
    AnimationHelper.`startDefaultBeatAnimation$default`(this, view, 0L, 1)

/**
 * True when a round may start now: features that are not ad-locked always may; otherwise the
 * interstitial limit decides, and a false result means an ad or the ad-or-pro choice took over.
 */
internal fun AdManager.canPlayOrPlayOnlyInDebug(activity: BaseActivity, feature: FEATURES): Boolean =
    checkInterstitialLimit(activity, feature)

/**
 * Asks for confirmation with [title] as the question and [message] as its details; [onPositive]
 * runs on the positive button and [onNegative], when given, on the negative one.
 */
internal fun BaseActivity.openConformationDialog(
    title: Int,
    positive: Int,
    negative: Int,
    message: String = "",
    onNegative: (() -> Unit)? = null,
    onPositive: () -> Unit
) = ConfirmationDialogFragment.Companion.show(
    this,
    ConfirmationDialogModel(title, positive, negative, false, 0, message, 0, onPositive, onNegative, 0)
)

/** Tells the user the free daily use of the feature is spent, in a full screen explainer. */
internal fun BaseActivity.showDailyUsageLimitDialog() {
    // The title, description, action text, illustration and cancel text are set here. The last
    // argument ORs nine single-bit flags, and the remaining slots are 0, false or null.
    val model = PermissionDialogConfig(
        R.string.daily_usage_limit, R.string.daily_usage_limit_content_description, R.string.open,
        null, 0, 0f, 0, R.drawable.illus_content_done_for_day, R.string.cancel, 0, false, null, null, null,
        8 or 16 or 32 or 64 or 512 or 1024 or 2048 or 4096 or 8192
    )
    // The explainer is given BlueGreyTheme before show, so it looks the same whatever the
    // activity's theme.
    ExplainerDialogFragment(model).apply {
        // A fresh Bundle replaces any arguments the constructor set, keeping only the theme.
        arguments = Bundle().apply { putInt("theme_id", R.style.BlueGreyTheme) }
    }.show(supportFragmentManager, "DailyQuota")
    // The event is logged on every call, right after the dialog is asked to show.
    analytics.logGoodAppEvent("daily_quota_dialog_shown")
}
