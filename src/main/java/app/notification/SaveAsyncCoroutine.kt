package app.notification

import app.alarm.data.NotificationEntity as AlarmRecord
import `in`.velmevia.besuccessful.features.phone_usage.NotificationService

suspend fun NotificationService.saveAsync(record: AlarmRecord, id: Int, isUpdate: Boolean) {
    // The record is processed before it is saved.
    processRecord(record)
    saveRecord(record, id, isUpdate)
}

/** Applies the assistant's schedule and the block list to [record], cancelling it in the tray when needed. */
suspend fun NotificationService.processRecord(record: AlarmRecord) = cancelNotifIfNeeded(record)

/** Saves [record], or updates the stored one when [isUpdate]; [retries] counts the waits for the same key. */
suspend fun NotificationService.saveRecord(record: AlarmRecord, retries: Int, isUpdate: Boolean) = saveSync(record, retries, isUpdate)
