/*
 * Replaces the view controller's interstitial ad with a new one from the activity's ad manager,
 * clearing the old reference first.
 */
package app.selfimprovement

import app.ui.adapter.ProgramIndexItem

class InterstitialAdLoader(
    private val viewController: ProgramViewController,
    private val programItem: ProgramIndexItem
) {
    suspend fun load() {
        viewController.interstitialAd = null
        viewController.interstitialAd = viewController.activity.getAdManager().getNewInterstitial(viewController.activity)
    }
}
