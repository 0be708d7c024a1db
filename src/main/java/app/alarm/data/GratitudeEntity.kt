package app.alarm.data

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.gratitude.model.FeelingType
import app.gratitude.model.JournalCategory
import java.io.File

@Entity(tableName = "gratitude")
@TypeConverters(Converters::class)
class GratitudeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var timestamp: Long = System.currentTimeMillis(),
    var content: String = "",
    var feeling: FeelingType? = null,
    var journalContext: JournalCategory? = null
) {
    /**
     * Declared outside the constructor but not ignored, so Room still maps tag and fileName as
     * columns.
     */
    var tag: String = ""

    // File name inside the journal directory
    var fileName: String = System.currentTimeMillis().toString()

    // The gratitude columns text, icon and audioFile (see GratitudeDaoImpl) hold content, tag and
    // fileName; location is the name the journal screens use for tag.
    var text: String
        get() = content
        set(value) { content = value }
    var icon: String
        get() = tag
        set(value) { tag = value }
    var location: String
        get() = tag
        set(value) { tag = value }
    var audioFile: String
        get() = fileName
        set(value) { fileName = value }

    /** The entry's recording (the journal file of fileName). */
    fun audioFile(context: Context): File = getJournalFile(context)

    // Helper to resolve the file
    fun getJournalFile(context: Context): File {
        // Same fallback as notes: the generated name is not saved, so repeated calls may differ.
        val name = if (fileName.isEmpty()) System.currentTimeMillis().toString() else fileName
        return File(context.filesDir, "journal/$name")
    }

    // Helper to get display text
    fun getDisplayText(context: Context): String {
        // labelResId is a string resource id, looked up in the given context.
        val feelingText = feeling?.let { context.getString(it.labelResId) } ?: ""
        val contextText = journalContext?.let { context.getString(it.labelResId) } ?: ""
        
        // Feeling "A" with context "B" gives "A @ B"; only a feeling gives "A " with a trailing
        // space; neither gives "".
        return (if (feelingText.isNotEmpty()) "$feelingText " else "") +
               (if (contextText.isNotEmpty()) "@ $contextText" else "")
    }

    /**
     * tag and fileName are excluded from equality and the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GratitudeEntity

        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (content != other.content) return false
        if (feeling != other.feeling) return false
        if (journalContext != other.journalContext) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (feeling?.hashCode() ?: 0)
        result = 31 * result + (journalContext?.hashCode() ?: 0)
        return result
    }
}
