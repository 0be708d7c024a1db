/*
 * Carries the data for one horizontally scrolling row: view type, items, span count and margin.
 * Since hash and equality read only items, flipping expanded or changing spanCount keeps a stored
 * model equal to its earlier copy in sets and diffs.
 */
package app.model

import androidx.annotation.LayoutRes

/**
 * Horizontally scrolling list of [items]; equality compares only the items.
 */
class HorizontalScrollViewContentModel(
    @LayoutRes
    val viewType: Int,
    @JvmField
    val items: List<Any>,
    @JvmField
    val spanCount: Int = 0,
    override val margin: MarginModel = MarginPresets.DEFAULT,

    // accepted but not stored
    index: Int,
    @JvmField
    var expanded: Boolean = false

) : ContentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HorizontalScrollViewContentModel

        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
