/*
 * Adapts the to-do dialog's calls to the shared models and the fragment's static helpers. The
 * extensions forward to statics that take the fragment as an argument. The factories fill the long
 * model constructors with fixed blanks. The last three functions wrap a job or the fragment's
 * loader in a suspend lambda, so Java code can hand them to launch. lastTimestamp reads and writes
 * one static value, so a write through any instance changes it for all.
 */
package app.todo.dialog

import app.model.ContentPosition
import app.routine.TodoManager
import `in`.velmevia.besuccessful.model.TodoContentModel

/*
 * The to-do screen's static helpers and the models it lists, by the names its loader uses.
 */

internal fun TodayTodoDialogFragment.getViews() = TodayTodoDialogFragment.getViews(this)

/**
 * Forwards to the static form, passing this fragment as its argument.
 */
internal fun TodayTodoDialogFragment.showCreateDialog() = TodayTodoDialogFragment.showCreateDialog(this)

/** When the finished-list celebration was last shown, shared by every instance. */
internal var TodayTodoDialogFragment.lastTimestamp: Long
    get() = TodayTodoDialogFragment.lastTimestamp
    set(value) {
        // The write goes to the static field; the receiver is used only to reach it.
        TodayTodoDialogFragment.lastTimestamp = value
    }

/**
 * Delegates to the manager's suspend loader, so it can only be called from a coroutine. The list
 * it returns is mutable.
 */
internal suspend fun TodoManager.loadItemsFromFile(fileName: String): MutableList<TodoContentModel> = loadItems(fileName)

/** The explainer shown for an empty list: a picture, a text, an action text and a main button. */
internal fun IllustrationItem(
    icon: Int,
    illus: Int,
    headingRes: Int,
    subheadingRes: Int,
    actionTextRes: Int,
    mainCtaTextRes: Int,
    mainCtaListener: Function2<*, *, *>?
) = app.model.IllustrationItem(
    icon, illus, headingRes, subheadingRes, "", "", actionTextRes, "", mainCtaTextRes, 0, mainCtaListener, null,
    null, "", 4096
)

/** An information card; [topPadding] is the action a tap on it runs, 0 for none. */
internal fun RichCardItem(
    icon: Int,
    heading: Int,
    subheading: Int,
    topPadding: Int = 0,
    textStyle: ContentPosition = ContentPosition.CONTENT
) = app.model.RichCardItem(icon, heading, subheading, position = topPadding, presentation = textStyle)

/** The celebration shown when the list is done. */
internal fun HighMomentModel(heading: Int, subheading: Int, illus: Int) =
    app.model.HighMomentModel(heading, subheading, illus, "", "", 0)

/**
 * The tools row: the [heading] (and, with [showSubheading], the [subheading]) over a strip of
 * tool cards drawn as [layoutType] on a [textStyle] background. A tap on a card goes to the row's
 * listener; nothing stays selected.
 */
@Suppress("UNUSED_PARAMETER")
internal fun <T : app.model.ModeItem> HorizontalScrollSelectionViewContentModel(
    selectedIndex: Int,
    id: Int,
    heading: Int,
    subheading: Int,
    items: Array<T>,
    textStyle: ContentPosition,
    layoutType: app.model.LayoutType,
    showSubheading: Boolean,
    showDivider: Boolean
) = app.model.HorizontalScrollSelectionViewContentModel(
    selectedIndex, heading, 0, items, layoutType = layoutType, presentation = textStyle,
    gap = if (showSubheading) subheading else 0, wrapContent = false
)

/** Java launch blocks: run the job, or reload the dialog's items ([loadItems]). */
fun sortByTimeBlock(job: app.routine.TodoSortByTimeJob): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { job.run(this) }

/**
 * Unlike the sort job's run, the delete job's run takes no scope.
 */
fun deleteAllDoneBlock(job: app.routine.DeleteAllDoneCoroutine): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { job.run() }

/**
 * Reloads through the fragment's own suspend loadItems, on whatever dispatcher the launch chose.
 */
fun loadItemsBlock(fragment: TodayTodoDialogFragment): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.loadItems() }
