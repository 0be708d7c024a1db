/*
 * A list row model that adds a count and a subheading to the shared ListItem fields. It always
 * uses LAYOUT_1 and compares rows by value, so a change to either added field makes two rows
 * unequal.
 */
package app.model

class ComponentInfoContentModel(
    viewType: Int,
    position: Int,
    val count: Int = 0,
    headingStr: String = "",
    var subheadingStr: String = "",
    iconRes: Int = 0,
    spacing: Int = 0,
    presentation: Presentation = Presentation.CONTENT,
    onClick: ((model: Any?) -> Unit)? = null,
    margin: MarginModel = MarginPresets.DEFAULT
) : ListItem(
    viewType,
    position,
    headingStr,
    spacing,
    presentation,
    onClick,
    layoutType = LayoutType.LAYOUT_1,
    margin = margin
) {
    /** The presentation, under the name the Java delegate reads it by. */
    fun getContentPosition(): Presentation = presentation

    /**
     * Rows are equal only when the ListItem part is equal and count and subheadingStr match.
     * Because subheadingStr is a var, changing it changes both equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ComponentInfoContentModel

        if (count != other.count) return false
        if (subheadingStr != other.subheadingStr) return false

        return true
    }

    /**
     * Folds the same two fields that equals checks into the parent hash, using the usual
     * multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + count
        result = 31 * result + subheadingStr.hashCode()
        return result
    }
}
