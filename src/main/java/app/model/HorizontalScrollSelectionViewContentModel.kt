/*
 * Describes a horizontally scrolling row of mode items, together with the index of the current
 * choice and its layout options. Only selectedIndex, spacing, padding and the items' contents take
 * part in equality, so a new selection makes a different model but toggling expanded does not.
 */
package app.model

class HorizontalScrollSelectionViewContentModel<T : ModeItem>(
    var selectedIndex: Int = 0,

    val spacing: Int,
    val padding: Int,
    val items: Array<T>,

    val offset: Int = 0,
    val layoutType: LayoutType = LayoutType.LAYOUT_1,
    val presentation: Presentation = Presentation.CONTENT,

    override val margin: MarginModel = MarginPresets.DEFAULT,
    val gap: Int = 0,

    var expanded: Boolean = false,
    val scrollable: Boolean = false,

    val wrapContent: Boolean = true,
    val fillWidth: Boolean = false,

    ) : ContentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HorizontalScrollSelectionViewContentModel<*>

        if (selectedIndex != other.selectedIndex) return false
        if (spacing != other.spacing) return false
        if (padding != other.padding) return false
        // contentEquals compares the arrays element by element; plain == on arrays would compare
        // only their references.
        if (!items.contentEquals(other.items)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedIndex
        result = 31 * result + spacing
        result = 31 * result + padding
        result = 31 * result + items.contentHashCode()
        return result
    }
}
