package app.routine

import app.base.isDaySelected
import `in`.velmevia.besuccessful.features.todo_checklist.TodoItems

class RoutineTodaySeparateCoroutine(
    private val manager: TodoManager
) {

    suspend fun run(): List<TodoItems> {
        if (manager.fileNames.isEmpty()) manager.loadFileNames()

        val result = mutableListOf<TodoItems>()
        val filter = RepeatDay.TODAY.currentDay()
        val dayIndex = filter.dayIndex

        manager.fileNames.forEach { fileName ->
            manager.routines[fileName]?.let { item ->
                val todoItems = TodoItems()
                todoItems.name = item.name

                if (item.items.isEmpty()) {
                    // An empty routine shows "--". If a routine has items but none of them is
                    // selected for today, the joined text is an empty string.
                    todoItems.todaysTodoItems = "--"
                } else {
                    // Each item scheduled for today becomes a check-mark line, and the lines are
                    // joined with newlines.
                    todoItems.todaysTodoItems = item.items.mapNotNull { part ->
                        if (part.days.isDaySelected(dayIndex)) {
                            "\u2714  " + part.text
                        } else {
                            null
                        }
                    }.joinToString("\n")
                }
                todoItems.fileName = fileName
                result.add(todoItems)
            }
        }
        return result
    }
}
