/*
 * A rich card row on top of ListItem, adding index, subheading, column count, a lottie string,
 * scale and an enabled flag. Equality chains to ListItem for the shared fields and then compares
 * index and subheadingStr; columns, lottie, scale and enabled are not compared. The masked
 * constructor gives Java callers the Kotlin defaults: bits 2 to 15 map to index through enabled,
 * while bits 0 and 1 are ignored because viewType and spacing have no default. For example, mask
 * 12 (4 or 8) sets index to 0 and headingStr to an empty string.
 */
package app.model

import `in`.velmevia.besuccessful.activity.BaseActivity

class RichCardItem(
    viewType: Int,
    spacing: Int,

    @JvmField
    val index: Int = 0,
    headingStr: String = "",
    var subheadingStr: String = "",
    @JvmField
    val columns: Int = 0,

    position: Int = 0,
    presentation: Presentation = Presentation.CONTENT,
    onClick: ((BaseActivity) -> Unit)? = null,
    layoutType: LayoutType = LayoutType.LAYOUT_1,

    @JvmField
    val lottie: String = "",
    @JvmField
    val scale: Float = 1.0f,
    weight: Int = 0,
    payload: Any? = null,
    margin: Margin = MarginPresets.DEFAULT,

    @JvmField
    val enabled: Boolean = true,

    ) : ListItem(
    viewType, spacing, headingStr, position, presentation, onClick, layoutType, weight, payload = null,
    margin
) {

    /**
     * The Java spelling of the defaults above: a set bit n of [mask] (1 shl n) gives parameter n its
     * default.
     */
    constructor(
        viewType: Int, spacing: Int, index: Int, headingStr: String?, subheadingStr: String?,
        columns: Int, position: Int, presentation: Presentation?, onClick: ((BaseActivity) -> Unit)?,
        layoutType: LayoutType?, lottie: String?, scale: Float, weight: Int, payload: Any?,
        margin: Margin?, enabled: Boolean, mask: Int
    ) : this(
        viewType, spacing,
        if (mask and 4 != 0) 0 else index,
        if (mask and 8 != 0 || headingStr == null) "" else headingStr,
        if (mask and 16 != 0 || subheadingStr == null) "" else subheadingStr,
        if (mask and 32 != 0) 0 else columns,
        if (mask and 64 != 0) 0 else position,
        if (mask and 128 != 0 || presentation == null) Presentation.CONTENT else presentation,
        if (mask and 256 != 0) null else onClick,
        if (mask and 512 != 0 || layoutType == null) LayoutType.LAYOUT_1 else layoutType,
        if (mask and 1024 != 0 || lottie == null) "" else lottie,
        if (mask and 2048 != 0) 1.0f else scale,
        if (mask and 4096 != 0) 0 else weight,
        if (mask and 8192 != 0) null else payload,
        if (mask and 16384 != 0 || margin == null) MarginPresets.DEFAULT else margin,
        if (mask and 32768 != 0) true else enabled
    )

    /** Sets the card's margin, as the home list pads its cards. */
    fun setPadding(padding: Margin) {
        // This assigns the margin var inherited from ListItem; ListItem's equality does not read
        // margin, so equals and hashCode stay unchanged.
        margin = padding
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // ListItem.equals checks the shared display fields; returning early here skips the
        // card-only checks.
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
