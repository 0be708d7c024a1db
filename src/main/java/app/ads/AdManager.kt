/*
 * Gates ad-locked features behind ad counters and loads Google Mobile Ads banner, interstitial and
 * rewarded video ads. checkInterstitialLimit and checkRewardedVideoLimit read quota counters from
 * SharedPrefs. Under the quota they return true and the caller proceeds. Over it they return false
 * and either show an ad-or-pro dialog (the first three times, counted in "ad_pro_count") or load
 * an ad straight away. Interstitial and rewarded loads run in the activity's scope and turn the
 * SDK's load callbacks into suspending results with suspendCoroutine. A loaded interstitial resets
 * "free_content_count", while "media_content_count" is raised by incrementMediaContentCount.
 */
package app.ads

import android.content.Context
import app.analytics.AnalyticsManager
import app.base.CoroutineUtils
import app.image.Logger2
import app.model.ConfirmationDialogModel
import app.prefs.SharedPrefs
import app.dialog.ConfirmationDialogFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FeatureVideoAdLauncher
import unnamed.InterstitialAction

class AdManager {

    @JvmField val logger: Logger2
    @JvmField val analytics: AnalyticsManager
    @JvmField val sharedPref: SharedPrefs
    private val user: UserManager
    /**
     * In the shown code this is raised only when a rewarded video fails to load, and every even
     * value resets the media content count.
     */
    @JvmField var adsShownCount: Int = 0

    constructor(
        logger: Logger2,
        context: Context,
        sharedPref: SharedPrefs,
        user: UserManager,
        analytics: AnalyticsManager
    ) {
        this.logger = logger
        this.sharedPref = sharedPref
        this.user = user
        this.analytics = analytics
    }

    fun logEvent(event: String) = analytics.logEvent(event)
    fun logNotifAssistantEvent(event: String) = analytics.logNotifAssistantEvent(event)
    fun logWelleVexEvent(event: String) = analytics.logWelleVexEvent(event)
    /** [shouldShowAd] under the names other screens use. */
    fun canShowAd(feature: FEATURES?) = shouldShowAd(feature)
    fun shouldShowAds(feature: FEATURES?) = shouldShowAd(feature)
    /** The media-content gate ([checkRewardedVideoLimit]) under the name the sound screen uses. */
    fun checkFeature(baseActivity: BaseActivity, feature: FEATURES) = checkRewardedVideoLimit(baseActivity, feature)
    /** The feature-opening gate ([checkInterstitialLimit]) under the name the word game and today screens use. */
    fun canOpenFeature(baseActivity: BaseActivity, feature: FEATURES) = checkInterstitialLimit(baseActivity, feature)

    fun showRequestFailedToast(activity: BaseActivity) {
        CoroutineUtils.showToast(activity, R.string.ad_request_failed)
    }

    /**
     * Needs at least four days since creation, so daysSinceCreated 3 gives false even when the
     * feature check passes.
     */
    fun shouldShowAd(feature: FEATURES?) =
        user.daysSinceCreated >= 4 && isFeatureUnlocked(feature)

    fun isProUser() = user.shouldShowAds()

    /**
     * A null feature falls back to the user-wide check, while a named feature goes by the user's
     * per-feature ad lock.
     */
    fun isFeatureUnlocked(feature: FEATURES?): Boolean {
        return if (feature == null) {
            isProUser()
        } else {
            user.isFeatureAdLocked(feature)
        }
    }

    /**
     * Suspends until InterstitialAdListener resumes the continuation with the load result, and
     * returns null when that result is false. The listener must resume exactly once, since a
     * second resume throws IllegalStateException and no resume leaves this call suspended.
     */
    suspend fun getNewInterstitial(activity: BaseActivity): InterstitialAd? {
        return withContext(Dispatchers.Main) {

            val interstitialAd = InterstitialAd(activity)
            interstitialAd.adUnitId = activity.getString(R.string.ad_Interstitial_id)

            // The listener is attached before loadAd, so a fast load cannot report before anything
            // is listening.
            val loaded = suspendCoroutine<Boolean> { continuation ->
                interstitialAd.adListener = InterstitialAdListener(
                    continuation,
                    this@AdManager,
                    activity,
                    interstitialAd
                )
                interstitialAd.loadAd(AdRequest.Builder().build())
            }

            if (loaded) {
                interstitialAd
            } else {
                null
            }
        }
    }

    /**
     * A view that already has a listener is taken as already loading and is skipped, so repeated
     * calls for the same AdView request only once.
     */
    fun loadBanner(mAdView: AdView) {
        if (mAdView.adListener == null) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView.adListener = adListener
            mAdView.loadAd(adRequest)
        }
    }

    /**
     * One listener is shared by every banner. A failure is logged as a dev stat with the error
     * code in the event name, for example "banner_ad_load_failed_3", or
     * "banner_ad_load_failed_null" when no error object is passed.
     */
    private val adListener: AdListener = object : AdListener() {
        override fun onAdLoaded() {
            logger.log("GoodAppAdManager", "Banner Ad Loaded")
        }

        override fun onAdFailedToLoad(errorCode: LoadAdError?) {
            analytics.logDevStatEvent("banner_ad_load_failed_${errorCode?.code}")
            logger.log("GoodAppAdManager", "Banner Ad failed to load")
        }

        override fun onAdOpened() {
            logger.log("GoodAppAdManager", "Banner Ad opened")
        }

        override fun onAdImpression() {
            logger.log("GoodAppAdManager", "Banner Ad impression")
        }

        override fun onAdClicked() {
            logger.log("GoodAppAdManager", "Banner Ad clicked")
        }
    }

    /**
     * Premium users leave the counter unchanged.
     */
    fun incrementMediaContentCount() {
        if (user.isPremium()) {
            return
        }
        with(sharedPref) {
            val contentCount = preferences.getInt("media_content_count", 0)
            setMediaContentCount(contentCount + 1)
        }
    }

    /**
     * On a successful load the free quota is reset to 0 before showing, which gives
     * checkInterstitialLimit another 20 passes. A failed load shows nothing after the loading
     * toast.
     */
    fun showNewInterstitials(activity: BaseActivity) {
        CoroutineUtils.showToast(activity, R.string.loading)
        activity.scope.launch {
            getNewInterstitial(activity)?.run {
                with(sharedPref.preferences.edit()) {
                    putInt("free_content_count", 0)
                    apply()
                }
                show()
            }
        }
    }

    /**
     * A loaded ad is shown with RewardedAdListener, and a failed load shows the request-failed
     * toast.
     */
    fun showNewRewardedVideo(activity: BaseActivity) {
        CoroutineUtils.showToast(activity, R.string.loading)

        activity.scope.launch {
            val rewardedAd = RewardedAd(
                activity, activity.getString(R.string.ad_rewareded_video_id)
            )

            val loaded = suspendCoroutine<Boolean> { continuation ->
                rewardedAd.loadAd(
                    AdRequest.Builder().build(),
                    RewardedLoadCallback(continuation, this@AdManager, rewardedAd)
                )
            }

            if (loaded) {
                rewardedAd.show(
                    activity,
                    RewardedAdListener(
                        this@AdManager,
                        activity
                    )
                )
            } else {
                // For example, the first failure makes the count 1 and nothing is reset. The
                // second makes it 2 and resets the media count to 0, so checkRewardedVideoLimit
                // passes again.
                if (++adsShownCount % 2 == 0) {
                    sharedPref.setMediaContentCount(0)
                }

                showRequestFailedToast(activity)
            }
        }
    }

    /**
     * Features that are not ad-locked always pass. Otherwise each call under the quota raises
     * "free_content_count": a stored 19 becomes 20 and still passes, while a stored 20 trips the
     * gate. A false result tells the caller not to open the feature now.
     */
    fun checkInterstitialLimit(baseActivity: BaseActivity, feature: FEATURES): Boolean {
        if (!user.isFeatureAdLocked(feature)) {
            return true
        }

        val contentCount = sharedPref.preferences.getInt("free_content_count", 0)
        if (contentCount < 20) {
            with(sharedPref.preferences.edit()) {
                putInt("free_content_count", contentCount + 1)
                apply()
            }
            return true
        } else {
            // "ad_pro_count" is shared with checkRewardedVideoLimit, so both gates together offer
            // the dialog three times. After that they load ads directly.
            if (sharedPref.adProCount() < 3) {
                with(sharedPref.preferences.edit()) {
                    putInt("ad_pro_count", sharedPref.adProCount() + 1)
                    apply()
                }
                ConfirmationDialogFragment.Companion.show(
                    baseActivity, ConfirmationDialogModel(
                        R.string.ad_or_pro,
                        R.string.ad,
                        R.string.pro_user, false,
                        R.string.become_pro_or_check_this_interstitial, null, 0,
                        InterstitialAction(1, this, baseActivity),
                        InterstitialAction(0, baseActivity, feature), 32
                    )
                )
            } else {
                showNewInterstitials(baseActivity)
            }
            return false
        }
    }

    /**
     * Unlike the interstitial gate, this one never raises its own counter. It only reads
     * "media_content_count", which incrementMediaContentCount raises. Counts 0 to 2 pass, and a
     * count of 3 or more trips the gate.
     */
    fun checkRewardedVideoLimit(baseActivity: BaseActivity, feature: FEATURES): Boolean {
        if (!user.isFeatureAdLocked(feature)) {
            return true
        }

        val contentCount = sharedPref.preferences.getInt("media_content_count", 0)
        val daysSinceCreated = user.daysSinceCreated
        if (contentCount < 3) {
            return true
        } else {
            // This reads and raises the same dialog counter as checkInterstitialLimit.
            if (sharedPref.adProCount() < 3) {
                with(sharedPref.preferences.edit()) {
                    putInt("ad_pro_count", sharedPref.adProCount() + 1)
                    apply()
                }
                ConfirmationDialogFragment.Companion.show(
                    baseActivity, ConfirmationDialogModel(
                        R.string.ad_or_pro,
                        R.string.video_ad,
                        R.string.pro_user, false,
                        R.string.become_pro_or_check_this_video, null, 0,
                        FeatureVideoAdLauncher(
                            1,
                            this,
                            baseActivity
                        ),
                        FeatureVideoAdLauncher(
                            0,
                            baseActivity,
                            feature
                        ), 32
                    )
                )
            } else {
                showNewRewardedVideo(baseActivity)
            }
            return false
        }
    }
}
