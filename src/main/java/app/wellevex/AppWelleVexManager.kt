/*
 * Decides when to cover a foreground app with the privacy-lock authenticator screen, and keeps the
 * lock settings. initialise loads the JSON settings from shared preferences, reconciles the stored
 * packages with the installed-app cache and publishes the on/off state, while save writes new
 * settings back in the background. handleAppInForeground starts the authenticator activity for a
 * locked app and marks a check in progress, and onLockResult ends that check. currentPackage and
 * inProgress are the state that keeps one app from being challenged again while it stays in front.
 */
package app.wellevex

import android.content.Context
import android.content.Intent
import app.ads.InstalledAppCache
import app.ads.toPackageList
import app.analytics.AnalyticsManager
import app.image.Logger2
import app.model.InstalledApp as AppInfo
import app.screentime.overlay.AnalyticsTracker
import app.prefs.SharedPrefs
import app.notify.NotificationUtil
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import `in`.velmevia.besuccessful.features.app_privacy_lock.AppWelleVexConfigJson
import `in`.velmevia.besuccessful.activity.AppWelleVexAuthenticatorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppWelleVexManager(private val logger : Logger2,
                            private val context: Context,
                            private val gson : Gson,
                            private val sharedPref: SharedPrefs, private val appCache: InstalledAppCache,
                            private val notifUtil: NotificationUtil, analytics: AnalyticsManager) {
    private val lockStateFlow = MutableLiveData<Boolean>(false)
    private var config = AppWelleVexConfigJson()
    /**
     * Set from starting the authenticator until onLockResult or a reset, and while set every
     * foreground event is dropped.
     */
    private var inProgress = false
    private val pinEntryFlow = MutableLiveData<String>()
    /**
     * Package last challenged, or empty when none. A foreground event for this same package is not
     * challenged again, so an app that passed stays open until another package comes to the front.
     */
    private var currentPackage = ""
    private val analyticsTracker = AnalyticsTracker(analytics)
    private var lockType = LockType.NONE
    private var lockedApps : List<AppInfo> = emptyList()
    fun getLockedApps(): List<AppInfo> = lockedApps
    /** The lock type in use. */
    fun getCurrentLockType(): LockType = lockType
    /** The current privacy-lock settings. */
    val settings: AppWelleVexConfigJson get() = config
    fun handleAppInForeground(pkg: String, isAccessibility: Boolean) {
        if(inProgress) {
            logger.f(TAG, "lockAuth In progress, returning")
            return
        }
        // Accessibility events use only the isOtherAppDetailsLocked flag, and other events use
        // membership in lockedApps. For example, with the lock on, currentPackage "a" and pkg "b"
        // listed, the screen is shown.
        val showWelleVex = config.isOn && (pkg != currentPackage) &&
                if (isAccessibility) config.isOtherAppDetailsLocked else lockedApps.any {it.packageName == pkg}

        if(showWelleVex) {
            logger.a(TAG, "Show privacy Lock screen for $pkg")
            val showStartTime = System.currentTimeMillis()
            GlobalScope.launch(Dispatchers.Main) {
                showWelleVexScreen(pkg)
            }

        } else {
            // Moving from the handled app to a different one resets the state on the main thread,
            // so the next locked app is challenged again.
            if (currentPackage.isNotEmpty() && pkg != currentPackage) {
                GlobalScope.launch(Dispatchers.Main) {
                    currentPackage = ""
                    inProgress = false
                    pinEntryFlow.value = ""
                    analyticsTracker.clearState()
                }
            }
        }
    }

    /** The lock's on/off state, as live data. */
    @JvmField val lockState: MutableLiveData<Boolean> = lockStateFlow

    /** Same as [isLockEnabled]. */
    fun isOn(): Boolean = isLockEnabled()

    fun isLockEnabled() : Boolean {
        return config.isOn
    }

    /**
     * Returns early and keeps the default config when nothing was saved, and until this runs
     * lockedApps stays empty.
     */
    suspend fun initialise() {
        val welleVexJson = sharedPref.prefs.getString(PRIVACY_LOCK_CONFIG_KEY, null) ?: return
        this.config =
            gson.fromJson(welleVexJson, AppWelleVexConfigJson::class.java)
        // An unknown or missing stored name falls back to NONE, and lockValue is then stored on
        // that enum entry itself.
        lockType = LockType.values().firstOrNull { it.name == config.lockType } ?: LockType.NONE
        lockType.value = config.lockValue
        // Waits for the cache to load first, then rewrites config.packages from the reconciled
        // list so that it matches lockedApps.
        if (!appCache.isLoaded()) appCache.awaitLoad()
        lockedApps = appCache.reconcile(config.packages)
        config.packages = lockedApps.toPackageList()
        applyLockType(lockType)
        lockStateFlow.value = config.isOn
    }

    fun save(
        isOn: Boolean,
        detailsLocked: Boolean,
        selectedType: LockType,
        selectedApps: List<AppInfo>
    ) {
        config.isOn = isOn // the watchers read it when lockState changes
        lockStateFlow.value = isOn
        // The rest runs on Dispatchers.Default, so lockedApps and the stored JSON change after
        // save returns, and postValue is used because setValue needs the main thread.
        GlobalScope.launch(Dispatchers.Default) {
            applyLockType(selectedType)
            lockedApps = selectedApps
            config.packages = selectedApps.toPackageList()
            config.isOn = isOn
            config.isOtherAppDetailsLocked = detailsLocked

            val configString = gson.toJson(config)
            sharedPref.prefs.edit().putString(PRIVACY_LOCK_CONFIG_KEY, configString).apply()

            // Clearing the handled app lets the new settings apply from the next foreground event.
            currentPackage = ""
            inProgress = false
            pinEntryFlow.postValue("")
            analyticsTracker.clearState()
        }
    }
    /**
     * Covers the locked app [pkg] with the authenticator screen. The check stays in progress (later
     * foreground events are ignored) until the screen reports back through [onLockResult].
     */
    private fun showWelleVexScreen(pkg: String) {
        currentPackage = pkg
        inProgress = true
        context.startActivity(
            Intent(context, AppWelleVexAuthenticatorActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * The authenticator screen closed: when [passed], the app stays uncovered until the user leaves
     * it; otherwise the user was sent home and the handled app is cleared.
     */
    fun onLockResult(passed: Boolean) {
        inProgress = false
        if (!passed) currentPackage = ""
    }

    private fun applyLockType(selectedType: LockType) {
        lockType = selectedType
        config.lockType = selectedType.name
        // A null value on the type is stored as an empty string.
        config.lockValue = selectedType.value ?: ""
    }
    companion object {
        private const val TAG = "AppWelleVexManager"
        private const val PRIVACY_LOCK_CONFIG_KEY = "app_privacy_lock_config"
    }
}
