package app.ui.gratitudejournal

import app.model.IllustrationItem
import app.model.RichCardItem

/**
 * An illustration card: the [icon], [drawable], [heading] and [subheading] resources. The card
 * model has no slot for an image size, so [imageSizePercent] is not kept.
 */
fun IllustrationItem(icon: Int, drawable: Int, heading: Int, subheading: Int, imageSizePercent: Int): IllustrationItem =
    app.model.IllustrationItem(icon, drawable, heading, subheading, "", "", 0, "", 0, 0, null, null, null, "", 4096)

/**
 * An illustration card with the [tapRes] hint as its action text and the [explainer] as its
 * data. The card model has no background slot, so [backgroundRes] is not kept.
 */
fun IllustrationItem(
    icon: Int, drawable: Int, heading: Int, subheading: Int, tapRes: Int, backgroundRes: Int = 0, explainer: Any? = null
): IllustrationItem =
    app.model.IllustrationItem(icon, drawable, heading, subheading, "", "", tapRes, "", 0, 0, null, explainer, null, "", 4096)

/** What tapping a journal info card does. */
enum class ActionType {
    /** Nothing: the card only informs. */
    NONE
}

/** An info card: the [icon], [heading] and [subheading] resources; [actionType] NONE gives it no tap action. */
fun RichCardItem(icon: Int, heading: Int, subheading: Int, actionType: ActionType): RichCardItem =
    app.model.RichCardItem(icon, heading, subheading)
