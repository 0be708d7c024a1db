/*
 * Maps one row of the notes table to NoteData, with pinned and archived flags, a category and a
 * tag, and links each note to a file in the app's notes directory named by fileName. body is
 * marked @Ignore, so it is never written to or read from the table and has to be filled
 * separately, for example from the note file. Equality and hashing use only id, timestamp, tag and
 * title.
 */
package app.alarm.data

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.io.File

@Entity(tableName = "notes")
@TypeConverters(Converters::class)
class NoteData(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Long = 0,

    @JvmField
    var timestamp: Long = System.currentTimeMillis(),

    @JvmField
    var updatedAt: Long = System.currentTimeMillis(),

    @JvmField
    var title: String = "",
    @JvmField
    var category: String = "",
    @JvmField
    var tag: String = "",
    @JvmField
    var pinned: Boolean = false,
    @JvmField
    var archived: Boolean = false,
    @JvmField
    var fileName: String = System.currentTimeMillis().toString()
) {
    // Helper to get the File object
    fun getNoteFile(context: Context): File {
        // If fileName is empty, the current time in milliseconds is used instead, so each call can
        // return a different path; a stored name such as "abc" always resolves to
        // filesDir/notes/abc.
        val name = if (fileName.isEmpty()) System.currentTimeMillis().toString() else fileName
        return File(context.filesDir, "notes/$name")
    }

    @Ignore
    @JvmField
    var body: String = ""

    /** The note's text as stored (the text column holds the title). */
    val text: String
        get() = title

    fun setTitle(value: String) {
        title = value
    }

    fun setBody(value: String) {
        body = value
    }

    fun setCategory(value: String) {
        category = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NoteData

        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (tag != other.tag) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }
}
