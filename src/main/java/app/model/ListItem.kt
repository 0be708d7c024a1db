/*
 * Base for list rows that share view type, spacing, heading, position, presentation, click action,
 * layout type, weight and margin. Subclasses add their own fields and chain to this equals and
 * hashCode.
 */
package app.model

import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * Base model for list components.
 *
 * Equality and hash code cover the display fields; [payload] and [margin] are not compared.
 */
abstract class ListItem(
    val viewType: Int,
    @JvmField
    var spacing: Int,
    val headingStr: String,
    val position: Int = 0,
    @JvmField
    var presentation: Presentation,
    var onClick: ((BaseActivity) -> Unit)? = null,
    @JvmField
    var layoutType: LayoutType,
    open var weight: Int = 0,
    var payload: Any? = null,
    override var margin: Margin
) : ContentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListItem

        if (viewType != other.viewType) return false
        // weight is open and read through its getter, so the value a subclass overrides it with is
        // the one compared.
        if (weight != other.weight) return false
        if (spacing != other.spacing) return false
        if (headingStr != other.headingStr) return false
        if (position != other.position) return false
        if (presentation != other.presentation) return false
        // onClick is compared with equals, and Kotlin lambda instances compare by identity, so two
        // separately created click handlers make otherwise identical items unequal.
        if (onClick != other.onClick) return false
        if (layoutType != other.layoutType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewType
        result = 31 * result + weight
        result = 31 * result + spacing
        result = 31 * result + headingStr.hashCode()
        result = 31 * result + position
        result = 31 * result + presentation.hashCode()
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + layoutType.hashCode()
        return result
    }

}
