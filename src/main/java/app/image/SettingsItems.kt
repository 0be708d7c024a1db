/*
 * Supplies list items under the names the permission screen uses. Spacer and divider getters
 * return the shared INSTANCE objects, so every list holds the same spacer and divider. Both margin
 * getters return the same DEFAULT_MARGIN. IconActionItem builds an ActionSlide with empty title
 * text, no end icon and a null payload, matching the positional order that the ActionSlide helper
 * in the pomodoro helpers uses.
 */
package app.image

import app.model.ActionSlide
import app.model.LayoutType
import app.model.Margin
import app.model.MarginModel
import app.model.Presentation
import app.model.SpacerItem
import app.tags.ContentModelFactory
import `in`.velmevia.besuccessful.activity.BaseActivity
import app.model.DefaultMargin as DefaultMarginModel
import app.model.DividerItem as DividerRow

/*
 * The list items PermissionManager builds, under the names it gives them.
 */

internal val SpaceItem: SpacerItem get() = SpacerItem.INSTANCE

/**
 * Each read returns the same DividerRow.INSTANCE rather than a new divider.
 */
internal val DividerItem: DividerRow get() = DividerRow.INSTANCE

/** 12 dp at the sides, none above or below. */
internal val DefaultMargin: MarginModel get() = DefaultMarginModel.DEFAULT_MARGIN

/** The space around a list row: the default margin. */
internal val DefaultSpacing: MarginModel get() = DefaultMarginModel.DEFAULT_MARGIN

/** A row with an icon and a title that runs [onClick] when tapped. */
internal fun IconActionItem(icon: Int, title: Int, presentation: Presentation, onClick: (BaseActivity) -> Unit,
                            layoutType: LayoutType, margin: Margin): ActionSlide =
    ActionSlide(icon, title, "", 0, presentation, onClick, layoutType, 0, null, margin, 0)

/** The card asking for usage access (its action id is 1). */
internal fun ContentModelFactory.usageAccessCard() = permissionRequiredCard()

/** The card asking for notification access (its action id is 2). */
internal fun ContentModelFactory.notificationAccessCard() = notificationPermissionCard()
