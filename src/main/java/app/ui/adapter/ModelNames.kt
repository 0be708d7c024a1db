/*
 * Gives model fields the names the adapter code reads. Each property only forwards to a field of
 * the model, so reading or setting one acts on the model itself. backgroundRes and resId return
 * the same drawableRes.
 */
package app.ui.adapter

import app.model.ContentPosition
import app.model.HorizontalScrollSelectionViewContentModel
import app.model.ListItem2

/** The heading text of a checkable row. */
internal val ListItem2<*>.heading: String
    get() = headingStr

/** The subheading text of a checkable row. */
internal val ListItem2<*>.subheading: String
    get() = subHeadingStr

/** The background a presentation paints its row with. */
internal val ContentPosition.backgroundRes: Int
    get() = drawableRes

/** The background a presentation paints its card with, as the explainer cards name it. */
internal val ContentPosition.resId: Int
    get() = drawableRes

/** The selected item id of a selection strip (its selectedIndex). */
internal var HorizontalScrollSelectionViewContentModel<*>.selection: Int
    get() = selectedIndex
    set(value) {
        // Writing the alias sets the strip's selectedIndex directly, so every reader of
        // selectedIndex sees the new value.
        selectedIndex = value
    }

/** Whether the strip shows the scroll hint: only a scrollable strip does. */
internal val HorizontalScrollSelectionViewContentModel<*>.showScrollHint: Boolean
    get() = scrollable
