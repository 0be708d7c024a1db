/*
 * Keeps app-wide permission state in one singleton. registerDependencies must supply the context
 * before any check runs. Three LiveData values mirror usage-stats, notification-listener and
 * overlay access. refreshPermissions re-reads all three and publishes only the values that changed
 * to lifecycle-bound observers. createPermissionItem turns a missing permission, chosen by index,
 * into a card. addSettingsItems appends fixed settings rows, and several short aliases forward to
 * the same checks.
 */
package app.image

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.core.content.PermissionChecker
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.prefs.SharedPrefs
import app.tags.ContentModelFactory
import app.image.DefaultMargin
import app.image.DefaultSpacing
import app.image.DividerItem
import app.image.IconActionItem
import app.model.LayoutType
import app.model.ListItem2
import app.model.Presentation
import app.model.RichCardItem
import app.image.SpaceItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.broadcast.DeviceAdminBroadcastReceiver
import `in`.velmevia.besuccessful.features.phone_usage.NotificationService

object PermissionManager {
    /**
     * Any check that runs before registerDependencies sets this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Holds null until updateUsagePermission first runs, so readers must treat null as not
     * granted.
     */
    val appUsagePermission = MutableLiveData<Boolean>()

    val notificationPermission = MutableLiveData<Boolean>()

    val overlayPermission = MutableLiveData<Boolean>()


    fun updateUsagePermission(): Boolean {
        var granted = false
        try {
            val appOpsManager = context.getSystemService("appops") as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName())
            // MODE_DEFAULT means the app-op holds no explicit decision, so the manifest permission
            // decides instead.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                // No explicit app-op decision: fall back to the permission itself
                granted = PermissionChecker.checkCallingOrSelfPermission(context, "android.permission.PACKAGE_USAGE_STATS") == PermissionChecker.PERMISSION_GRANTED
            } else {
                // Any other mode, such as ignored or errored, counts as not granted.
                granted = mode == AppOpsManager.MODE_ALLOWED
            }
        } catch (e: java.lang.SecurityException) {
            // After a SecurityException, granted stays false and that false is still published
            // below.
            e.printStackTrace()
        }
        // The value starts as null, so the first call always publishes; later calls notify
        // observers only when the result changes.
        if (appUsagePermission.value != granted) {
            // setValue is allowed only on the main thread; other threads must use postValue, which
            // delivers the value later on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                appUsagePermission.value = granted
            } else {
                appUsagePermission.postValue(granted)
            }
        }
        return granted
    }

    /**
     * Reads the cached LiveData value rather than querying the system, so it returns false until
     * updateUsagePermission or refreshPermissions has run.
     */
    fun hasUsagePermission(): Boolean {
        return appUsagePermission.value ?: false
    }

    fun hasNotificationListenerAccess(): Boolean {
        try {
            val cn = ComponentName(context, NotificationService::class.java)
            val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            // The setting is a list of flattened component names, or null when no listener is
            // enabled; a substring match finds this app's service.
            return flat != null && flat.contains(cn.flattenToString())
        } catch (e: Exception) {
            try {
                // Reporting failures are swallowed, so the method still returns false instead of
                // throwing.
                e.logError()
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.printStackTrace()
        }
        return false
    }

    fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    fun isOverlayNotificationEnabled(pref: SharedPrefs): Boolean {
        // The user preference nt_ovrly wins when set; otherwise the config value noti_ovrlay is
        // used, defaulting to false. Either way, overlay permission is also required.
        return pref.prefs.getBoolean("nt_ovrly", pref.config.getBoolean("noti_ovrlay", false)) && hasOverlayPermission()
    }


    fun isDeviceAdminEnabled(): Boolean {
        // A missing policy service yields false instead of a crash.
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as android.app.admin.DevicePolicyManager?
        return dpm?.isAdminActive(ComponentName(context, DeviceAdminBroadcastReceiver::class.java)) ?: false
    }

    /**
     * LiveData notifies the observer only while the owner is active and removes it when the owner
     * is destroyed.
     */
    fun observeUsagePermission(lifecycleOwner: LifecycleOwner, observer: Observer<in Boolean>) {
        appUsagePermission.observe(lifecycleOwner, observer)
    }

    fun observeNotificationPermission(lifecycleOwner: LifecycleOwner, observer: Observer<in Boolean>) {
        notificationPermission.observe(lifecycleOwner, observer)
    }

    /** Watches the notification-access permission (see [observeNotificationPermission]). */
    fun observeChanges(lifecycleOwner: LifecycleOwner, observer: Observer<in Boolean>) = observeNotificationPermission(lifecycleOwner, observer)

    /**
     * Index 1 to 4 selects usage, notification, overlay or device-admin. Index 1 reads the cached
     * usage value, while the others query live. For example, index 3 with overlay already granted
     * returns null, as does any index outside 1 to 4.
     */
    fun createPermissionItem(index: Int, optionalUtils: ContentModelFactory): RichCardItem? {
        var item: RichCardItem? = null
        if (index == 1) {
            if (!hasUsagePermission()) {
                item = optionalUtils.usageAccessCard()
            }
        } else if (index == 2) {
            if (!hasNotificationListenerAccess()) {
                item = optionalUtils.notificationAccessCard()
            }
        } else if (index == 3) {
            if (!hasOverlayPermission()) {
                item = RichCardItem(R.drawable.ic_error_24dp, R.string.permission_required, R.string.overlay_permission_required, position = 18, presentation = Presentation.ATTENTION)
            }
        } else if (index == 4) {
            if (!isDeviceAdminEnabled()) {
                item = RichCardItem(R.drawable.ic_info_accent_24dp, R.string.optional_permission, R.string.device_admin, position = 53, presentation = Presentation.CONTENT)
            }
        }
        return item
    }

    fun refreshPermissions() {
        updateUsagePermission()
        val notif = hasNotificationListenerAccess()
        // Only changed values are posted. postValue is used here whatever the calling thread.
        if (notificationPermission.value != notif) {
            notificationPermission.postValue(notif)
        }
        val overlay = hasOverlayPermission()
        if (overlayPermission.value != overlay) {
            overlayPermission.postValue(overlay)
        }
    }

    /**
     * Appends four entries in this order: a spacer, an app-details row, a divider and the
     * auto-backup toggle.
     */
    fun addSettingsItems(activityUtils: BaseActivity, list: MutableList<Any>, sharedPref: SharedPrefs) {
        list.add(SpaceItem)
        list.add(
                IconActionItem(R.drawable.ic_info_accent_24dp, R.string.app_details_settings, presentation = Presentation.CONTENT_MID, onClick = {
                    activityUtils.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A package-scheme URI makes the system open this app's own details page.
                        data = Uri.fromParts("package", activityUtils.packageName, null)
                    })
                }, layoutType = LayoutType.LAYOUT_1, margin = DefaultMargin)
        )
        list.add(DividerItem)
        list.add(
                ListItem2(R.drawable.ic_backup_filled_black_24dp, R.string.auto_backup, 0, sharedPref.isAutobackup(), true, false, BooleanCallbackAdapter({
                    sharedPref.prefs.edit {
                        putBoolean("aut_bckp", it)
                    }
                }), Presentation.CONTENT, Presentation.ATTENTION, margin = DefaultSpacing)
        )
    }

    // The names other callers use for the members above.
    @JvmField val instance: PermissionManager = this

    /**
     * Exposes the overlay LiveData under another name; writes through it change overlayPermission
     * itself.
     */
    val drawPermissionLiveData: MutableLiveData<Boolean> get() = overlayPermission

    /**
     * Must run before any permission check, because every check reads context.
     */
    fun registerDependencies(context: Context) {
        this.context = context
    }

    /**
     * These aliases add no behaviour of their own; each one forwards to the matching check above.
     */
    fun hasUsageAccess() = hasUsagePermission()
    fun isUsagePermissionGranted() = hasUsagePermission()
    fun hasNotificationAccess() = hasNotificationListenerAccess()
    fun isNotificationPermissionGranted() = hasNotificationListenerAccess()
    fun hasPermission() = hasOverlayPermission()
    fun isDrawPermissionGranted() = hasOverlayPermission()
    fun refresh() = refreshPermissions()

    /** After a reboot the granted permissions are read again. */
    fun onBootCompleted() = refreshPermissions()

    /**
     * Same as observe: it registers the observer for usage-permission changes.
     */
    fun i(lifecycleOwner: LifecycleOwner, observer: Observer<in Boolean>) = observeUsagePermission(lifecycleOwner, observer)
    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<in Boolean>) = observeUsagePermission(lifecycleOwner, observer)
    fun getPermissionModel(index: Int, optionalUtils: ContentModelFactory) = createPermissionItem(index, optionalUtils)

    /**
     * Checks READ_EXTERNAL_STORAGE for this app and does not touch any of the LiveData values.
     */
    fun hasStoragePermission(): Boolean =
        PermissionChecker.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
}
