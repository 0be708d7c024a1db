package app.recipe

import app.model.ContentMargin
import app.model.FeatureCardContentModel
import app.model.FeatureGridItem1ContentModel
import app.model.GridContentModel
import app.model.HorizontalScrollSelectionViewContentModel
import app.model.IllustrationItem
import app.model.LayoutType
import app.model.MarginModel
import app.model.MarginPresets
import app.model.ModeItem
import app.model.Presentation

/*
 * The recipe screen's items in the named form AppRecipeViewModel builds them, each made as the
 * model class that ContentRepository's adapter draws (TaskCalendarHeaderItem, FeatureCardController,
 * RecyclerSnapHelper, PointerAdapter).
 */

/**
 * An illustration card: [action] is the text under the heading's subheading, [other2] the label of
 * the button (0 hides it), [openCode] the feature it opens, [text] a subheading given as text and
 * [itemId] the share source.
 */
@Suppress("FunctionName")
fun IllustrationItem(
    icon: Int = 0,
    illustration: Int = 0,
    heading: Int = 0,
    subheading: Int = 0,
    action: Int = 0,
    other2: Int = 0,
    openCode: Int = 0,
    text: String = "",
    itemId: String = ""
) = IllustrationItem(
    icon, illustration, heading, subheading, "", text, action, "", other2, openCode, null, null,
    ContentMargin.DEFAULT, itemId, 128
)

/**
 * A feature card: [headingText] and [action] are shown in place of [heading] and [subheading] when
 * they are not empty, [open] is the feature it opens. The card has no background of its own, so
 * [presentation] is not kept.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RichCardItem(
    icon: Int = 0,
    heading: Int = 0,
    subheading: Int = 0,
    headingText: String = "",
    action: String = "",
    open: Int = 0,
    layoutType: LayoutType = LayoutType.LAYOUT_1,
    presentation: Presentation = Presentation.CONTENT,
    margin: MarginModel = ContentMargin.DEFAULT
) = FeatureCardContentModel(icon, heading, subheading, action, open, layoutType, margin, headingText, null, null)

/**
 * A horizontal row of [items] under [headingRes] and [subheadingRes]. [id] is the row's view type;
 * a [selectable] row keeps a selection (starting at [selectedIndex]) instead of opening the tapped
 * item. The row draws no dividers, so [hideDividers] and [highlightSelection] are not kept.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T : ModeItem> HorizontalScrollSelectionViewContentModel(
    selectedIndex: Int = 0,
    headingRes: Int = 0,
    subheadingRes: Int = 0,
    items: Array<T>,
    margin: MarginModel = MarginPresets.DEFAULT,
    hideDividers: Boolean = false,
    layoutType: LayoutType = LayoutType.LAYOUT_1,
    presentation: Presentation = Presentation.CONTENT,
    selectable: Boolean = false,
    highlightSelection: Boolean = false,
    id: Int = 0
) = HorizontalScrollSelectionViewContentModel(
    selectedIndex = selectedIndex,
    spacing = headingRes,
    padding = 0,
    items = items,
    offset = id,
    layoutType = layoutType,
    presentation = presentation,
    margin = margin,
    gap = subheadingRes,
    wrapContent = selectable
)

/** A heading line of [headingRes] laid out by the gravity [columnCount], with [iconRes] at its end. */
@Suppress("FunctionName")
fun GridContentModel(headingRes: Int, columnCount: Int, iconRes: Int) =
    GridContentModel(headingRes, columnCount, 0, iconRes, 0, 0, null, 64)

/** A feature cell of a row: its illustration, heading and the intent code it opens. */
@Suppress("FunctionName")
fun FeatureGridItem1ContentModel(icon: Int, title: Int, intentCode: Int) =
    FeatureGridItem1ContentModel(icon, title, intentCode, null, 0, null, null, null, 8 + 16 + 32 + 64 + 128)
