package app.notification

import `in`.velmevia.besuccessful.features.phone_usage.NotificationService

suspend fun NotificationService.restrictionsUpdated() {
    val notifications = activeNotifications ?: return
    // Only notifications from installed packages are reprocessed after restrictions change.
    for (sbn in notifications) {
        val pkg = sbn.packageName
        if (isPackageInstalled(applicationContext, pkg)) {
            val record = sbn.toRecord()
            processRecord(record)
        }
    }
}
