/*
 * Holds one checkable row in a selectable list: its view type, position, column count, checked and
 * selected flags, the value it stands for, and display options. Through SelectionHolder, callers
 * read the value with getSelection, test checked with hasSelection and flip it with clearSelection
 * or reset. The masked constructor lets Java callers pass every argument plus a bit mask. For
 * example, mask 8 or 2048, that is 2056, forces checked to false and headingStr to an empty string
 * while keeping the other given values. Null object arguments also fall back to their defaults
 * even when their bit is clear.
 */
package app.model

import androidx.annotation.LayoutRes
import app.ui.contract.SelectionHolder

/**
 * Checkable content model carrying a [selection] value.
 *
 * [clearSelection] toggles [checked]. Equality ignores [checked], [onChanged],
 * the presentation fields, [layoutType], [margin] and [dismissible].
 *
 * @property onChanged Optional callback taking a Boolean and an optional payload.
 */
class ListItem2<T>(
    @LayoutRes val viewType: Int,
    val position: Int,
    val columns: Int,

    @JvmField
    var checked: Boolean = false,
    var selected: Boolean = false,

    @get:JvmName("selectionValue") val selection: T,
    val onChanged: ((Boolean, Any?) -> Unit)? = null,

    val presentation: Presentation = Presentation.CONTENT_MID,
    val selectedPresentation: Presentation = Presentation.CONTENT_MID,
    val layoutType: LayoutType = LayoutType.LAYOUT_1,

    override val margin: MarginModel = NoMargin.DEFAULT_MARGIN,
    val headingStr: String = "",
    val subHeadingStr: String = "",

    val dismissible: Boolean = false

) : SelectionHolder<T>, ContentModel {

    /**
     * The Java spelling of the defaults above: a set bit n of [mask] (1 shl n) gives parameter n its
     * default.
     */
    constructor(
        viewType: Int, position: Int, columns: Int, checked: Boolean, selected: Boolean, selection: T,
        onChanged: ((Boolean, Any?) -> Unit)?, presentation: Presentation?, selectedPresentation: Presentation?,
        layoutType: LayoutType?, margin: MarginModel?, headingStr: String?, subHeadingStr: String?,
        dismissible: Boolean, mask: Int
    ) : this(
        viewType, position, columns,
        if (mask and 8 != 0) false else checked,
        if (mask and 16 != 0) false else selected,
        selection,
        if (mask and 64 != 0) null else onChanged,
        if (mask and 128 != 0 || presentation == null) Presentation.CONTENT_MID else presentation,
        if (mask and 256 != 0 || selectedPresentation == null) Presentation.CONTENT_MID else selectedPresentation,
        if (mask and 512 != 0 || layoutType == null) LayoutType.LAYOUT_1 else layoutType,
        if (mask and 1024 != 0 || margin == null) NoMargin.DEFAULT_MARGIN else margin,
        if (mask and 2048 != 0 || headingStr == null) "" else headingStr,
        if (mask and 4096 != 0 || subHeadingStr == null) "" else subHeadingStr,
        if (mask and 8192 != 0) false else dismissible
    )

    override fun getSelection(): T = selection

    /**
     * hasSelection reports checked, not selected; the two flags are set independently.
     */
    override fun hasSelection(): Boolean = checked

    /**
     * This toggles rather than clears, so calling it twice restores the original checked value.
     */
    override fun clearSelection() {
        checked = !checked
    }

    /** Toggles [checked] like [clearSelection]: a tap on the row flips it. */
    fun reset() = clearSelection()

    /**
     * Because checked is left out here and in hashCode, toggling a row keeps it equal to its
     * earlier copy and keeps its hash stable in sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListItem2<*>

        if (viewType != other.viewType) return false
        if (position != other.position) return false
        if (columns != other.columns) return false
        if (selected != other.selected) return false
        if (selection != other.selection) return false
        if (headingStr != other.headingStr) return false
        if (subHeadingStr != other.subHeadingStr) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewType
        result = 31 * result + position
        result = 31 * result + columns
        result = 31 * result + selected.hashCode()
        // T is unbounded and may be nullable, so a null selection hashes as 0.
        result = 31 * result + (selection?.hashCode() ?: 0)
        result = 31 * result + headingStr.hashCode()
        result = 31 * result + subHeadingStr.hashCode()
        return result
    }

}
