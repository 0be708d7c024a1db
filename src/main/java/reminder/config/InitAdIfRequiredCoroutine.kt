/*
 * Stores a new interstitial ad from the dialog's ad manager on the dialog.
 */
package reminder.config

class InitAdIfRequiredCoroutine(
    private val dialog: MorningBoosterContentDialog
) {

    suspend fun initAdIfRequired() {

        dialog.interstitialAd = dialog.adManager.getNewInterstitial(dialog.baseActivity)
    }
}
