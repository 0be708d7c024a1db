/*
 * Declares the home list's item types as plain holders. Their only behaviour is that a padded item
 * reports its padding as its margin through MarginProvider. PaddingStyle takes its sides as left,
 * top, right, bottom and passes them to MarginModel as top, left, bottom, right. For example,
 * PaddingStyle(1, 2, 3, 4) builds MarginModel(2, 1, 4, 3). The stateless objects are one-off
 * entries, matched by their single instance.
 */
package app.ui.base

import app.model.MarginModel
import app.model.MarginProvider
import `in`.velmevia.besuccessful.activity.BaseActivity

/*
 * The items the home screen (HomeViewModel) builds its list from. FeatureAdapter shows them
 * through app.home.HomeItemDelegates; their padding is applied as the item's margin.
 */

typealias ContentPosition = app.model.ContentPosition

typealias LayoutType = app.model.LayoutType

/** Paddings in pixels, in the order left, top, right, bottom. */
open class PaddingStyle(left: Int, top: Int, right: Int, bottom: Int) :
    MarginModel(top, left, bottom, right)

/**
 * All four sides are zero, so items with the default padding get no extra space.
 */
object CompactPadding : PaddingStyle(0, 0, 0, 0)

/**
 * Also zero on every side. HeaderItem defaults to this object rather than CompactPadding, so
 * headers can be respaced by changing it alone.
 */
object HeaderPadding : PaddingStyle(0, 0, 0, 0)

/** Base of the items that carry a padding. */
abstract class PaddedItem(open var padding: PaddingStyle) : MarginProvider {
    /**
     * The padding is returned as is, because PaddingStyle is already a MarginModel. Since padding
     * is an open var, a later reassignment is what getMargin reports.
     */
    override fun getMargin(): MarginModel = padding
}

/** A card with an icon, a title and a subtitle, or a text in place of the subtitle. */
class ActionCardItem(
    val icon: Int,
    val title: Int,
    val subtitle: Int,
    val text: String? = null,
    val intentCode: Int = 0,
    val action: ((BaseActivity) -> Unit)? = null,
    padding: PaddingStyle = CompactPadding,
    val contentPosition: ContentPosition = ContentPosition.CONTENT
) : PaddedItem(padding)

/** A card like [ActionCardItem] whose heading and subheading may be given as text. */
class RichCardItem(
    val icon: Int,
    val title: Int,
    val subtitle: Int,
    val heading: String? = null,
    val subHeading: String? = null,
    val intentCode: Int = 0,
    val action: ((BaseActivity) -> Unit)? = null,
    padding: PaddingStyle = CompactPadding,
    val contentPosition: ContentPosition = ContentPosition.CONTENT
) : PaddedItem(padding)

/** One row of a list: an icon and a text, opening the feature of [intentCode]. */
class ListActionItem(
    val icon: Int,
    val subtitle: Int,
    val text: String,
    val intentCode: Int,
    val contentPosition: ContentPosition = ContentPosition.CONTENT_MID,
    padding: PaddingStyle = CompactPadding
) : PaddedItem(padding)

/** One cell of a [CategoryRow]: the feature's illustration and heading. */
class FeatureGridItem(val illus: Int, val heading: Int, val intentCode: Int)

/** A feature shown as a full-width card; [action] is the feature's intent code. */
class FeatureItem(
    val illus: Int,
    val heading: Int,
    val subheading: Int,
    val action: Int,
    val layoutType: LayoutType = LayoutType.LAYOUT_2,
    padding: PaddingStyle = CompactPadding
) : PaddedItem(padding)

/** A titled, horizontally scrolling row of [items]. */
class CategoryRow<T>(
    val id: Int,
    val title: Int,
    val subtitle: Int,
    val items: Array<T>,
    val actionId: Int,
    val layoutType: LayoutType,
    val contentPosition: ContentPosition,
    padding: PaddingStyle,
    val icon: Int,
    val showTitle: Boolean = true,
    val showMore: Boolean = false
) : PaddedItem(padding)

/** A heading text of [textSize] sp. */
class HeaderItem(val text: Int, val textSize: Int = 17, padding: PaddingStyle = HeaderPadding) :
    PaddedItem(padding)

/** A lottie animation with a heading, a description and an optional action button. */
class ExplainerConfig(
    val lottie: String,
    val heading: Int,
    val description: Int,
    val visibilityPercent: Float = 1f,
    val action: (() -> Unit)? = null,
    val actionText: Int = 0
) : PaddedItem(CompactPadding)

/**
 * Holds no state, so the one instance serves every place it appears.
 */
object DividerItem

object SpacerItem

object PageDecoration

object PageEnd

object ExplorePageEnd
