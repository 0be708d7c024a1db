package app.ui.goodtimepass

import `in`.velmevia.besuccessful.other.FEATURES

internal suspend fun TimepassMixContentDialog.loadInterstitial() {
    // When no ad should show, interstitialAd keeps its previous value.
    if (adManager.shouldShowAd(FEATURES.GOOD_TIME_FEATURE)  ) {
        interstitialAd = adManager.getNewInterstitial(baseActivity)
    }
}

/**
 * Loads the interstitial of the given dialog, for callers that launch it as an object. The
 * completion argument is not used.
 */
class LoadInterstitialContinuation(
    private val dialog: TimepassMixContentDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dialog.loadInterstitial()
}
