package app.ui.content

import app.ads.AdManager
import app.ads.UserManager
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES

/** A new card may load: the rewarded-video limit lets [feature] through (premium users always pass). */
internal fun AdManager.isUnlocked(activity: BaseActivity, feature: FEATURES): Boolean =
    checkRewardedVideoLimit(activity, feature)

/**
 * The content of [feature] counts against the daily quota: the feature is locked for this user
 * (not premium and not bought), as the other daily-quota screens check it.
 */
internal fun UserManager.isTimepass(feature: FEATURES): Boolean = isFeatureLocked(feature)

/** Records a timepass use of the feature named [featureName]. */
internal fun UserManager.recordUsage(featureName: String) = recordFeatureTimepass(featureName)
