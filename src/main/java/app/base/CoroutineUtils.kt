/*
 * Gives Java and Kotlin callers static entry points that pass their arguments on to
 * kotlinx.coroutines, the Kotlin standard library or the app.base extension functions, usually
 * under several alias names for one operation. Forms that take a mask rebuild Kotlin default
 * arguments by testing single bits and putting in a fixed value, such as EmptyCoroutineContext,
 * CoroutineStart.DEFAULT, alpha 1, 300 ms or null, before they delegate. The aliases of launch,
 * cancelJob and fadeIn call back into the one form that does these bit tests, so each default is
 * kept in one place. The object holds no fields, so calls share no state and may come in any
 * order.
 */
package app.base

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import app.dialog.ActionItem
import app.model.InstalledApp
import app.image.Logger2
import `in`.goodapp.productivity.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as kxLaunch
import java.io.Reader
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.random.Random

/**
 * The helpers Java and Kotlin files call as CoroutineUtils.x: the app's own ones share their bodies
 * with the top-level functions of app.base (Extensions.kt); the rest hand on to kotlin and
 * kotlinx.coroutines. Forms with a trailing mask are the Java spelling of default arguments: a set
 * bit n means "argument n takes its default".
 */
object CoroutineUtils {

    // ------------------------------------------------------------ results

    @JvmStatic fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
    /**
     * Each of these aliases hands the raw result to ResultUtils.throwOnFailure, so all four behave
     * the same way and any change to failure handling belongs there.
     */
    @JvmStatic fun throwIfFailed(result: Any?) = ResultUtils.throwOnFailure(result)
    @JvmStatic fun throwIfFailure(result: Any?) = ResultUtils.throwOnFailure(result)
    @JvmStatic fun checkResult(result: Any?) = ResultUtils.throwOnFailure(result)

    // ------------------------------------------------------------ coroutines

    /** kotlinx launch with the Java mask: bit 1 default context, bit 2 default start. */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                          block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
        scope.kxLaunch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block
        )

    /**
     * This form and each alias down to launchInScope$default pass every argument unchanged to the
     * masked launch above. A null context or start also falls back to its default even when its
     * bit is clear: mask 0 with start null launches with CoroutineStart.DEFAULT, and mask 3
     * ignores both given values.
     */
    @JvmStatic fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                                    block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
        launch(scope, context, start, block, mask, marker)

    /**
     * Same delegation under another name; the mask and marker keep the meaning they have in
     * launch.
     */
    @JvmStatic fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                                   block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
        launch(scope, context, start, block, mask, marker)

    /**
     * Another name for the masked launch; a set bit still wins over a non-null argument.
     */
    @JvmStatic fun `launchCoroutine$default`(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                                             block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
        launch(scope, context, start, block, mask, marker)

    /**
     * Delegates to the masked launch, so the returned Job is the one kotlinx launch created in
     * scope.
     */
    @JvmStatic fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                             block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
        launch(scope, context, start, block, mask, marker)

    /**
     * Despite the name it honours the mask like launch does; passing mask 0 and non-null arguments
     * uses them as given.
     */
    @JvmStatic fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                                 block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
        launch(scope, context, start, block, mask, marker)

    /**
     * Same delegation, kept for callers that use this default-argument name.
     */
    @JvmStatic fun `launchInScope$default`(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                                           block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job =
        launch(scope, context, start, block, mask, marker)

    /**
     * Runs block in the scope's own context with DEFAULT start, because EmptyCoroutineContext adds
     * nothing to what the scope already carries.
     */
    @JvmStatic fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.kxLaunch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

    /**
     * The given context is added on top of the scope's context for the new coroutine; start stays
     * DEFAULT.
     */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.kxLaunch(context, CoroutineStart.DEFAULT, block)

    /**
     * Suspends the caller until block finishes in context and returns its value; as a suspend
     * function it needs a Continuation when called from Java.
     */
    @JvmStatic suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * delay and its two aliases suspend without blocking the thread; a zero or negative millis
     * returns at once.
     */
    @JvmStatic suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
    @JvmStatic suspend fun delayFor(millis: Long) = kotlinx.coroutines.delay(millis)
    @JvmStatic suspend fun delayMillis(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * Wraps the continuation with the interceptor from its context, so resuming it is dispatched
     * there rather than running on the resuming thread.
     */
    @JvmStatic fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** Job.cancel; mask bit 1 drops the cause. */
    @JvmStatic fun cancelJob(job: Job, cause: java.util.concurrent.CancellationException?, mask: Int, marker: Any?) =
        job.cancel(if (mask and 1 != 0) null else cause)

    /**
     * Passes the same mask on, so mask 1 cancels with no cause even when one is given.
     */
    @JvmStatic fun `cancelJob$default`(job: Job, cause: java.util.concurrent.CancellationException?, mask: Int, marker: Any?) =
        cancelJob(job, cause, mask, marker)

    /**
     * A null job counts as not active, so callers need no null check of their own.
     */
    @JvmStatic fun isJobActive(job: Job?): Boolean = job?.isActive == true

    /** SupervisorJob; mask bit 1 drops the parent. */
    @JvmStatic fun `supervisorJob$default`(parent: Job?, mask: Int, marker: Any?): CompletableJob =
        SupervisorJob(if (mask and 1 != 0) null else parent)

    /**
     * kotlinx adds a new Job when context has none, so cancelling the returned scope then works.
     */
    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    // ------------------------------------------------------------ lazy

    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    /**
     * kotlin.lazy in its default synchronized mode: the initializer runs on the first read of
     * value, at most once on success even across threads, and is tried again if it throws.
     */
    @JvmStatic fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    /**
     * Same as lazy and lazyValue; the result is a new Lazy each call, so two calls never share a
     * value.
     */
    @JvmStatic fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    // ------------------------------------------------------------ collections

    @JvmStatic fun <T> collectionSizeOrDefault(items: Iterable<T>, default: Int): Int =
        if (items is Collection<*>) items.size else default

    /**
     * Alias of collectionSizeOrDefault: a Collection gives its size, any other Iterable gives
     * default, for example 10 when used as a capacity hint.
     */
    @JvmStatic fun <T> sizeOrDefault(items: Iterable<T>, default: Int): Int = collectionSizeOrDefault(items, default)

    /**
     * listOf, toList and wrapInList each wrap one element in a read-only single-item list; adding
     * to it throws, so a caller that needs to grow it copies it first, for instance with copyList.
     */
    @JvmStatic fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
    @JvmStatic fun <T> toList(element: T): List<T> = kotlin.collections.listOf(element)
    @JvmStatic fun <T> wrapInList(element: T): List<T> = kotlin.collections.listOf(element)
    /**
     * A map with exactly the one entry of pair.
     */
    @JvmStatic fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
    /**
     * A new mutable list with the same elements in iteration order; changes to it leave items
     * untouched.
     */
    @JvmStatic fun <T> copyList(items: Collection<T>): MutableList<T> = items.toMutableList()
    /**
     * shuffled and refreshQuestions return a new list in random order from the default Random; the
     * input keeps its order.
     */
    @JvmStatic fun <T> shuffled(items: Iterable<T>): List<T> = items.shuffled()
    @JvmStatic fun <T> refreshQuestions(questions: Iterable<T>): List<T> = questions.shuffled()
    /**
     * One Char per UTF-16 unit of text, in order; an empty string gives an empty list.
     */
    @JvmStatic fun toCharacterList(text: String): MutableList<Char> = text.toMutableList()
    /**
     * Compares with equals, so a null element is found only if the array holds null.
     */
    @JvmStatic fun <T> arrayContains(array: Array<out T>, element: T): Boolean = array.contains(element)

    /** The [elements] that [source] holds too. */
    @JvmStatic fun <T> intersect(elements: Iterable<T>, source: Iterable<T>): Collection<T> {
        // source is copied into a hash set first so each look-up is constant time instead of a
        // scan of source.
        val inSource = source.toHashSet()
        // The result keeps the order and duplicates of elements: elements [a, b, a, c] with source
        // [a, c] give [a, a, c].
        return elements.filter { it in inSource }
    }

    /**
     * Sorts items in place with comparator; the sort is stable, so equal elements keep their
     * relative order.
     */
    @JvmStatic fun <T> sortWith(items: MutableList<T>, comparator: Comparator<in T>) = items.sortWith(comparator)
    /**
     * Sorts items in place by their natural order; the list passed in is changed.
     */
    @JvmStatic fun <T : Comparable<T>> sort(items: MutableList<T>) = items.sort()

    /** Most used app first. */
    @JvmStatic fun sortUsageList(list: MutableList<app.notification.AppUsageEvent>) = list.sortByDescending { it.time }

    /** Pins a launcher shortcut that opens the screen of [feature] (as BaseFragment.createShortcut); the screen itself is not opened. */
    @JvmStatic fun navigateToFeature(activity: `in`.velmevia.besuccessful.activity.BaseActivity, feature: `in`.velmevia.besuccessful.other.FEATURES) =
        createShortcut(activity, feature.intentCode, null, activity.getString(feature.heading), feature.shortcutIcon, feature.name)

    /**
     * A null sorts before any value: compareValues(null, 3) is negative and two nulls give 0.
     */
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    /**
     * Same comparison as compareValues under another name.
     */
    @JvmStatic fun <T : Comparable<*>> compareOrder(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    /**
     * Same comparison again; it works for any Comparable, not only names.
     */
    @JvmStatic fun <T : Comparable<*>> compareNames(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /**
     * Picks uniformly from both ends of the range inclusive, so 1..6 gives 1 to 6; an empty range
     * throws.
     */
    @JvmStatic fun random(range: IntRange, random: Random): Int = range.random(random)
    /**
     * Same as random, with the caller choosing the Random source.
     */
    @JvmStatic fun randomInRange(range: IntRange, random: Random): Int = range.random(random)
    /** A number from [from] up to, not including, [until]. */
    @JvmStatic fun randomInt(from: Int, until: Int): Int = Random.nextInt(from, until)
    /**
     * Each element is equally likely; an empty array throws NoSuchElementException.
     */
    @JvmStatic fun <T> randomElement(array: Array<out T>, random: Random): T = array.random(random)
    /**
     * Same pick as randomElement.
     */
    @JvmStatic fun <T> pickRandom(array: Array<out T>, random: Random): T = array.random(random)
    /**
     * Same pick as randomElement; it takes any array type, not only features.
     */
    @JvmStatic fun <T> findFeature(features: Array<out T>, random: Random): T = features.random(random)

    /** The task as the one-item list the task pickers hand on. */
    @JvmStatic fun <T> toAlarmTaskReference(task: T): List<T> = kotlin.collections.listOf(task)

    /** Package names joined with ","; mask bit 1 takes the default separator. */
    @JvmStatic fun joinPackageNames(apps: List<InstalledApp>, separator: String?, mask: Int): String =
        if (mask and 1 != 0 || separator == null) apps.joinPackageNames() else apps.joinToString(separator) { it.packageName }
    /**
     * Uses the default separator of joinPackageNames, the same as joinPackageNames with mask bit 1
     * set.
     */
    @JvmStatic fun joinPackages(apps: List<InstalledApp>): String = apps.joinPackageNames()
    /**
     * Same joining as appsSummary; emptyText is what shows when apps is empty.
     */
    @JvmStatic fun joinAppNames(apps: List<InstalledApp>, emptyText: String): String = apps.joinNames(emptyText)
    /** The apps' names, or [emptyText] (e.g. "Select apps") when none is chosen. */
    @JvmStatic fun appsSummary(apps: List<InstalledApp>, emptyText: String): String = apps.joinNames(emptyText)

    /**
     * Reads the reader to its end into one string; the reader is not closed here, so the caller
     * still owns it.
     */
    @JvmStatic fun readText(reader: Reader): String = reader.readText()

    /** Android's getsockname bug shows as an AssertionError; closing such a socket may ignore it. */
    @JvmStatic fun isAssertionIgnorable(e: AssertionError): Boolean =
        e.cause != null && e.message?.contains("getsockname failed") == true

    // ------------------------------------------------------------ action menus

    @JvmStatic fun createActionList(): MutableList<ActionItem> = editDeleteActionItems()
    /**
     * createActionList and the names below each return editDeleteActionItems(); showEditMenu shows
     * only the first item of that list, so its order decides what that menu offers.
     */
    @JvmStatic fun newMutableList(): MutableList<ActionItem> = editDeleteActionItems()
    /**
     * Same edit and delete list under another name.
     */
    @JvmStatic fun newList(): MutableList<ActionItem> = editDeleteActionItems()
    /**
     * Same edit and delete list under another name.
     */
    @JvmStatic fun actionItems(): MutableList<ActionItem> = editDeleteActionItems()
    /**
     * Same edit and delete list under another name.
     */
    @JvmStatic fun alarmMenuItems(): MutableList<ActionItem> = editDeleteActionItems()
    /**
     * Same edit and delete list under another name.
     */
    @JvmStatic fun createEditDeleteActions(): MutableList<ActionItem> = editDeleteActionItems()
    /**
     * Qualified as app.base to reach the top-level function; an unqualified call would pick this
     * member of the same name and call itself without end.
     */
    @JvmStatic fun editDeleteActionItems(): MutableList<ActionItem> = app.base.editDeleteActionItems()
    /**
     * Same edit and delete list under another name.
     */
    @JvmStatic fun getDefaultActionItems(): MutableList<ActionItem> = editDeleteActionItems()
    /**
     * A new mutable list holding only item, so callers can add more entries after it.
     */
    @JvmStatic fun toMenuItems(item: ActionItem): MutableList<ActionItem> = mutableListOf(item)
    /**
     * Same as toMenuItems.
     */
    @JvmStatic fun buildActionList(item: ActionItem): MutableList<ActionItem> = mutableListOf(item)

    /**
     * Qualified as app.base so the top-level sheet runs rather than this overload; onClick gets
     * the id of the tapped item, as the item form below relies on when it maps the id back.
     */
    @JvmStatic fun showActionSheet(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) =
        app.base.showActionSheet(context, items, onClick)

    /** The listener gets the tapped item itself. */
    @JvmStatic @JvmName("showActionSheetForItem")
    fun showActionSheet(context: Context, items: List<ActionItem>, onItem: (ActionItem) -> Unit) =
        app.base.showActionSheet(context, items) { id -> items.firstOrNull { it.id == id }?.let(onItem) }

    /**
     * This alias and the ones below pass everything to the id-based showActionSheet; the (Int) ->
     * Unit lambda type picks that overload over the item one.
     */
    @JvmStatic fun showActionsSheet(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)
    /**
     * Same id-based sheet under another name.
     */
    @JvmStatic fun showActionMenu(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)
    /**
     * Same id-based sheet under another name.
     */
    @JvmStatic fun showActionDialog(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)
    /**
     * Same id-based sheet under another name.
     */
    @JvmStatic fun showActionsDialog(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)
    /**
     * Same id-based sheet under another name.
     */
    @JvmStatic fun showActionList(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)
    /**
     * Same id-based sheet under another name.
     */
    @JvmStatic fun showBottomMenu(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)
    /**
     * Same id-based sheet under another name.
     */
    @JvmStatic fun showOptionsMenu(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)
    /**
     * Same id-based sheet under another name.
     */
    @JvmStatic fun showListDialog(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)
    /**
     * Same id-based sheet under another name.
     */
    @JvmStatic fun showMenu(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = showActionSheet(context, items, onClick)

    /** The edit and delete menu of an item. */
    @JvmStatic fun showActionMenu(context: Context, onClick: (Int) -> Unit) = showActionSheet(context, editDeleteActionItems(), onClick)
    /**
     * Same edit and delete menu as showActionMenu(context, onClick).
     */
    @JvmStatic fun showMenuDialog(context: Context, onClick: (Int) -> Unit) = showActionSheet(context, editDeleteActionItems(), onClick)
    /** Change (edit) or remove (delete) the picture. */
    @JvmStatic fun pickImage(context: Context, onClick: (Int) -> Unit) = showActionSheet(context, editDeleteActionItems(), onClick)
    /** A note's image sheet: pick another image, or record audio in its place; the listener gets the item. */
    @JvmStatic @JvmName("pickImageForItem")
    fun pickImage(context: Context, onItem: (ActionItem) -> Unit) = showActionSheet(context, listOf(
        ActionItem(R.string.image, R.drawable.ic_edit_themed_24dp, R.id.action_pick_image, "", null),
        ActionItem(R.string.record_audio, R.drawable.ic_mic_filled_black_24dp, R.id.action_record_mic, "", null)
    ), onItem)
    /**
     * subList(0, 1) keeps only the first entry; it needs the list to hold at least one item or it
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic fun showEditMenu(context: Context, onClick: (Int) -> Unit) =
        showActionSheet(context, editDeleteActionItems().subList(0, 1), onClick)

    /** The menu of a set lock: change it ([onChange]) or remove it ([onRemove]). */
    @JvmStatic fun showLockOptions(context: Context, onChange: () -> Unit, onRemove: () -> Unit) =
        showActionSheet(context, editDeleteActionItems()) { id: Int ->
            when (id) {
                // Ids other than edit and delete fall through the when and do nothing.
                R.id.action_edit -> onChange()
                R.id.action_delete -> onRemove()
            }
        }

    /**
     * Alias of showLockOptions with the same two callbacks.
     */
    @JvmStatic fun showOptionsDialog(context: Context, onChange: () -> Unit, onRemove: () -> Unit) = showLockOptions(context, onChange, onRemove)

    // ------------------------------------------------------------ toasts and messages

    @JvmStatic fun showToast(context: Context, resId: Int) = context.showToast(resId)
    /**
     * The String forms show the text as given; the Int forms look up a string resource.
     */
    @JvmStatic fun showToast(context: Context, message: String) = context.showToast(message)
    @JvmStatic fun showToastRes(context: Context, resId: Int) = context.showToast(resId)
    @JvmStatic fun showToastMessage(context: Context, resId: Int) = context.showToast(resId)
    /**
     * The only form here that asks for a long toast.
     */
    @JvmStatic fun showLongToast(context: Context, resId: Int) = context.showLongToast(resId)
    @JvmStatic fun showMessage(context: Context, resourcesId: Int) = context.showToast(resourcesId)
    @JvmStatic fun showMessage(context: Context, message: String) = context.showToast(message)
    /**
     * The View form goes through View.showMessage from app.base rather than a Context toast.
     */
    @JvmStatic fun showMessage(view: View, message: String) = view.showMessage(message)
    /** Tells the user that work has started. */
    @JvmStatic fun showProgress(context: Context, resId: Int) = context.showToast(resId)

    /** Runs the block; a failure is logged and shown as a toast instead of thrown. */
    @JvmStatic fun handleExceptions(context: Context, block: () -> Unit) {
        // Only Exception is caught, so an Error such as OutOfMemoryError still propagates out of
        // this call.
        try {
            block()
        } catch (e: Exception) {
            // Logged before the toast so the real cause is kept while the user sees only the
            // generic message.
            Logger2.logException(e)
            context.showToast(R.string.some_error_occured)
        }
    }

    // ------------------------------------------------------------ text views

    @JvmStatic fun setText(view: TextView, text: String?) = view.applyText(text)
    /**
     * applyText and the names down to setSubheadingText all call TextView.applyText with the same
     * nullable text.
     */
    @JvmStatic fun applyText(view: TextView, text: String?) = view.applyText(text)
    @JvmStatic fun showText(view: TextView, text: String?) = view.applyText(text)
    @JvmStatic fun bindText(view: TextView, text: String?) = view.applyText(text)
    @JvmStatic fun updateText(view: TextView, text: String?) = view.applyText(text)
    /**
     * Routes through setHtmlText, so the text is read as HTML; null becomes the empty string first
     * because setHtmlText takes a non-null String.
     */
    @JvmStatic fun setContentText(view: TextView, text: String?) = view.setHtmlText(text.orEmpty())
    @JvmStatic fun setStyledText(view: TextView, text: String?) = view.applyText(text)
    @JvmStatic fun setSubheadingText(view: TextView, text: String?) = view.applyText(text)
    /**
     * Uses the extension's own handling of text, unlike setText and its aliases.
     */
    @JvmStatic fun setTextOrGone(view: TextView, text: String?) = view.setTextOrGone(text)
    @JvmStatic fun setHtmlText(view: TextView, html: String) = view.setHtmlText(html)

    /**
     * setTextRes and the five names below all set the text from the string resource resId.
     */
    @JvmStatic fun setTextRes(view: TextView, resId: Int) = view.setTextRes(resId)
    @JvmStatic fun setTextResource(view: TextView, resId: Int) = view.setTextRes(resId)
    @JvmStatic fun setTextFromRes(view: TextView, resId: Int) = view.setTextRes(resId)
    @JvmStatic fun setTextFromResource(view: TextView, resId: Int) = view.setTextRes(resId)
    @JvmStatic fun applyTextRes(view: TextView, resId: Int) = view.setTextRes(resId)
    @JvmStatic fun showTextRes(view: TextView, resId: Int) = view.setTextRes(resId)

    /**
     * Each of these seven passes minSp and maxSp to setAutoSizeText in that order; whatever its
     * name, each sets only the auto-size range.
     */
    @JvmStatic fun setAutoSizeRange(view: TextView, minSp: Int, maxSp: Int) = view.setAutoSizeText(minSp, maxSp)
    @JvmStatic fun setTextSizes(view: TextView, minSp: Int, maxSp: Int) = view.setAutoSizeText(minSp, maxSp)
    @JvmStatic fun setTextSize(view: TextView, minSp: Int, maxSp: Int) = view.setAutoSizeText(minSp, maxSp)
    @JvmStatic fun setTextSizeRange(view: TextView, minSp: Int, maxSp: Int) = view.setAutoSizeText(minSp, maxSp)
    @JvmStatic fun setTextStyle(view: TextView, minSp: Int, maxSp: Int) = view.setAutoSizeText(minSp, maxSp)
    @JvmStatic fun applyTextStyle(view: TextView, minSp: Int, maxSp: Int) = view.setAutoSizeText(minSp, maxSp)
    @JvmStatic fun autoSizeText(view: TextView, minSp: Int, maxSp: Int) = view.setAutoSizeText(minSp, maxSp)

    /**
     * fontRes is a font resource id handed to the extension.
     */
    @JvmStatic fun applyFontStyle(view: TextView, fontRes: Int) = view.applyFontStyle(fontRes)
    /**
     * color is a color value, not a resource id.
     */
    @JvmStatic fun applyTint(view: ImageView, color: Int) = view.applyTint(color)

    // ------------------------------------------------------------ views

    /** Fades in to alpha (default 1); mask bits 1..8 pick the defaults of alpha, duration, interpolator and end action. */
    @JvmStatic fun fadeIn(view: View, alpha: Float, duration: Long, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        view.fadeIn(
            if (mask and 1 != 0) 1f else alpha,
            if (mask and 2 != 0) 300L else duration,
            if (mask and 4 != 0) null else interpolator,
            if (mask and 8 != 0) null else endAction
        )

    /**
     * Uses every default of View.fadeIn.
     */
    @JvmStatic fun fadeIn(view: View) = view.fadeIn()
    /** Fades in to full alpha; mask bits 1 and 2 pick the defaults of interpolator and end action. */
    @JvmStatic fun `fadeIn$default`(view: View, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        view.fadeIn(interpolator = if (mask and 1 != 0) null else interpolator, endAction = if (mask and 2 != 0) null else endAction)
    /**
     * This form and the names down to animateAlpha$default share the masked fadeIn: mask 3 fades
     * to alpha 1 over 300 ms while keeping the given interpolator and end action.
     */
    @JvmStatic fun `fadeIn$default`(view: View, alpha: Float, duration: Long, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        fadeIn(view, alpha, duration, interpolator, endAction, mask)
    /**
     * Same as fadeIn with its mask.
     */
    @JvmStatic fun fadeInDefault(view: View, alpha: Float, duration: Long, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        fadeIn(view, alpha, duration, interpolator, endAction, mask)
    /**
     * Same as fadeIn with its mask; with bit value 1 clear it fades to the given alpha, for
     * example 0.5.
     */
    @JvmStatic fun fadeTo(view: View, alpha: Float, duration: Long, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        fadeIn(view, alpha, duration, interpolator, endAction, mask)
    /**
     * Same as fadeIn with its mask.
     */
    @JvmStatic fun `fade$default`(view: View, alpha: Float, duration: Long, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        fadeIn(view, alpha, duration, interpolator, endAction, mask)
    /**
     * Same as fadeIn with its mask.
     */
    @JvmStatic fun `animateAlpha$default`(view: View, alpha: Float, duration: Long, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        fadeIn(view, alpha, duration, interpolator, endAction, mask)

    /** Fades out and hides the view; mask bits 1 and 2 pick the defaults of interpolator and end action. */
    @JvmStatic fun fadeOut(view: View, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        view.fadeOut(if (mask and 1 != 0) null else interpolator, if (mask and 2 != 0) null else endAction)

    /**
     * Uses every default of View.fadeOut.
     */
    @JvmStatic fun fadeOut(view: View) = view.fadeOut()
    /**
     * Same masks as fadeOut above: bit value 1 drops interpolator, bit value 2 drops endAction.
     */
    @JvmStatic fun `fadeOut$default`(view: View, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        fadeOut(view, interpolator, endAction, mask)
    /** The six-argument form brings the view back (fades in to alpha, as `fade$default` does): the vocab questions end the load with it. */
    @JvmStatic fun `fadeOut$default`(view: View, alpha: Float, duration: Long, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        fadeIn(view, alpha, duration, interpolator, endAction, mask)
    /**
     * Hides through fadeOut with the same masks.
     */
    @JvmStatic fun `hideView$default`(view: View, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        fadeOut(view, interpolator, endAction, mask)

    /** Fades out, runs the end action while hidden, fades back in. */
    @JvmStatic fun `fadeOutIn$default`(view: View, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        view.fadeOutIn(if (mask and 1 != 0) null else interpolator, if (mask and 2 != 0) null else endAction)
    /**
     * Runs the same fade-out, end action and fade-in as fadeOutIn$default, with the same masks.
     */
    @JvmStatic fun `animateViewIn$default`(view: View, interpolator: TimeInterpolator?, endAction: (() -> Unit)?, mask: Int) =
        `fadeOutIn$default`(view, interpolator, endAction, mask)

    /**
     * post queues the action on the view's message queue, so it runs later on the UI thread, not
     * within this call.
     */
    @JvmStatic fun post(view: View, action: () -> Unit) = view.post { action() }
    /**
     * Same posting as post.
     */
    @JvmStatic fun postOnView(view: View, action: () -> Unit) = view.post { action() }
    /** Runs the action after the view's next layout. */
    @JvmStatic fun doOnLayout(view: View, action: () -> Unit) = view.post { action() }
    /**
     * Same posting as post; the action runs only once the queued message is handled.
     */
    @JvmStatic fun runWhenReady(view: View, action: () -> Unit) = view.post { action() }

    /** Runs the action when the view is tapped [taps] times within 3 seconds. */
    @JvmStatic fun setOnThrottledClickListener(view: View, taps: Int, action: () -> Unit) = view.setOnMultiTapListener(taps, action)
    /**
     * setClickAction and the three names below all register setOnMultiTapListener with the same
     * tap count and action.
     */
    @JvmStatic fun setClickAction(view: View, taps: Int, action: () -> Unit) = view.setOnMultiTapListener(taps, action)
    /**
     * Same multi-tap listener under another name.
     */
    @JvmStatic fun setOnRepeatedClick(view: View, taps: Int, action: () -> Unit) = view.setOnMultiTapListener(taps, action)
    /**
     * Same multi-tap listener under another name.
     */
    @JvmStatic fun setDebouncedClick(view: View, taps: Int, action: () -> Unit) = view.setOnMultiTapListener(taps, action)
    /**
     * Same multi-tap listener; it sets no image.
     */
    @JvmStatic fun bindAppBarImage(view: View, taps: Int, action: () -> Unit) = view.setOnMultiTapListener(taps, action)

    /**
     * Resolves attr against the context's theme into a color value.
     */
    @JvmStatic fun getColorFromAttr(context: Context, attr: Int): Int = context.getColorFromAttr(attr)
    /** Mask bit 2 drops the third argument (the flag is not used). */
    @JvmStatic fun resolveColorAttr(context: Context, attr: Int, flag: Int, mask: Int): Int = context.getColorFromAttr(attr)
    /**
     * Same lookup as resolveColorAttr: only attr decides the color.
     */
    @JvmStatic fun `resolveColorAttr$default`(context: Context, attr: Int, flag: Int, mask: Int): Int = context.getColorFromAttr(attr)

    // ------------------------------------------------------------ sharing

    @JvmStatic suspend fun shareView(view: View, tag: String, window: Window) = view.shareImage(tag, window)
    /**
     * With onShared the callback is also passed on to shareImage.
     */
    @JvmStatic suspend fun shareView(view: View, tag: String, window: Window, onShared: () -> Unit) = view.shareImage(tag, window, onShared)
    /**
     * Same share as the three-argument shareView, taken from a list item's view.
     */
    @JvmStatic suspend fun shareContent(itemView: View, tag: String, window: Window) = itemView.shareImage(tag, window)
    /**
     * A suspend function, so a Java caller needs a coroutine or a Continuation to get the bitmap.
     */
    @JvmStatic suspend fun getBitmapFromView(view: View, window: Window): Bitmap = app.base.getBitmapFromView(view, window)
    /**
     * folderName and chooserTitle go to the app.base function unchanged.
     */
    @JvmStatic suspend fun shareBitmapWithOtherApps(context: Context, bitmap: Bitmap, folderName: String, chooserTitle: String) =
        app.base.shareBitmapWithOtherApps(context, bitmap, folderName, chooserTitle)

    // ------------------------------------------------------------ system

    @JvmStatic fun getVersionCode(context: Context): Int = context.getVersionCode()
    @JvmStatic fun acquireWakeLock(context: Context, tag: String): PowerManager.WakeLock = newWakeLock(context, tag)
    /**
     * Copies text through the extension on context.
     */
    @JvmStatic fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

    /**
     * shortcutId names the pinned shortcut; navigateToFeature passes the feature's name there and
     * its heading as label.
     */
    @JvmStatic fun createShortcut(context: Context, intentCode: Int, extras: Bundle?, label: String, iconRes: Int, shortcutId: String) =
        context.createShortcut(intentCode, extras, label, iconRes, shortcutId)
    /**
     * Same shortcut creation as createShortcut.
     */
    @JvmStatic fun addShortcut(context: Context, intentCode: Int, extras: Bundle?, label: String, iconRes: Int, shortcutId: String) =
        context.createShortcut(intentCode, extras, label, iconRes, shortcutId)

    /** Opens the screen of [intentCode] with [extras]; the title, subtitle and id are the caller's labels for it. */
    @JvmStatic fun openFeatureScreen(context: Context, intentCode: Int, extras: Bundle?, title: String?, subtitle: String?, id: String) =
        context.openScreen(intentCode, extras)

    // ------------------------------------------------------------ numbers, bits and time

    @JvmStatic fun isBitSet(mask: Int, bit: Int): Boolean = mask.hasFlag(bit)
    /**
     * Same test as isBitSet.
     */
    @JvmStatic fun hasFlag(mask: Int, bit: Int): Boolean = mask.hasFlag(bit)
    /**
     * Returns a new mask with bit added; the Int passed in is not changed.
     */
    @JvmStatic fun setBit(mask: Int, bit: Int): Int = mask.withFlag(bit)
    /**
     * Whether dayIndex is set in daysMask, as the extension decides it.
     */
    @JvmStatic fun matchesDay(daysMask: Int, dayIndex: Int): Boolean = daysMask.isDaySelected(dayIndex)

    /**
     * Same text for seconds under formatSeconds and toTimerText.
     */
    @JvmStatic fun formatSeconds(seconds: Int): String = app.base.formatSeconds(seconds)
    /**
     * Alias of the one-argument formatSeconds.
     */
    @JvmStatic fun toTimerText(seconds: Int): String = app.base.formatSeconds(seconds)
    /** A duration text such as "1h 5m"; 0 gives [zeroText]. */
    @JvmStatic fun formatSeconds(seconds: Int, zeroText: String, withSeconds: Boolean): String = app.base.formatDuration(seconds, zeroText, withSeconds)
    /** Mask bit 2 picks the default zero text, bit 4 the default of [withSeconds]. */
    @JvmStatic fun formatDuration(seconds: Int, zeroText: String?, withSeconds: Boolean, mask: Int): String =
        app.base.formatDuration(seconds, if (mask and 2 != 0) null else zeroText, if (mask and 4 != 0) false else withSeconds)

    /** "Good Morning" until noon, "Good Afternoon" until 5 pm, then "Good Evening". */
    @JvmStatic fun greetingForHour(hour: Int): String = when {
        // Checked in order: 11 gives Good Morning, 12 to 16 give Good Afternoon, and 17 or more,
        // including any value past 23, give Good Evening; a negative hour counts as morning.
        hour < 12 -> "Good Morning"
        hour < 17 -> "Good Afternoon"
        else -> "Good Evening"
    }

    /**
     * setTime, resetTime and clearTime also set whatever hour, minute and second are passed; they
     * clear nothing unless given zeros.
     */
    @JvmStatic fun setTimeOfDay(calendar: Calendar, hour: Int, minute: Int, second: Int) = calendar.setTimeOfDay(hour, minute, second)
    /**
     * Same as setTimeOfDay.
     */
    @JvmStatic fun setTime(calendar: Calendar, hour: Int, minute: Int, second: Int) = calendar.setTimeOfDay(hour, minute, second)
    /**
     * Same as setTimeOfDay.
     */
    @JvmStatic fun resetTime(calendar: Calendar, hour: Int, minute: Int, second: Int) = calendar.setTimeOfDay(hour, minute, second)
    /**
     * Same as setTimeOfDay.
     */
    @JvmStatic fun clearTime(calendar: Calendar, hour: Int, minute: Int, second: Int) = calendar.setTimeOfDay(hour, minute, second)
    /**
     * Changes calendar in place through the extension.
     */
    @JvmStatic fun clearSeconds(calendar: Calendar) = calendar.clearSeconds()
    /** Zeroes minutes, seconds and milliseconds (the hour is the caller's). */
    @JvmStatic fun resetToDayStart(calendar: Calendar) = calendar.resetMinutes()

    /**
     * clearTimeWhenMoved is passed on, so the extension decides whether the time is reset when the
     * day changes.
     */
    @JvmStatic fun moveToSelectedDay(calendar: Calendar, daysMask: Int, clearTimeWhenMoved: Boolean) =
        calendar.moveToSelectedDay(daysMask, clearTimeWhenMoved)
    /**
     * Same as moveToSelectedDay.
     */
    @JvmStatic fun adjustToDays(calendar: Calendar, daysMask: Int, clearTimeWhenMoved: Boolean) =
        calendar.moveToSelectedDay(daysMask, clearTimeWhenMoved)
    /**
     * Compares calendar with start and end through isTimeBetween.
     */
    @JvmStatic fun isBetween(calendar: Calendar, start: Calendar, end: Calendar): Boolean = calendar.isTimeBetween(start, end)
}
