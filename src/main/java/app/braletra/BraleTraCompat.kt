/*
 * Defines the usage report's row, edge and header models, and the names the report uses for its
 * config, view model, permission checks, cards and apps. BraleTraItem is the row shown in the list
 * between the ListTopItem and ListBottomItem singletons. The config extensions read and write the
 * event type, flags, day count and millisecond range. The factory extensions build the permission
 * and explainer cards.
 */
package app.braletra

import android.graphics.drawable.Drawable
import android.view.View
import app.ads.InstalledAppCache
import app.alarm.data.PhoneLockEntity
import app.image.PermissionManager
import app.model.ContentPosition
import app.model.InstalledApp
import app.model.RichCardItem
import app.tags.ContentModelFactory
import `in`.goodapp.productivity.R

/** The report's settings: which events, which time range, and whether header and chart show. */
typealias BraleTraConfig = BraleTraConfigModel

/** The total use time and the number of events of the report. */
typealias UsageSummary = UsageSummaryContentModel

/** The model of the report's header row (event type, range and chart switch). */
object HeaderItem

/** The name the header row's delegate knows its model by. */
typealias BraleTraDefaults = HeaderItem

/** Frames the top of the report's rows. */
object ListTopItem

/** Frames the bottom of the report's rows. */
object ListBottomItem

/** Something the chart shows has changed; the report reloads. */
class ChangeEvent

/** Told which child of a choice group was picked ([unselected]) or left ([selected]). */
interface IViewSelectListener {
    /**
     * Both callbacks take a nullable view and may answer null as well as true or false.
     */
    fun selected(view: View?): Boolean?
    fun unselected(view: View?): Boolean?
}

/**
 * One row of the report: [time] is the time text (empty for totals), [icon] the app's icon, [title]
 * the main text and [subtitle] the second line; [app] is the app the row is about, if any, and a
 * non-zero [iconRes] replaces the icon.
 */
class BraleTraItem(
    val time: String,
    val icon: Drawable,
    val title: String,
    val subtitle: String,
    val app: InstalledApp? = null,
    val iconRes: Int = 0
) {
    /**
     * Both dividers start shown and stay mutable, so a row's dividers can be turned off after it
     * is built.
     */
    var showTopDivider = true
    var showBottomDivider = true
}

val BraleTraConfigModel.type: EventType get() = eventType
val BraleTraConfigModel.showHeader: Boolean get() = addBraleTraHeader
val BraleTraConfigModel.showChart: Boolean get() = isChart
val BraleTraConfigModel.dayCount: Int get() = fromDays
/**
 * startTime and endTime read the range in milliseconds. fromTimeMillis and toTimeMillis below
 * write the same two fields, so a write through either shows in both.
 */
val BraleTraConfigModel.startTime: Long get() = fromTimeMilis
val BraleTraConfigModel.endTime: Long get() = toTimeMilis
var BraleTraConfigModel.fromTimeMillis: Long
    get() = fromTimeMilis
    set(value) { fromTimeMilis = value }
var BraleTraConfigModel.toTimeMillis: Long
    get() = toTimeMilis
    set(value) { toTimeMilis = value }

/** Loads the report again; with [force] even while a load is running. */
fun BraleTraViewModel.refreshData(force: Boolean) = startJob(!force)

/**
 * Each check calls through on every read; nothing is cached here.
 */
fun PermissionManager.hasNotificationAccess(): Boolean = hasNotificationListenerAccess()
fun PermissionManager.hasUsageAccess(): Boolean = hasUsagePermission()

fun ContentModelFactory.notificationAccessCard(): RichCardItem = notificationPermissionCard()
fun ContentModelFactory.usageAccessCard(): RichCardItem = permissionRequiredCard()

/** Tells why the report needs the permission asked for above it. */
fun ContentModelFactory.permissionInfoCard(): RichCardItem = RichCardItem(
    R.drawable.ic_info_accent_24dp, R.string.permissions, R.string.app_usage_permission_description,
    presentation = ContentPosition.NONE
)

/**
 * Unlike the blocker's get, this needs a non-null package name; the result is whatever
 * getAppByPackage gives.
 */
fun InstalledAppCache.getApp(packageName: String): InstalledApp? = getAppByPackage(packageName)

val InstalledApp.label: String get() = name

/**
 * time is the lock entry's stored timestamp, unchanged.
 */
val PhoneLockEntity.time: Long get() = timestamp

/** An explainer card: animation, title and text, and an optional action. */
fun ExplainerConfig(
    iconAnim: String,
    title: Int,
    body: Int,
    maxAnimUpSize: Float,
    actionText: Int = 0,
    onAction: (() -> Unit)? = null,
    position: ContentPosition = ContentPosition.CONTENT
) = app.model.ExplainerConfig(
    iconAnim, title, body, maxAnimUpSize, 0, actionText, onAction, null, position, null, null, null,
    512 or 1024 or 2048
)
