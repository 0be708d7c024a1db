/*
 * Adds the feature to the user manager's unlockedItems for this process only; nothing here saves
 * it.
 */
package `in`.velmevia.besuccessful.activity

import app.ads.UserManager
import `in`.velmevia.besuccessful.other.FEATURES

/**
 * Unlocks [feature] for this run: it joins the features the user's purchased feature packs unlock
 * (hasFeature and isFeatureAdLocked read that set; the next reload of the user rebuilds it).
 */
internal fun UserManager.applyFeatureUnlock(feature: FEATURES) {
    unlockedItems.add(feature)
}
