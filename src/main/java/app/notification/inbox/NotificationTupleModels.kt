package app.notification.inbox

import app.alarm.data.NotificationEntity
import app.model.InstalledApp

/** A row of the inbox, with its divider shown (see [NotificationTupleModel]). */
fun NotificationTupleModel(
    app: InstalledApp?,
    title: String,
    text: String,
    textHistory: String,
    timeStamp: String,
    entity: NotificationEntity,
    isRead: Boolean,
    totalNotifCount: Int,
    readCount: Int
) = NotificationTupleModel(app, title, text, textHistory, timeStamp, entity, isRead, totalNotifCount, readCount, true, 0)
