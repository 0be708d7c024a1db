package app.model

import androidx.annotation.LayoutRes
import app.ui.contract.SelectionHolder

class ComponentCheckable0ContentModel<T>(
    @LayoutRes
    @JvmField
    val viewType: Int,
    @JvmField
    val position: Int,

    @JvmField
    var checked: Boolean = false,

    @get:JvmName("selectionValue") val selection: T,
    val headingStr: String = "",

    ) : SelectionHolder<T> {

    /**
     * The Java spelling of the defaults above: a set bit n of [mask] (1 shl n) gives parameter n its
     * default.
     */
    constructor(viewType: Int, position: Int, checked: Boolean, selection: T, headingStr: String?, mask: Int) : this(
        viewType, position,
        if (mask and 4 != 0) false else checked,
        selection,
        if (mask and 16 != 0 || headingStr == null) "" else headingStr
    )

    /** headingStr under the name the Java delegates read it by. */
    @JvmField
    val heading: String = headingStr

    override fun getSelection(): T = selection

    override fun hasSelection(): Boolean = checked

    /**
     * Inverts checked rather than resetting it, so calling this on an unchecked model checks it.
     */
    override fun clearSelection() {
        checked = !checked
    }

    /**
     * The selection value alone decides equality. Models with the same selection are equal
     * whatever their position, checked state or heading.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ComponentCheckable0ContentModel<*>

        return selection == other.selection
    }

    override fun hashCode(): Int = selection.hashCode()

}
