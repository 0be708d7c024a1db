/*
 * Wraps a gratitude entry with display flags and an editable text and note, where contentText is
 * the entry's content or an empty string when there is none. Equality compares contentText, text,
 * content and the three flags, so id and note take no part and tuples with different ids can be
 * equal.
 */
package app.gratitude.model

import app.alarm.data.GratitudeEntity

class GratitudeTuple(
    val id: Int,
    val content: GratitudeEntity?,
    var shown: Boolean = true,
    var enabled: Boolean = true,
    var starred: Boolean = false
) {
    val contentText: String
        get() = content?.content ?: ""

    var text: String = ""

    var note: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GratitudeTuple

        if (contentText != other.contentText) return false
        if (text != other.text) return false
        if (content != other.content) return false
        if (shown != other.shown) return false
        if (enabled != other.enabled) return false
        if (starred != other.starred) return false

        return true
    }

    /**
     * Combines the same fields as equals in the same order, and null content adds 0.
     */
    override fun hashCode(): Int {
        var result = contentText.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + shown.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + starred.hashCode()
        return result
    }
}
