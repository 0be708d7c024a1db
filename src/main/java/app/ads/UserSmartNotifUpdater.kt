package app.ads

import app.image.Logger2
import `in`.velmevia.besuccessful.model.SmartNotifModel
import `in`.velmevia.besuccessful.other.FEATURES

class UserSmartNotifUpdater(private val user: UserManager) {

    fun update() {
        val json = user.sharedPref.preferences.getString("smart_notif", "") ?: ""
        // An empty or missing value leaves the live data untouched.
        if (json.isNotEmpty()) {
            try {
                val model = user.gson.fromJson(json, SmartNotifModel::class.java)
                val allFeatures = FEATURES.values()
                // Comma-separated names are mapped back to features; unknown names are skipped
                model.features = model.featuresName
                    .split(",")
                    .mapNotNull { element ->
                        allFeatures.find { it.name == element.trim() }
                    }
                // Set at once (on the main thread), so the caller reads it right after.
                user.smartNotifLiveData.value = model
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }
}
