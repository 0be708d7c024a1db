/*
 * Provides top-level helpers for toasts and snackbars, main-thread lazy values, lifecycle-bound
 * coroutines, weekday bit masks, calendar adjustment, duration text, view fades and text setters,
 * the bottom sheet menu, launcher shortcuts and bitmap sharing. Most functions stand alone, but a
 * few chain in a fixed order. shareImage captures the view through getBitmapFromView, writes it
 * through saveToExternalCache and sends it through shareBitmapWithOtherApps. createShortcut and
 * openScreen both send the SHORTCUT_ACTION intent, with a "code" extra, to this package only. Day
 * masks built with withFlag are read back by hasFlag, isDaySelected and moveToSelectedDay.
 */
package app.base

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.os.PowerManager
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.dialog.ActionItem
import app.model.InstalledApp
import app.image.BitmapSaver
import app.image.Logger2
import app.image.ThrottledClickListener
import app.image.ViewBitmapCapture
import `in`.goodapp.productivity.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch as launchJob

/*
 * The app's own small helpers. Kotlin files import them from app.base; Java files reach the same
 * bodies through CoroutineUtils.
 */

/** Intent action that ShortcutHandlerActivity handles: "code" picks the screen FeatureRouter opens. */
const val SHORTCUT_ACTION = "in.goodapp.productivity.shortcuthandler"

// ---------------------------------------------------------------- toasts and messages

fun Context.showToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

/** Shows the message over the view's screen. */
fun View.showMessage(message: String) {
    // Snackbar.make walks up from this view to a suitable parent, so any view on the screen will
    // do, and the bar stays for the long duration.
    com.google.android.material.snackbar.Snackbar.make(this, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
}

// ---------------------------------------------------------------- lazy and coroutines

/** A lazy value for the main thread only: no locking. */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Starts the block in the owner's lifecycle scope, so it is cancelled when the owner is destroyed. */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launchJob(block = block)

/**
 * The library launch is imported as launchJob so that these two extensions, themselves named
 * launch, call the coroutine builder rather than themselves; the block runs in the scope's own
 * context with the default start.
 */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block = block)

/** A partial wake lock held for at most 10 minutes. */
fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "goodapp:$tag").apply {
        // The timeout is 10 * 60 * 1000 = 600000 ms; the lock is released after that even if
        // release is never called, and the caller may still release it earlier.
        acquire(10 * 60 * 1000L)
    }
}

/** Logs the exception with the default tag. */
fun Exception.exception() = Logger2.logException(this)

// ---------------------------------------------------------------- bit masks

/** True when bit [bit] of the mask is set: 20 has bits 2 and 4. */
fun Int.hasFlag(bit: Int): Boolean = (this shr bit) and 1 == 1

/**
 * Sets bit [bit]: 0.withFlag(3) is 8, and 8.withFlag(3) stays 8, so adding the same day twice
 * changes nothing.
 */
fun Int.withFlag(bit: Int): Int = this or (1 shl bit)

/** Day masks hold Calendar.DAY_OF_WEEK bits (1 Sunday .. 7 Saturday); index 0 stands for every day. */
fun Int.isDaySelected(dayIndex: Int): Boolean = dayIndex == 0 || hasFlag(dayIndex)

// ---------------------------------------------------------------- calendars

fun Calendar.setTimeOfDay(hour: Int, minute: Int, second: Int) {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
    set(Calendar.SECOND, second)
    set(Calendar.MILLISECOND, 0)
}

/** Moves the time to the start of its day. */
fun Calendar.clearTime() = setTimeOfDay(0, 0, 0)

/** Zeroes minutes, seconds and milliseconds. */
fun Calendar.resetMinutes() {
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.clearSeconds() {
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Moves forward, a day at a time, to the first day (this one included) whose DAY_OF_WEEK bit is set
 * in [daysMask]. With [clearTimeWhenMoved] a move to a later day also starts that day at 00:00. An
 * empty mask leaves the date alone.
 */
fun Calendar.moveToSelectedDay(daysMask: Int, clearTimeWhenMoved: Boolean) {
    // 0xFE keeps bits 1 to 7, the day bits; without at least one of them the loop below would
    // never reach a selected day and would not end.
    if (daysMask and 0xFE == 0) return
    var moved = false
    // Example: mask 4 (Monday only) on a Saturday (7) steps to Sunday (1), which is not set, then
    // to Monday (2), which is, so the date moves two days.
    while (!daysMask.hasFlag(get(Calendar.DAY_OF_WEEK))) {
        add(Calendar.DAY_OF_YEAR, 1)
        moved = true
    }
    // Only a real move resets the time, so a current day that is already selected keeps its time
    // of day.
    if (moved && clearTimeWhenMoved) clearTime()
}

/** True when the time of day of this calendar lies between those of [start] and [end]; a range may pass midnight. */
fun Calendar.isTimeBetween(start: Calendar, end: Calendar): Boolean {
    val now = get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
    val from = start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE)
    val to = end.get(Calendar.HOUR_OF_DAY) * 60 + end.get(Calendar.MINUTE)
    // Works in minutes since midnight with both ends included. For 22:00 to 06:00, from (1320) is
    // past to (360), so the range wraps: 23:30 (1410) and 05:00 (300) are inside, but 12:00 (720)
    // is not. Equal start and end match only that one minute.
    return if (from <= to) now in from..to else now >= from || now <= to
}

// ---------------------------------------------------------------- durations

/**
 * Seconds as "1h 5m 3s"; zero parts are left out, and 0 gives [zeroText]. With [withSeconds]
 * false the seconds are dropped once the duration reaches a minute.
 */
fun formatDuration(seconds: Int, zeroText: String? = null, withSeconds: Boolean = false): String {
    // Zero and negative input both give zeroText, or "0m" when none is passed.
    if (seconds <= 0) return zeroText ?: "0m"
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    val parts = ArrayList<String>()
    if (h > 0) parts.add("${h}h")
    if (m > 0) parts.add("${m}m")
    // Below a minute the seconds always show, so 45 gives "45s". 3903 gives h=1, m=5, s=3, which
    // is "1h 5m", or "1h 5m 3s" with withSeconds; 3600 gives just "1h".
    if (s > 0 && (withSeconds || seconds < 60)) parts.add("${s}s")
    return if (parts.isEmpty()) zeroText ?: "0m" else parts.joinToString(" ")
}

fun Int.formatDuration(): String = formatDuration(this)

fun Long.formatDuration(): String = formatDuration(this.toInt())

/** Seconds as "1h 5m 3s", seconds always shown; 0 gives [zeroText]. */
fun Int.toDurationText(zeroText: String): String = formatDuration(this, zeroText, true)

/** Seconds as a usage text, e.g. "2h 10m". */
fun formatTime(seconds: Int): String = formatDuration(seconds)

/** A countdown: "mm:ss", or "h:mm:ss" from an hour up. */
fun formatSeconds(seconds: Int): String {
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    // Locale.US keeps the digits ASCII whatever the device language. 3725 gives "1:02:05" and 125
    // gives "02:05".
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
    else String.format(Locale.US, "%02d:%02d", m, s)
}

// ---------------------------------------------------------------- views

fun TextView.setTextRes(resId: Int) {
    setText(resId)
}

fun TextView.applyText(text: String?) {
    setText(text)
}

/** Sets the text, or hides the view when the text is empty. */
fun TextView.setTextOrGone(text: String?) {
    setText(text)
    // Null and empty both hide the view; the text is still set first, so a hidden view is also
    // cleared.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * The mode-taking Html.fromHtml exists from API 24 (N); older devices use the one-argument form,
 * which parses the legacy way as well.
 */
fun TextView.setHtmlText(html: String) {
    // The paragraph's closing newlines are left off.
    text = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    else @Suppress("DEPRECATION") Html.fromHtml(html)).trimEnd()
}

/** Lets the text shrink from [maxSp] down to [minSp] to fit its view. */
fun TextView.setAutoSizeText(minSp: Int, maxSp: Int) {
    // The text size moves in steps of 1 sp between the two bounds.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP)
}

/** Fades the old text out and the new one in. */
fun TextView.setTextAnimated(newText: CharSequence) {
    // Each half takes 150 ms; the text changes at the end of the fade-out, while the view is
    // transparent, so the swap itself is not seen.
    animate().alpha(0f).setDuration(150L).withEndAction {
        text = newText
        animate().alpha(1f).setDuration(150L).start()
    }.start()
}

fun TextView.applyFontStyle(fontRes: Int) {
    // 0 means no font resource, and the current typeface is kept.
    if (fontRes != 0) typeface = ResourcesCompat.getFont(context, fontRes)
}

fun ImageView.applyTint(color: Int) {
    // One color for every state, replacing any tint list the view had.
    ImageViewCompat.setImageTintList(this, android.content.res.ColorStateList.valueOf(color))
}

/** Runs [action] when the view is tapped [taps] times within 3 seconds. */
fun View.setOnMultiTapListener(taps: Int, action: () -> Unit) {
    // Each call builds fresh time and count holders, so every view counts its own taps and a newly
    // set listener starts from zero.
    setOnClickListener(ThrottledClickListener(Ref.LongRef(), Ref.IntRef(), taps, action))
}

/** Shows the view and fades it to [alpha]. */
fun View.fadeIn(alpha: Float = 1f, duration: Long = 300L, interpolator: TimeInterpolator? = null, endAction: (() -> Unit)? = null) {
    // A view that is not yet visible starts from alpha 0 so it really fades in; an already visible
    // one animates on from its current alpha.
    if (visibility != View.VISIBLE) {
        this.alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(alpha).setDuration(duration).setInterpolator(interpolator)
        .withEndAction { endAction?.invoke() }.start()
}

/** Fades the view out and then hides it (GONE). */
fun View.fadeOut(interpolator: TimeInterpolator? = null, endAction: (() -> Unit)? = null) {
    // GONE rather than INVISIBLE, so the view also gives up its layout space; endAction runs only
    // after it is hidden.
    animate().alpha(0f).setDuration(300L).setInterpolator(interpolator).withEndAction {
        visibility = View.GONE
        endAction?.invoke()
    }.start()
}

/** Fades the view out, runs [endAction] while it is hidden, then fades it back in. */
fun View.fadeOutIn(interpolator: TimeInterpolator? = null, endAction: (() -> Unit)? = null) {
    // Because fadeOut leaves the view GONE, the fadeIn that follows takes its not-visible path and
    // starts again from alpha 0.
    fadeOut(interpolator) {
        endAction?.invoke()
        fadeIn(interpolator = interpolator)
    }
}

/** Fades the view in from transparent. */
fun View.fade() = fadeIn()

// ---------------------------------------------------------------- theme

fun Context.getColorFromAttr(attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) {
        // resolveAttribute follows references. An attribute that points at a color resource is
        // read through ContextCompat, while an inline color value sits in data. An attribute the
        // theme lacks gives TRANSPARENT.
        if (value.resourceId != 0) androidx.core.content.ContextCompat.getColor(this, value.resourceId) else value.data
    } else Color.TRANSPARENT
}

// ---------------------------------------------------------------- action menus

/** The edit and delete rows most item menus start from; the list can be added to. */
fun editDeleteActionItems(): MutableList<ActionItem> = mutableListOf(
    ActionItem(R.string.edit, R.drawable.ic_edit_themed_24dp, R.id.action_edit, "", null),
    ActionItem(R.string.delete, R.drawable.ic_delete_themed_24dp, R.id.action_delete, "", null)
)

private const val MENU_SHEET = "app.dialog.BottomSheetMenuDialogFragment"

/**
 * Shows [items] in the app's bottom sheet menu (app.dialog.BottomSheetMenuDialogFragment); the id
 * of the tapped row goes to [onClick]. The sheet is made through the fragment factory by name, as
 * the fragment manager itself makes it again after a configuration change.
 */
fun showActionSheet(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) {
    // A context that is not a FragmentActivity shows nothing, and onClick is never called.
    val activity = context as? FragmentActivity ?: return
    val fragmentManager = activity.supportFragmentManager
    val sheet = fragmentManager.fragmentFactory.instantiate(activity.classLoader, MENU_SHEET) as DialogFragment
    // getField reaches only public fields, so the sheet must declare items and itemClickListener
    // as public; both are set before show, so they are in place when the sheet builds its content.
    sheet.javaClass.getField("items").set(sheet, items)
    sheet.javaClass.getField("itemClickListener").set(sheet, onClick)
    sheet.show(fragmentManager, "action_sheet")
}

// ---------------------------------------------------------------- apps

/** The apps' names joined with ", "; [emptyText] when there are none. */
fun List<InstalledApp>.joinNames(emptyText: String): String =
    if (isEmpty()) emptyText else joinToString(", ") { it.name }

/** The package names joined with "," (the form AppPackages.packages splits). */
fun List<InstalledApp>.joinPackageNames(): String = joinToString(",") { it.packageName }

// ---------------------------------------------------------------- system

/** Notifications are handled for every app but this one (and for none without a package). */
fun shouldProcessPackage(context: Context, packageName: String): Boolean =
    packageName.isNotEmpty() && packageName != context.packageName

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label "text" only describes the clip; the copy is confirmed with a toast.
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    showToast(R.string.copied)
}

fun Context.getVersionCode(): Int = try {
    val info = packageManager.getPackageInfo(packageName, 0)
    // longVersionCode exists from API 28 (P) and keeps only its low 32 bits after toInt; earlier
    // devices read the int versionCode. A failed lookup of the own package gives 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
} catch (e: PackageManager.NameNotFoundException) {
    0
}

/**
 * Pins a launcher shortcut that opens the screen of [intentCode] through ShortcutHandlerActivity,
 * with [extras] as its content bundle.
 */
fun Context.createShortcut(intentCode: Int, extras: Bundle?, label: String, iconRes: Int, shortcutId: String) {
    // A launcher that cannot pin gets an error toast and no shortcut.
    if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
        showToast(R.string.some_error_occured)
        return
    }
    // setPackage keeps the action inside this app; "code" picks the screen, and
    // "is_launcher_shortcut" marks the start as coming from a launcher shortcut.
    val intent = Intent(SHORTCUT_ACTION).setPackage(packageName)
        .putExtra("code", intentCode)
        .putExtra("is_launcher_shortcut", true)
    // The system stores shortcut intents, so their extras must be persistable. The bundle is
    // therefore converted and goes under "persist_bundle", unlike the plain "content_bundle" that
    // openScreen sends.
    if (extras != null) intent.putExtra("persist_bundle", extras.toPersistableBundle())
    // An empty label falls back to the app name, and icon 0 falls back to the round launcher icon.
    val info = ShortcutInfoCompat.Builder(this, shortcutId)
        .setShortLabel(label.ifEmpty { getString(R.string.app_name) })
        .setIcon(IconCompat.createWithResource(this, if (iconRes != 0) iconRes else R.mipmap.ic_launcher_round))
        .setIntent(intent)
        .build()
    // With a null callback, nothing here learns whether the user accepted the pin.
    ShortcutManagerCompat.requestPinShortcut(this, info, null)
}

/** Launcher shortcuts keep only persistable values: strings, numbers, booleans and their arrays. */
private fun Bundle.toPersistableBundle(): PersistableBundle {
    val out = PersistableBundle()
    for (key in keySet()) {
        // Kotlin's is Int and the other checks match the boxed values the bundle returns. Any
        // other value, such as a float, a Parcelable, a nested bundle, null or an object array
        // that is not a String array, is dropped without notice.
        when (val v = @Suppress("DEPRECATION") get(key)) {
            is String -> out.putString(key, v)
            is Int -> out.putInt(key, v)
            is Long -> out.putLong(key, v)
            is Double -> out.putDouble(key, v)
            is Boolean -> out.putBoolean(key, v)
            is IntArray -> out.putIntArray(key, v)
            is LongArray -> out.putLongArray(key, v)
            is Array<*> -> if (v.isArrayOf<String>()) @Suppress("UNCHECKED_CAST") out.putStringArray(key, v as Array<String>)
        }
    }
    return out
}

/** Opens the screen of [intentCode] the way a shortcut does, through ShortcutHandlerActivity. */
fun Context.openScreen(intentCode: Int, extras: Bundle?) {
    val intent = Intent(SHORTCUT_ACTION).setPackage(packageName)
        .putExtra("code", intentCode)
        .putExtra("content_bundle", extras)
    // Starting an activity from a context that is not an Activity, such as the application,
    // requires NEW_TASK, or startActivity throws.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

// ---------------------------------------------------------------- sharing

/** Draws the view as it shows in [window]. */
suspend fun getBitmapFromView(view: View, window: Window): Bitmap = ViewBitmapCapture(view, window).capture()

/** Writes the bitmap to the external cache and offers it to other apps. */
suspend fun shareBitmapWithOtherApps(context: Context, bitmap: Bitmap, folderName: String, chooserTitle: String) {
    // When saving fails, the share stops here without a message.
    val file: File = saveToExternalCache(bitmap, context, folderName) ?: return
    // The authority is this package plus ".fileprovider" and has to equal the FileProvider
    // authority the app declares, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(context.applicationContext, context.packageName + ".fileprovider", file)
    // The read grant lets the receiving app open the content URI.
    val send = Intent(Intent.ACTION_SEND).setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val chooser = Intent.createChooser(send, chooserTitle)
    // Same NEW_TASK rule as in openScreen.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/** Captures the view and shares the picture; [tag] names the share in the log. */
suspend fun View.shareImage(tag: String, window: Window, onShared: (() -> Unit)? = null) {
    // A failure in capturing, saving or starting the chooser is logged under [tag] and shown as a
    // toast.
    try {
        val bitmap = getBitmapFromView(this, window)
        shareBitmapWithOtherApps(context, bitmap, "shared", context.getString(R.string.share_app))
    } catch (e: Exception) {
        Logger2.logException(e, tag)
        context.showToast(R.string.some_error_occured)
    }
    // onShared runs after success and after failure alike, and also when saving returned null and
    // nothing was shared.
    onShared?.invoke()
}

suspend fun captureBitmap(root: View, window: Window): Bitmap = getBitmapFromView(root, window)

/** Writes the bitmap as a PNG under [folderName] in the external cache; null when that fails. */
@Suppress("UNCHECKED_CAST")
suspend fun saveToExternalCache(bitmap: Bitmap, context: Context, folderName: String): File? =
    withContext(Dispatchers.IO, BitmapSaver(bitmap, context, folderName, null) as suspend CoroutineScope.() -> File?)
