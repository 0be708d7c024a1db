package app.selfimprovement

import app.model.ContentMargin
import app.model.ContentPosition
import app.model.IllustrationItem
import app.model.IllustrationItem2
import app.model.ListItem2
import app.model.MarginModel
import app.model.RichCardItem
import app.ui.base.ItemViewDelegate
import app.ui.contract.SelectionHolder
import app.ui.explainer.CallbackWithActivity
import app.ui.picker.IconPickerDialog
import `in`.velmevia.besuccessful.activity.BaseActivity

/*
 * The program screen's list items by name, built on the shared list models: an illustration card
 * with one action, a picture, a card with an icon, two texts and a tap action, a picker row, and
 * the program picker itself.
 */

/**
 * A card with an illustration, a heading and a text (resource or string), an action text
 * ([buttonRes]) and one action button labelled [secondaryActionLabel] that runs [secondaryAction].
 */
internal fun IllustrationItem(
    icon: Int, resId: Int, titleRes: Int, descRes: Int, desc: String = "", buttonRes: Int = 0,
    secondaryActionLabel: Int = 0, secondaryAction: CallbackWithActivity? = null, tag: String = ""
): IllustrationItem = IllustrationItem(
    icon, resId, titleRes, descRes, "", desc, buttonRes,
    "", if (secondaryAction != null) secondaryActionLabel else 0, 0, secondaryAction, null, ContentMargin.DEFAULT_MARGIN, tag, 0
)

/** A picture, given by drawable, with no id of its own. */
internal fun IllustrationItem2(url: String, drawableResId: Int): IllustrationItem2 =
    IllustrationItem2(url, drawableResId, 0, 4)

/** A card with an icon, a heading and a text; tapping it runs [action]. */
internal fun RichCardItem(
    iconRes: Int, titleRes: Int, descRes: Int, position: ContentPosition = ContentPosition.CONTENT,
    action: ((BaseActivity) -> Unit)? = null, margin: MarginModel = ContentMargin.DEFAULT_MARGIN
): RichCardItem = RichCardItem(iconRes, titleRes, index = descRes, presentation = position, onClick = action, margin = margin)

/**
 * A picker row for one program, with the program as the selection. It takes the program's fields
 * by their names: titleRes is the program's icon and iconRes its heading (see SelfImpProgram).
 */
internal fun <T> ListItem2(
    titleRes: Int, iconRes: Int, colorRes: Int, position: ContentPosition, model: T,
    cardStyle: MarginModel, subtitle: String
): ListItem2<T> = ListItem2(
    titleRes, iconRes, 0, selection = model, presentation = position, selectedPresentation = position,
    margin = cardStyle, subHeadingStr = subtitle
)

/** The picker over [items]; [onSelect] decides whether a pick is taken. */
internal fun <T> IconPickerDialog(
    theme: Int, dismissListener: (List<SelectionHolder<T>>) -> Unit,
    onSelect: (List<SelectionHolder<T>>) -> Boolean, items: List<Any>, pickerItems: List<SelectionHolder<T>>,
    minItems: Int, title: String, itemViewDelegates: Array<ItemViewDelegate>
): IconPickerDialog<T> =
    IconPickerDialog(theme, dismissListener, onSelect, items, pickerItems, minItems, title, *itemViewDelegates)
