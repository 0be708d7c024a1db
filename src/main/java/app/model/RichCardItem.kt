package app.model

import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * lottie, scale, columns and enabled are not part of equality. Two cards differing only in those
 * compare equal.
 */
class RichCardItem(
    viewType: Int,
    spacing: Int,

    val index: Int = 0,
    headingStr: String = "",
    var subheadingStr: String = "",
    val columns: Int = 0,

    position: Int = 0,
    presentation: Presentation = Presentation.CONTENT,
    onClick: ((BaseActivity) -> Unit)? = null,
    layoutType: LayoutType = LayoutType.LAYOUT_1,

    val lottie: String = "",
    val scale: Float = 1.0f,
    weight: Int = 0,
    payload: Any? = null,
    margin: MarginModel = MarginPresets.DEFAULT,

    val enabled: Boolean = true,

    ) : ListItem(
    viewType, spacing, headingStr, position, presentation, onClick, layoutType, weight, payload = null,
    margin
) {

    /**
     * Adds index and subheadingStr to ListItem's fields. subheadingStr is a var, so changing it
     * also changes hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RichCardItem

        if (index != other.index) return false
        if (subheadingStr != other.subheadingStr) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + index
        result = 31 * result + subheadingStr.hashCode()
        return result
    }
}
