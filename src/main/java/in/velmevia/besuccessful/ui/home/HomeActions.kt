/*
 * Builds the actions that the home screen's cards run when tapped, each taking the hosting
 * BaseActivity. Some only change view-model state and ask for a rebuilt list, some navigate
 * through FeatureRouter or IntentFactory, and RateUsAction does both.
 */
package `in`.velmevia.besuccessful.ui.home

import app.navigation2.FeatureRouter
import app.navigation2.IntentFactory
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES

/** The home explainer's button action: marks the welcome explainer as shown. */
typealias ExplainerAction = app.home.WelcomeExplainerAction

/** The refer card's action: marks the refer card seen, opens the refer screen (route 52), refreshes. */
typealias ReferAction = app.home.HomeActivityAction

/** The clear-notifications card's action: clears every app's notifications from the tray. */
fun ClearNotificationAction(viewModel: HomeViewModel): (BaseActivity) -> Unit =
    app.home.NotifClearLambda(app.home.HomeViewModelHolder(viewModel))

/** The rate-us card's action: marks the card done (flag 22), opens the review flow (route 88), refreshes. */
class RateUsAction(private val viewModel: HomeViewModel) : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        // The flag is written before navigating and refreshing, so the refresh already reads it as
        // set.
        viewModel.booleanHelper.setBitValue(true, 22)
        FeatureRouter.navigate(FeatureRouter.INSTANCE, 88, activity, null, null, 12)
        viewModel.refresh(true)
    }
}

/** The missing-backup-password card's action: opens the backup and restore screen (fragment 51). */
object BackupAction : (BaseActivity) -> Unit {
    /**
     * It holds no state, so this one instance serves every backup card.
     */
    override fun invoke(activity: BaseActivity) {
        activity.startActivity(
            IntentFactory.createFeatureIntent(IntentFactory.INSTANCE, 51, FEATURES.GOODAPP_FEATURE.theme, activity, null, null, 24)
        )
    }
}

/**
 * The server announcement card's action: dismisses the announcement, so the list rebuilt next
 * leaves its card out.
 */
class ServerInfoAction(
    private val info: ServerInfoModel,
    private val viewModel: HomeViewModel,
    private val items: MutableList<Any>
) : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        // This is an identity check: if a newer announcement replaced info in the meantime, the
        // newer one is kept; requestUpdate runs either way.
        if (viewModel.serverInfo === info) viewModel.serverInfo = null
        viewModel.requestUpdate()
    }
}
