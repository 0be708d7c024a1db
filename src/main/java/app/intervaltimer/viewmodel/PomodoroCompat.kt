/*
 * Adapts the calls of the pomodoro and interval timer screens to the app's builders and dialogs.
 * Named and default parameters are mapped onto positional constructors, and the slots a screen
 * does not use are filled with 0, empty strings, null or the default margin. Helpers that take a
 * FragmentActivity cast it to BaseActivity, so any other activity throws ClassCastException.
 * Dialogs get their theme as the "theme_id" argument and are shown under a fixed tag. formatTime
 * does not wrap minutes into hours, so 3600 seconds gives "60:00".
 */
package app.intervaltimer.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import app.alarm.data.ReminderTask
import app.dialog.ChecklistDialog
import app.alarm.data.KeyValueDaoImpl
import app.alarm.data.KeyValueEntry
import app.model.ActionSlide
import app.model.ContentMargin
import app.model.ContentPosition
import app.model.IllustrationItem
import app.model.Margin
import app.model.TextStyle
import app.ui.explainer.ExplainerFactory
import `in`.goodapp.productivity.R
import app.model.ExplainerConfig
import app.model.LayoutType
import app.model.ListItem2
import app.model.MarginPresets
import app.model.RichCardItem
import app.reminder.customtask.ReminderPickerDialog
import app.ui.dialog.FeatureDialogFragment
import app.ui.explainer.ExplainerDialogFragment2
import app.ui.habitbuilder.reminders.HandlerType
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES

/** Helpers in the forms the pomodoro and interval timer screens call them. */

val FeatureDialogFragment.themeId: Int get() = getThemeId()

/** The task's title, or its type's title for a predefined task. */
fun ReminderTask.getTaskName(context: Context): String = getTitle(context)

/**
 * Reads the task's icon property unchanged.
 */
fun ReminderTask.getIconRes(): Int = icon

/**
 * True when the feature may start now; false when the rewarded-video check or the ad-or-pro choice
 * took over.
 */
fun AdManager.canUse(activity: FragmentActivity, feature: FEATURES): Boolean =
    checkRewardedVideoLimit(activity as BaseActivity, feature)

/**
 * Passes every argument straight through in the same order. When omitted, prefillText is empty,
 * actionIconRes is 0 and onAction is null.
 */
fun ChecklistDialog.DialogBuilder.newAndShow(
    activity: FragmentActivity,
    fm: Int,
    headingRes: Int,
    subheadingRes: Int,
    titleRes: Int,
    baseThemeId: Int,
    prefillText: String = "",
    actionIconRes: Int = 0,
    validator: (String) -> Boolean,
    onAction: (() -> Unit)? = null
): ChecklistDialog = createAndShow(
    activity as BaseActivity, fm, headingRes, subheadingRes, titleRes, baseThemeId, prefillText,
    actionIconRes, validator, onAction
)

/**
 * A switch row: [heading] and [title2] are string resources, [isSwitch] shows the switch,
 * [isSwitchOn] is its state and [presenter] hears its changes. The row has no disabled state, so
 * [isSwitchEnabled] is not shown.
 */
fun ListItem2(
    icon: Int,
    heading: Int,
    title2: Int = 0,
    isSwitch: Boolean = false,
    isSwitchOn: Boolean = false,
    isSwitchEnabled: Boolean = true,
    presenter: ((Boolean, Any?) -> Unit)? = null,
    background: ContentPosition = ContentPosition.CONTENT_MID,
    textBackground: ContentPosition = ContentPosition.CONTENT_MID,
    layoutType: LayoutType = LayoutType.LAYOUT_1
): ListItem2<Any?> = ListItem2<Any?>(
    icon, heading, title2, isSwitchOn, isSwitch, null, presenter, background,
    textBackground, layoutType
)

/**
 * Only the shown fields are set. The fifth slot and the last one get 0, the two string slots get
 * "", and the margin is MarginPresets.DEFAULT. With actionButton left at 0, no action button
 * resource is given.
 */
fun ExplainerConfig(
    lottie: String,
    heading: Int,
    subHeading: Int,
    lottieScale: Float,
    actionButton: Int = 0,
    onActionClicked: (() -> Unit)? = null,
    background: ContentPosition = ContentPosition.CONTENT
): ExplainerConfig = ExplainerConfig(
    lottie, heading, subHeading, lottieScale, 0, actionButton,
    onActionClicked, null, background, MarginPresets.DEFAULT,
    "", "", 0
)

/**
 * Only presentation is passed by name, so the card's other parameters keep their own defaults.
 */
fun RichCardItem(
    iconResId: Int,
    title: Int,
    subTitle: Int,
    background: ContentPosition = ContentPosition.CONTENT
): RichCardItem = RichCardItem(iconResId, title, subTitle, presentation = background)

/** Shows the explainer of [config] with [items] below it, in the theme [themeId]. */
fun newExplainerAndShow(
    activity: FragmentActivity,
    themeId: Int,
    config: ExplainerConfig,
    items: List<Any>
): ExplainerDialogFragment2 = ExplainerDialogFragment2(0, config, items).apply {
    // Assigning a fresh Bundle replaces any arguments set before, leaving only the theme.
    arguments = Bundle().apply { putInt("theme_id", themeId) }
    // Each call shows a new dialog under the same tag, so calling twice stacks two explainers.
    show(activity.supportFragmentManager, "FeatureExplainerDialogFragment")
}

/** Shows the task picker; [p] receives the chosen tasks. */
fun newReminderPickerAndShow(
    activity: FragmentActivity,
    themeId: Int,
    multiSelect: Boolean,
    type: HandlerType,
    p: (List<ReminderTask>) -> Unit
): ReminderPickerDialog = ReminderPickerDialog(multiSelect, type, p).apply {
    // The theme travels under the same "theme_id" key that the other dialogs in these screens
    // read.
    arguments = Bundle().apply { putInt("theme_id", themeId) }
    // The picker is shown under the tag "ReminderPickerDialog" in the activity's fragment manager.
    show(activity.supportFragmentManager, "ReminderPickerDialog")
}

/** Runs [block] once [view] is laid out: at once when it already is. */
fun whenLoaded(view: View, block: () -> Unit) {
    // When the view is not laid out yet, the block is posted to the view and runs later on the
    // main thread, not before this function returns.
    if (view.isLaidOut) block() else view.post { block() }
}

/** Seconds as minutes and seconds, e.g. 1500 gives "25:00". */
fun formatTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

/** The entry's key, stored in its label column. */
var KeyValueEntry.key: String
    get() = label
    set(value) { label = value }

/**
 * Saving goes straight to insertKeyValue, and the key lives in the label column, so the key must
 * be set before saving.
 */
fun KeyValueDaoImpl.save(entry: KeyValueEntry) = insertKeyValue(entry)

/** The interval timer state a state slide stands for, carried as its payload. */
val ActionSlide.state: Any? get() = payload

/**
 * A card with [icon], the [title] resource or [titleText], and the [subTitleRes] resource or
 * [subTitle] text, drawn with [position]. The card layout has a fixed height, so [height] is not
 * applied.
 */
@Suppress("UNUSED_PARAMETER")
fun RichCardItem(
    icon: Int,
    title: Int,
    subTitleRes: Int = 0,
    titleText: String = "",
    subTitle: String = "",
    height: Int = 0,
    position: ContentPosition = ContentPosition.CONTENT
): RichCardItem = RichCardItem(icon, title, subTitleRes, titleText, subTitle, presentation = position)

/**
 * A row with [icon], the [titleRes] resource or [title] text and a small [endIcon], drawn with
 * [position]; [onClick] runs on a tap and [state] rides along as the payload.
 */
fun ActionSlide(
    icon: Int,
    titleRes: Int,
    title: String = "",
    position: ContentPosition = ContentPosition.CONTENT,
    onClick: ((BaseActivity) -> Unit)? = null,
    state: Any? = null,
    style: Margin = TextStyle.DEFAULT,
    endIcon: Int = 0
): ActionSlide = ActionSlide(
    icon, titleRes, title, 0, position, onClick, LayoutType.LAYOUT_1, endIcon, state, style, 0
)

/** An illustration with a [title], a [description] and a button [actionText] that runs [action]. */
fun IllustrationItem(
    icon: Int,
    illus: Int,
    title: Int,
    description: Int,
    actionText: Int,
    secondaryActionText: Int,
    action: ((IllustrationItem, BaseActivity) -> Unit)?
): IllustrationItem = IllustrationItem(
    icon, illus, title, description, "", "", secondaryActionText, "", actionText, 0, action, null,
    ContentMargin.DEFAULT, "", 0
)

/** Shows the interval timer explainer over the activity. */
fun ExplainerFactory.intervalTimer(): (IllustrationItem, BaseActivity) -> Unit = { _, activity ->
    newExplainerAndShow(
        activity, activity.getThemeId(),
        ExplainerConfig("pomodoro_timer_lottie.json", R.string.interval_timer, R.string.interval_timer_description, 0.33f, R.string.ok),
        emptyList()
    )
}
