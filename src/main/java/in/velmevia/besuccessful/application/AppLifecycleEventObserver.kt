/*
 * Wires two observers at construction. The lazy AppStateObserver watches the preparation state on
 * the process owner, and this object watches the application lifecycle for ON_START. Construction
 * is the only registration, so the object must be made once and kept alive. The application does
 * this by holding it in a field.
 */
package `in`.velmevia.besuccessful.application

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AppOwner
import app.ads.AppStateObserver
import app.ads.IntegrityVerifier
import app.alarm.AlarmScheduler
import app.image.BackupResult
import app.image.PermissionManager
import app.notification.BraleTraHelper
import app.prep.PreparationUtil
import app.remoteconfig.RemoteConfig

/**
 * App-wide observer made once at start-up. It waits for the app preparation to be ready
 * (AppStateObserver then loads the alarms and starts the integrity check) and, each time the app
 * comes back to the foreground, refreshes the permission state, which may have changed in the
 * system settings meanwhile.
 */
class AppLifecycleEventObserver(
    val context: Context,
    val applicationLifecycleOwner: LifecycleOwner,
    val processLifecycleOwner: AppOwner,
    val braleTraHelper: BraleTraHelper,
    val permissionHelper: PermissionManager,
    val scheduler: AlarmScheduler,
    val appPreparationManager: PreparationUtil,
    val integrityVerifier: IntegrityVerifier,
    val remoteConfig: RemoteConfig
) : LifecycleEventObserver {

    /** Observes the preparation state until it is ready, then removes itself. */
    val observer: Lazy<AppStateObserver<BackupResult>> = lazy { AppStateObserver<BackupResult>(this) }

    init {
        // Reading observer.value creates the AppStateObserver here, so the preparation state is
        // watched from construction on.
        appPreparationManager.state.observe(processLifecycleOwner, observer.value)
        // A lifecycle observer added to an owner that is already started receives ON_START right
        // away, so permissions are refreshed once on registration as well.
        applicationLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events are ignored; ON_START arrives each time the owner starts again.
        if (event == Lifecycle.Event.ON_START) {
            permissionHelper.refreshPermissions()
        }
    }
}
