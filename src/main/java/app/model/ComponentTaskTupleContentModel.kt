/*
 * A list row model for one ReminderTask. It forwards the layout, margin, spacing and click
 * settings to ListItem and adds two mutable text lines that the row's equality depends on.
 */
package app.model

import app.alarm.data.ReminderTask

/**
 * The iconRes argument reaches the parent as its weight argument, not as an icon.
 */
class ComponentTaskTupleContentModel(
    viewType: Int,
    position: Int,
    headingStr: String = "",
    spacing: Int = 0,
    presentation: Presentation = Presentation.CONTENT,
    onClick: ((model: Any?) -> Unit)? = null,
    layoutType: LayoutType = LayoutType.LAYOUT_1,
    iconRes: Int = 0,
    @JvmField
    val task: ReminderTask,
    margin: MarginModel = MarginPresets.DEFAULT,
    var subheadingStr: String = "",
    @JvmField
    var lastDidStr: String = "",
    highlighted: Boolean = false
) : ListItem(
    viewType,
    position,
    headingStr,
    spacing,
    presentation,
    onClick,
    layoutType = layoutType,
    weight = iconRes,
    margin = margin
) {
    /**
     * Compares the ListItem part plus subheadingStr and lastDidStr. The task field is not
     * compared, so rows for different tasks with identical text and parent fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ComponentTaskTupleContentModel

        if (subheadingStr != other.subheadingStr) return false
        if (lastDidStr != other.lastDidStr) return false

        return true
    }

    /**
     * Hashes the same fields that equals checks, so rows that are equal share a hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + subheadingStr.hashCode()
        result = 31 * result + lastDidStr.hashCode()
        return result
    }
}
