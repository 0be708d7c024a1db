/*
 * Defines the Room row for the notifications table, storing a posted notification's key, id,
 * times, texts and its read, restricted and scheduled flags; the text columns use NOCASE
 * collation, so SQL comparisons on them ignore case.
 */
package app.alarm.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(collate = ColumnInfo.NOCASE) var key: String = "",
    var notifId: Int = 0,
    var postTime: Long = System.currentTimeMillis(),
    var addedTime: Long = System.currentTimeMillis(),
    @ColumnInfo(collate = ColumnInfo.NOCASE) var title: String = "",
    @ColumnInfo(collate = ColumnInfo.NOCASE) var appPackage: String = "",
    @ColumnInfo(collate = ColumnInfo.NOCASE) var text: String = "",
    @ColumnInfo(collate = ColumnInfo.NOCASE) var textHistory: String = "",
    var isRead: Boolean = false,
    var isRestricted: Boolean = false,
    var isScheduled: Boolean = false,
) {
    /**
     * Replaces the data-class toString to print only key, title, appPackage and text; the
     * generated equals, hashCode and copy still cover every constructor property.
     */
    override fun toString(): String {
        return "NotificationEntity(key='$key', title='$title', appPackage='$appPackage', text='$text')"
    }
}

/**
 * The name the notification charts use for a stored notification.
 */
typealias NotificationRecord = NotificationEntity
