/*
 * Shows the loader and runs initTask. It then fills the header image, heading and subheading from
 * the current selection, refreshes the calendar and hides the loader. With nothing selected, the
 * header prompts the user to pick a task. One selected task shows its own icon, and several show a
 * double-tick icon with their names joined.
 */
package app.alnenix

import android.view.View
import `in`.goodapp.productivity.R

@Suppress("FunctionName")
private suspend fun AlneNixFragment.loadTask() {
    this.views.genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE
    initTask()
    when {
        isSelectionEmpty() -> {
            views.image.setImageResource(R.drawable.ic_add_24dp)
            views.heading.setText(R.string.select_task)
        }
        else -> {
            views.heading.text = titleText()
            views.image.setImageResource(
                if (selectedTasks.isEmpty()) {
                    R.drawable.ic_add_24dp
                } else {
                    if (selectedTasks.size == 1) {
                        selectedTasks.first().icon()
                    } else {
                        R.drawable.ic_double_tick_black_24dp
                    }
                }
            )
            // The names are listed only when two or more tasks are selected.
            if (selectedTasks.size <= 1) {
                views.subheading.setText(R.string.calendar_view_of_finished_task)
            } else {
                views.subheading.text =
                    selectedTasks.joinToString(transform = this::getTaskName)
            }
        }
    }
    refreshCalendar()
    this.views.genericLoaderParent.genericLoaderParent.visibility = View.GONE
}
