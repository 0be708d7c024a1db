/*
 * Persists the dialog's alarm and closes the dialog, showing the loader meanwhile. On the IO
 * dispatcher, the metadata is serialized into the alarm's data field and saved through the DAO. It
 * relies on loadAlarm having set alarm first.
 */
package app.notification.assistant

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZenNotifcationDialog.saveAlarmAndDismiss() {
    this.views.genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE
    withContext(Dispatchers.IO) {
        this@saveAlarmAndDismiss.alarm.data = this@saveAlarmAndDismiss.alarm.serializeMetadata(this@saveAlarmAndDismiss.gson)
        localDataRepository.alneNixDao.save(this@saveAlarmAndDismiss.alarm)
        Unit
    }
    this.views.genericLoaderParent.genericLoaderParent.visibility = View.GONE
    dismiss()
}
