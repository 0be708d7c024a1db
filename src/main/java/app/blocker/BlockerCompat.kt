/*
 * Maps the restriction, package-group, installed-app, notification, block-overlay and quote
 * members the blocker reads onto the names it uses. Each one is a plain forwarding getter, setter
 * or call. Two entry points run the app-details coroutines at once, on the calling thread. The
 * overlay extensions give the block screen one place to reach its view, blocked package, app
 * cache, settings, today's usage, quote and image sources and click listeners, without touching
 * the overlay's own field names.
 */
package app.blocker

import android.app.Notification
import android.app.PendingIntent
import app.ads.InstalledAppCache
import app.alarm.data.AppPackages
import app.alarm.data.RestrictionModel
import app.blockconfig.RestrictType
import app.model.InstalledApp
import app.notify.NotificationUtil
import java.util.Calendar

/*
 * The restriction, package and app models under the names the blocker reads them by.
 */

/** Shows the block screen over the app details screen (parental lock on). */
internal fun blockAppDetails(manager: AppNotifBlockerManager) {
    // Runs the coroutine's body straight away on the calling thread, with no scope or dispatcher,
    // and drops whatever it returns. The manager goes second here but first for
    // AppDetailsShownCoroutine below, so keep each constructor's own order.
    BlockAppDetailsCoroutine(null, manager).invokeSuspend(Unit)
}

/** Records that the app details screen was shown. */
internal fun appDetailsShown(manager: AppNotifBlockerManager) {
    AppDetailsShownCoroutine(manager, null).invokeSuspend(Unit)
}

/**
 * The switch, the app block and the notification block are three separate stored flags, read as
 * they are; none is derived from another here.
 */
internal val RestrictionModel.enabled: Boolean get() = isOn
internal val RestrictionModel.active: Boolean get() = isAppBlock
internal val RestrictionModel.notifBlocked: Boolean get() = isNotifBlock
internal val RestrictionModel.type: RestrictType get() = blockConfigType
internal val RestrictionModel.packageId: Long get() = packageGroupId
internal val RestrictionModel.startCalendar: Calendar get() = startDateTime
internal val RestrictionModel.endCalendar: Calendar get() = endDateTime
/**
 * The three limits are plain counts: minutes per day, minutes per hour and launches per day. A
 * daily limit of 90 allows an hour and a half.
 */
internal val RestrictionModel.dailyLimit: Int get() = minutesPerDay
internal val RestrictionModel.hourlyLimit: Int get() = minutesPerHour
internal val RestrictionModel.launchLimit: Int get() = launchCountPerDay

/** The group's packages, comma separated. */
internal val AppPackages.name: String get() = packages

/**
 * A null package name gives null without touching the cache; any other name returns whatever
 * getAppByPackage gives.
 */
internal fun InstalledAppCache.get(packageName: String?): InstalledApp? = packageName?.let { getAppByPackage(it) }
internal fun InstalledAppCache.packagesFor(packages: String): List<InstalledApp> = getAppsFor(packages)

internal val InstalledApp.label: String get() = name
/** Today's use in milliseconds. */
internal val InstalledApp.usageToday: Long get() = lastUsedMillis
/**
 * timeSpentToday below widens whole seconds to Long, while usageToday is in milliseconds. Compare
 * usageToday / 1000 with it: 120 000 ms is 120 s.
 */
internal val InstalledApp.launchCountToday: Int get() = count
/** Today's use in seconds. */
internal fun InstalledApp.timeSpentToday(): Long = getLastUsedSeconds().toLong()

internal fun NotificationUtil.getNotification(
    channelId: String, title: String, text: String, pendingIntent: PendingIntent, cancelOnOpen: Boolean
): Notification = buildNotification(channelId, title, text, pendingIntent, autoCancel = cancelOnOpen)

/** The block overlay's view while one is shown, else null. */
internal var app.screentime.overlay.AppBlockOverlay.currentView: android.view.View?
    get() = view
    set(value) {
        view = value
    }

/** The package the overlay is shown for; empty while none is shown. */
internal var app.screentime.overlay.AppBlockOverlay.currentPackage: String?
    get() = text
    set(value) {
        // A null package is stored as "", so after currentPackage = null the getter gives an empty
        // string, not null. A check for no overlay must accept both.
        text = value ?: ""
    }

internal val app.screentime.overlay.AppBlockOverlay.installedAppCache: InstalledAppCache get() = cache

/** The overlay's settings (the break suggestion switch and the like). */
internal val app.screentime.overlay.AppBlockOverlay.settings: android.content.SharedPreferences get() = sharedPref.prefs

internal fun app.screentime.overlay.AppBlockOverlay.hide() = removeOverlay()

/** Adds the overlay's view to the window; false when that failed. */
internal fun app.screentime.overlay.AppBlockOverlay.show(view: android.view.View): Boolean = addView(view)

/** The close button of the block screen: leaves the blocked app for the home screen. */
internal fun app.screentime.overlay.AppBlockOverlay.close(packageName: String) =
    app.screentime.overlay.ContinueClickListener(packageName, this, context).onClick(null)

/** Opens today's time-spent report. */
internal fun app.screentime.overlay.AppBlockOverlay.openInfo() =
    app.screentime.overlay.TimeSpentClickListener(this).onClick(null)

/** Opens the suggested break feature. */
internal fun app.screentime.overlay.AppBlockOverlay.openFeature(context: android.content.Context, feature: `in`.velmevia.besuccessful.other.FEATURES) {
    app.screentime.overlay.ShortcutLauncher(context, feature).invoke(null)
}

/** A tap on the motivation image. */
internal fun app.screentime.overlay.AppBlockOverlay.onImageClick(binding: app.ui.binding.StatsCardBinding2) =
    app.screentime.overlay.GyaanClickListener(this, binding).onClick(null)

/** A tap on the ad space: offers the ad-free upgrade. */
internal fun app.screentime.overlay.AppBlockOverlay.onAdClick(view: android.view.View, packageName: String) =
    app.screentime.overlay.OpenAppBlockClickListener(view, packageName, this, context).onClick(view)

/** Today's phone use. */
internal val app.screentime.overlay.AppBlockOverlay.usage: app.notification.BraleTraHelper get() = braleTraHelper
/**
 * launches and time below read today's totals from this snapshot. time is in seconds, so 5400 is
 * an hour and a half of screen time.
 */
internal val app.notification.BraleTraHelper.current: app.model.TodayBraleTra get() = dailyUsage
internal val app.model.TodayBraleTra.launches: Int get() = totalAppLaunchesToday
/** Today's screen time in seconds. */
internal val app.model.TodayBraleTra.time: Int get() = totalScreenTimeSec

/** The motivation pictures shown on the block screen. */
internal val app.screentime.overlay.AppBlockOverlay.imageRepository: app.quote.repository.MotivationTextImageQuoteRepo
    get() = motivationTextImageQuoteRepo
/**
 * The result is nullable, so a block screen needs a fallback for when there is no image url.
 */
internal fun app.quote.repository.MotivationTextImageQuoteRepo.imageUrl(): String? = nextImageUrl()

/** The row around a stat's texts. */
internal val app.ui.binding.BannerBinding.container get() = contentParentConsLay

/** A break suggested on the block screen: an icon, a title and a text, and what a tap opens. */
internal class BreakSuggestion(val iconRes: Int, val title: Int, val subtitle: Int, val action: (() -> Unit)?)

/**
 * Builds a BreakSuggestion under the RichCardItem name that callers use. The arguments go through
 * in the same order, and a null action leaves the suggestion with nothing to run on a tap.
 */
internal fun RichCardItem(iconRes: Int, title: Int, subtitle: Int, action: (() -> Unit)?) =
    BreakSuggestion(iconRes, title, subtitle, action)

/** The user's own block screen message (set in the restriction settings); empty when none. */
internal val app.screentime.overlay.AppBlockOverlay.quotes: app.prefs.SharedPrefs get() = sharedPref
/**
 * Returns the saved block-screen message as it is; no choice among several messages is made here.
 */
internal fun app.prefs.SharedPrefs.randomQuote(): String = getAppBlockMessage()

/** The motivation quotes: each block screen shows the current one and the next one is loaded. */
internal val app.screentime.overlay.AppBlockOverlay.motivation: app.quote.repository.MotivationQuoteRepository
    get() = motivationQuoteRepo
/**
 * Each call runs the repository's refresh, so read it once per block screen and keep the Quote.
 * Null means there is no quote to show.
 */
internal fun app.quote.repository.MotivationQuoteRepository.current(): app.alarm.data.Quote? = refresh()
internal val app.alarm.data.Quote.text: String get() = textUs
