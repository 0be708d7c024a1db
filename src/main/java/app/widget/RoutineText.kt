package app.widget

import app.routine.TodoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The routine widget's text: one "✔  name" line per routine that is switched on, in listing order;
 * empty when there is no manager yet or no routine is on.
 */
internal suspend fun TodoManager?.getRoutineTodayText(): String =
    // The routine list is read from the database, which Room refuses on the main thread where the
    // widget refresh runs.
    withContext(Dispatchers.IO) { this@getRoutineTodayText?.getRoutineList() }?.listing?.filter { it.isOn }?.joinToString("\n") { "✔  ${it.name}" } ?: ""

/** Today's to-do text, or empty while the widget has no manager injected yet. */
internal suspend fun TodoManager?.getTodayTodoItemText(): String = this?.getTodayTodoItemText() ?: ""
