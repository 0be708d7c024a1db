/*
 * Counts the items marked done; an empty list gives zero.
 */
package app.todo.dialog

import `in`.velmevia.besuccessful.model.TodoContentModel

fun List<TodoContentModel>.countCompletedItems(): Int {
    var done = 0
    forEach {
        done += if (it.isDone) 1 else 0
    }
    return done
}
