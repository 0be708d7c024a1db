package app.ui.goodtimepass

import `in`.velmevia.besuccessful.other.FEATURES

internal suspend fun GoodTimepassMixContentDialog.loadInterstitial() {
    // When no ad should show, interstitialAd keeps its previous value.
    if (adManager.shouldShowAd(FEATURES.GOOD_TIME_FEATURE)  ) {
        interstitialAd = adManager.getNewInterstitial(baseActivity)
    }
}
