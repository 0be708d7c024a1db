/*
 * Defines the Room row for the reminder table. MoneyEntry holds a reminder's start, end and
 * creation times, its priority, progress, text and assignee, and a state that is stored through
 * Converters. Fields marked @JvmField are read and written directly from Java, and the explicit
 * setters give Java callers setter-style calls for the three text fields. Equality and hashing use
 * the same eight fields, so two entries that differ only in endTime or state compare equal and
 * hash alike.
 */
package app.alarm.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "reminder")
@TypeConverters(Converters::class)
class MoneyEntry(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Long = 0,
    @JvmField
    var startTime: Long = 0,@ColumnInfo(collate = ColumnInfo.NOCASE)
    @JvmField
    var createdAt: Long = System.currentTimeMillis(),
    @JvmField
    var endTime: Long = 0,
    @JvmField
    var priority: Int = 0,
    @JvmField
    var progress: Float = 0f,
    var state: ReminderTask? = null,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    @JvmField
    var title: String = "",
    @JvmField
    var description: String = "",
    @JvmField
    var assignee: String = "self",
) {
    fun setTitle(value: String) {
        title = value
    }

    fun setDescription(value: String) {
        description = value
    }

    fun setAssignee(value: String) {
        assignee = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MoneyEntry

        if (id != other.id) return false
        if (startTime != other.startTime) return false
        if (createdAt != other.createdAt) return false
        if (progress != other.progress) return false
        if (priority != other.priority) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (assignee != other.assignee) return false

        return true
    }

    override fun hashCode(): Int {
        // This folds the same fields that equals compares, multiplying by 31 at each step;
        // priority is already an Int, so it is added directly.
        var result = id.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + priority
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + assignee.hashCode()
        return result
    }
}
