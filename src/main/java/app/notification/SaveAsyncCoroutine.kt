package app.notification

import app.alarm.data.AlarmRecord
import `in`.velmevia.besuccessful.features.phone_usage.NotificationService

suspend fun NotificationService.saveAsync(record: AlarmRecord, id: Int, isUpdate: Boolean) {
    // The record is processed before it is saved.
    processRecord(record)
    saveRecord(record, id, isUpdate)
}
