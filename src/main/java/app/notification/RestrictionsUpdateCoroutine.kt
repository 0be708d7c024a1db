/*
 * Re-applies the restrictions to notifications already in the tray. Each active notification whose
 * package is still installed is rebuilt as a record and passed to processRecord, which may cancel
 * it.
 */
package app.notification

import android.content.Context
import android.content.pm.PackageManager
import `in`.velmevia.besuccessful.features.phone_usage.NotificationService

suspend fun NotificationService.restrictionsUpdated() {
    // When there is no active notification array, the function returns with nothing done.
    val notifications = activeNotifications ?: return
    for (sbn in notifications) {
        val pkg = sbn.packageName
        if (isPackageInstalled(applicationContext, pkg)) {
            val record = buildNotifEntity(sbn)
            processRecord(record)
        }
    }
}

/** Whether [packageName] is installed on the device. */
fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
