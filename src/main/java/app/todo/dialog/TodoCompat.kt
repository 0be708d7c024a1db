package app.todo.dialog

import app.model.ContentPosition
import app.routine.TodoManager
import `in`.velmevia.besuccessful.model.TodoContentModel

/*
 * The to-do screen's static helpers and the models it lists, by the names its loader uses.
 */

internal fun TodayTodoDialogFragment.getViews() = TodayTodoDialogFragment.getViews(this)

internal fun TodayTodoDialogFragment.showCreateDialog() = TodayTodoDialogFragment.showCreateDialog(this)

/** When the finished-list celebration was last shown, shared by every instance. */
internal var TodayTodoDialogFragment.lastTimestamp: Long
    get() = TodayTodoDialogFragment.lastTimestamp
    set(value) {
        TodayTodoDialogFragment.lastTimestamp = value
    }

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
