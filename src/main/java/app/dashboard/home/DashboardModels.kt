/*
 * Builds the dashboard's content models with named, defaulted parameters, and forwards a few
 * manager, repository and preference calls under the names the dashboard uses. Each builder passes
 * its arguments to the model's full constructor in the model's own order and fills the rest with
 * empty strings, zeros or nulls. Some arguments are reordered on the way, such as IllustrationItem
 * passing textRes before valueRes. getUpcoming is the one helper with logic of its own: it filters
 * and orders reminders in memory.
 */
package app.dashboard.home

import app.model.ContentPosition
import app.model.LayoutType
import app.model.Margin
import app.model.MarginModel
import app.model.MarginPresets
import app.model.TextStyle
import `in`.velmevia.besuccessful.activity.BaseActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/*
 * The dashboard's cards by the names the dashboard builds them with; each one fills the model's
 * own constructor.
 */

/** The IO dispatcher, under its Java getter name. */
internal fun Dispatchers.getIO(): CoroutineDispatcher = Dispatchers.IO

/**
 * A Margin that is already a MarginModel is passed on as it is. Any other is copied into a new
 * MarginModel from its four sides, so TextSlide always gets the model type.
 */
private fun Margin.toMarginModel(): MarginModel = this as? MarginModel ?: MarginModel(top, start, bottom, end)

/** A section heading; a non-zero [verticalOffset] is the feature a tap on the heading opens. */
internal fun TextSlide(
    titleRes: Int,
    layoutType: LayoutType = LayoutType.LAYOUT_1,
    margin: Margin = TextStyle.DEFAULT,
    verticalOffset: Int = 0
) = app.model.TextSlide(titleRes, "", layoutType, margin.toMarginModel(), "", verticalOffset, 0)

/** A card that opens [featureCode]; [extras] goes to [itemClickListener] when one is set. */
internal fun FeatureCardContentModel(
    drawableId: Int,
    nameRes: Int,
    infoRes: Int,
    moreInfo: String = "",
    featureCode: Int = 0,
    layoutType: LayoutType = LayoutType.LAYOUT_1,
    margin: MarginModel = MarginPresets.DEFAULT,
    extras: Any? = null,
    extrasRes: String = "",
    itemClickListener: ((BaseActivity, Any?) -> Unit)? = null
) = app.model.FeatureCardContentModel(
    drawableId, nameRes, infoRes, moreInfo, featureCode, layoutType, margin, extrasRes, extras, itemClickListener
)

/** A row that scrolls sideways through [contentModels]; [itemLayoutRes] tells the rows apart. */
internal fun HorizontalScrollViewContentModel(
    viewType: Int,
    contentModels: List<Any>,
    itemLayoutRes: Int,
    margin: MarginModel = MarginPresets.DEFAULT,
    snapEnabled: Boolean = false
) = app.model.HorizontalScrollViewContentModel(viewType, contentModels, itemLayoutRes, margin, 0, snapEnabled)

/**
 * An illustrated card: heading [textRes], text [valueRes], and an action row with the text
 * [btnTextRes] and a button labelled [secondaryBtnTextRes] that runs [btnCallback].
 */
internal fun IllustrationItem(
    icon: Int,
    drawableId: Int,
    valueRes: Int,
    textRes: Int,
    btnTextRes: Int,
    secondaryBtnTextRes: Int,
    btnCallback: Function2<*, *, *>?,
    margin: Margin = app.model.ContentMargin.DEFAULT
) = app.model.IllustrationItem(
    icon, drawableId, textRes, valueRes, "", "", btnTextRes, "", secondaryBtnTextRes, 0, btnCallback, null,
    margin, "", 0
)

/** A slide with an image and a text that opens [intentCode]. */
internal fun ActionSlide(
    actionImage: Int,
    title: Int,
    content: String = "",
    intentCode: Int = 0,
    contentPosition: ContentPosition = ContentPosition.CONTENT
) = app.model.ActionSlide(actionImage, title, content, intentCode, contentPosition, null, null, 0, null, null, 32 or 64 or 128 or 256 or 512)

/** A card with a picture, a title and a text (or [subtitle]) that opens [intentCode]. */
internal fun RichCardItem(
    drawableResId: Int,
    title: Int,
    headline: String = "",
    content: String = "",
    subtitle: Int = 0,
    intentCode: Int = 0,
    useLottie: Boolean = false,
    contentPosition: ContentPosition = ContentPosition.CONTENT,
    layoutType: LayoutType = LayoutType.LAYOUT_1,
    margin: Margin = MarginPresets.DEFAULT
) = app.model.RichCardItem(
    drawableResId, title, subtitle, headline, content, 0, intentCode, contentPosition, null, layoutType,
    margin = margin
)

/** Today's to-do items as one text. */
internal suspend fun app.routine.TodoManager.getTodaysTodoText(): String = getTodayTodoItemText()

/** Every routine with the items it has for today. */
internal suspend fun app.routine.RoutineTodaySeparateCoroutine.toList() = run()

/** An animation played [repeatCount] more times at [scale] of the width. */
internal fun LottieItem(jsonFile: String, scale: Float, repeatCount: Int) =
    app.model.LottieItem(jsonFile, scale, repeatCount, LayoutType.LAYOUT_1)

/** The arguments of a routine's details: its name, its file, the notification and picker state. */
internal fun app.routine.RoutineDetailsDialogFragment.ArgsFactory.createArgs(
    name: String, fileName: String, habitId: Int, started: Boolean
) = createArgs(name, fileName, habitId, started)

/** A stored text setting. */
internal fun app.prefs.SharedPrefs.getString(key: String, default: String): String? = getPrefs().getString(key, default)

/** The alarm's id, as the reminder screens call it. */
internal val app.alarm.data.AlarmEntity.alarmId: Long get() = id

/**
 * The next [limit] reminders of the handler type [type] that are on and still to come, soonest
 * first.
 */
internal fun app.alarm.data.AlarmDao.getUpcoming(type: Int, limit: Int): List<app.alarm.data.AlarmEntity> {
    // now is read once, so every alarm is compared with the same instant, and an alarm due exactly
    // now still counts as upcoming.
    val now = System.currentTimeMillis()
    // Loads every alarm and filters in memory. Take type 3, limit 2, the time noon, and type 3
    // alarms at 13:00 (off), 15:00, 9:00 today and 8:00 tomorrow. The result is 15:00 then 8:00
    // tomorrow. A limit of 0 gives an empty list, and a negative one throws.
    return getAll().filter { it.featureId == type && it.isOn && it.alarmTimestamp >= now }
        .sortedBy { it.alarmTimestamp }
        .take(limit)
}

/** The pro-expired card leads the dashboard for users who were pro and are not any more. */
internal fun app.ads.UserManager.shouldShowTopCard(): Boolean = wasPro()
/**
 * Each check and its card builder are separate calls; the builders here do not check the user
 * themselves.
 */
internal fun app.tags.ContentModelFactory.createTopCard() = proExpiredCard()

/** The pro trial card goes to plain free users (as on the home and recipe screens). */
internal fun app.ads.UserManager.shouldShowBannerCard(): Boolean = isPlainFreeUser()
/**
 * proTrialCard takes the user manager, so the instance used for the check can be passed straight
 * in.
 */
internal fun app.tags.ContentModelFactory.createBannerCard(user: app.ads.UserManager) = proTrialCard(user)
