package app.ui.goodtimepass

import app.model.ActionSlide
import app.model.ContentPosition
import app.model.FeatureCardContentModel
import app.model.HeaderItem
import app.model.LayoutType
import app.model.Margin
import app.model.MarginModel
import app.model.MarginPresets
import app.model.RichCardItem
import app.model.TextStyle
import app.ui.adapter.ContentCardModel
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * A content card under the names the mix content screen gives its parts: the [type] label (a
 * string resource), the [title] text, the [body] support text, the [illus] drawable and the
 * [style] margin.
 */
fun ContentCardModel(type: Int, title: String, body: String, illus: Int, style: Margin): ContentCardModel =
    app.ui.adapter.ContentCardModel(type, title, body, illus, style)

/**
 * A feature card under the names the mix content screen gives its parts: the [typeIllusRes]
 * icon, [heading] and [description] string resources, the [intent] it opens, its [layoutType] and
 * the [style] margin.
 */
fun FeatureCardContentModel(
    typeIllusRes: Int, heading: Int, description: Int, intent: Int, layoutType: LayoutType, style: Margin
): FeatureCardContentModel = app.model.FeatureCardContentModel(
    typeIllusRes, heading, description, "", intent, layoutType,
    style as? MarginModel ?: MarginModel(style.top, style.start, style.bottom, style.end), "", null, null
)

/**
 * A feature slide under the names the good-timepass screen gives its parts: the [icon] and
 * [heading] resources, [theme] the intent code the slide opens, its [contentPosition],
 * [layoutType] and [cardStyle] margin.
 */
fun ActionSlide(
    icon: Int, heading: Int, theme: Int = 0, contentPosition: ContentPosition = ContentPosition.CONTENT,
    layoutType: LayoutType = LayoutType.LAYOUT_1, cardStyle: Margin = TextStyle.DEFAULT
): ActionSlide = app.model.ActionSlide(icon, heading, "", theme, contentPosition, null, layoutType, 0, null, cardStyle, 0)

/**
 * A rich card with a subheading resource: [icon], [heading] and [subheading] resources, [theme]
 * the intent code it opens, its [contentPosition], [layoutType] and [style] margin; [highlight]
 * draws it with the attention gradient.
 */
fun RichCardItem(
    icon: Int, heading: Int, subheading: Int, theme: Int = 0,
    contentPosition: ContentPosition = ContentPosition.CONTENT, layoutType: LayoutType = LayoutType.LAYOUT_1,
    style: Margin = MarginPresets.DEFAULT, highlight: Boolean = false
): RichCardItem = app.model.RichCardItem(
    icon, heading, subheading, position = theme,
    presentation = if (highlight) ContentPosition.ATTENTION_GRADIENT else contentPosition,
    layoutType = layoutType, margin = style
)

/**
 * A rich card with a subheading text: [icon] and [headingRes] resources, the [subHeadingText],
 * [theme] the intent code it opens or an [action] run on tap, its [contentPosition], [layoutType]
 * and [style] margin; [highlight] draws it with the attention gradient.
 */
fun RichCardItem(
    icon: Int, headingRes: Int, subHeadingText: String, theme: Int = 0,
    contentPosition: ContentPosition = ContentPosition.CONTENT, action: ((BaseActivity) -> Unit)? = null,
    layoutType: LayoutType = LayoutType.LAYOUT_1, style: Margin = MarginPresets.DEFAULT, highlight: Boolean = false
): RichCardItem = app.model.RichCardItem(
    icon, headingRes, 0, subheadingStr = subHeadingText, position = theme,
    presentation = if (highlight) ContentPosition.ATTENTION_GRADIENT else contentPosition,
    onClick = action, layoutType = layoutType, margin = style
)

/** An info card: the [iconRes] icon, [heading] and [description] resources, shown as [presentation]. */
fun RichCardItem(iconRes: Int, heading: Int, description: Int, presentation: ContentPosition): RichCardItem =
    app.model.RichCardItem(iconRes, heading, description, presentation = presentation)

/** A section header showing the [text] resource, with the default repeat count and margin. */
fun HeaderItem(text: Int): HeaderItem = app.model.HeaderItem(text, 0, null, null, 2 or 4 or 8)

/**
 * A section header showing the [text] resource with the [textStyle] margin. The header model has
 * no gravity slot, so [gravity] is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun HeaderItem(text: Int, textStyle: Margin, gravity: Int): HeaderItem = app.model.HeaderItem(
    text, 0, null, textStyle as? MarginModel ?: MarginModel(textStyle.top, textStyle.start, textStyle.bottom, textStyle.end), 2 or 4
)
