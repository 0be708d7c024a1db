package app.ui.becomepro

import app.model.ContentPosition
import app.model.HeaderItem
import app.model.LayoutType
import app.model.IllustrationItem
import app.model.Margin
import app.model.MarginPresets
import app.model.RichCardItem

/**
 * A rich card under the names the pro screen gives its parts: [icon], [heading] and
 * [subheading] resources, an optional [content] text shown as the subheading, its
 * [contentPosition], [layoutType] and [style] margin.
 */
fun RichCardItem(
    icon: Int, heading: Int, subheading: Int, content: String = "",
    contentPosition: ContentPosition = ContentPosition.CONTENT, layoutType: LayoutType = LayoutType.LAYOUT_1,
    style: Margin = MarginPresets.DEFAULT
): RichCardItem = app.model.RichCardItem(
    icon, heading, subheading, subheadingStr = content, presentation = contentPosition,
    layoutType = layoutType, margin = style
)

/** An illustration card showing the [drawable] under the [heading] text (empty for none). */
fun IllustrationItem(heading: String, drawable: Int): IllustrationItem =
    app.model.IllustrationItem(0, drawable, 0, 0, heading, "", 0, "", 0, 0, null, null, null, "", 4096)

/** Confetti greets a plan selection that carries a discount (its highlighted flag). */
internal val app.model.PlanSelectionModel.showConfetti: Boolean
    get() = highlighted

/**
 * A heading row showing the [text] resource (a header item with the default repeat count and
 * margin). The header model has no layout slot, so [layoutType] is not kept.
 */
@Suppress("UNUSED_PARAMETER")
internal fun HeadingItem(text: Int, layoutType: LayoutType): HeaderItem = HeaderItem(text, 0, null, null, 2 or 4 or 8)
