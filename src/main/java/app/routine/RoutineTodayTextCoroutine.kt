/*
 * Renders every routine's items for today as one text block: each routine name is followed by
 * check-mark lines for its items scheduled today. When no routine is loaded, a single "all set"
 * line is returned.
 */
package app.routine

import app.base.isDaySelected
import `in`.goodapp.productivity.R

class RoutineTodayTextCoroutine(
    private val manager: TodoManager
) {
    suspend fun run(): String {
        if (manager.fileNames.isEmpty()) manager.loadFileNames()

        var counter = 0
        val builder = mutableListOf<String?>()
        val filter = RepeatDay.TODAY.currentDay()
        val dayIndex = filter.dayIndex

        manager.fileNames.forEach { fileName ->
            manager.routines[fileName]?.let { item ->
                if (counter > 0) {
                    // add extra space if not first item
                    builder.add("\n\n")
                }
                builder.add(item.name)
                if (item.items.isEmpty()) {
                    builder.add("--")
                } else {
                    item.items.forEach { part ->
                        if (part.days.isDaySelected(dayIndex)) {
                            builder.add("\n\u2714  " + part.text)
                        }
                    }
                }
            }
            // Counts every file name, including those without a loaded routine, so the separator
            // depends on position in fileNames and not on how many routines have been written so
            // far.
            counter++
        }
        // The list is empty only when no file name had a loaded routine.
        if (builder.isEmpty()) {
            builder.add("\n\u2714  " + manager.context.getString(R.string.all_set))
        }
        return builder.joinToString("")
    }
}
