/*
 * Builds a TimepassWarning summary for a task group. It stores the group as the view model's
 * filter, loads the entries, and gathers streak models through collectStreaks. The highest streak
 * times becomes iconRes, summed priorities give the minutes and duration label, and the last
 * entry's createdAt becomes lastSeenTime.
 */
package app.alnenix

import app.base.formatDuration
import app.streak.card.ComponentStreakContentModel as StreakContentModel

object GetSummaryCoroutine {

    // Orders by times, highest first.
    private class DescendingItemComparator : Comparator<StreakContentModel> {

        /**
         * The arguments are swapped in compareValues, which reverses the natural order.
         */
        override fun compare(child: StreakContentModel, parent: StreakContentModel) =
            compareValues(parent.times, child.times)

    }

    @Suppress("FunctionName")
    suspend fun AlneNixViewModel.getSummary(source: TaskGroupState): TimepassWarning {
        this.filter = source
        val result = loadTasks()
        val containers = arrayListOf<StreakContentModel>()
        if (result.isNotEmpty()) {
            collectStreaks(
                result,
                "",
                0,
                null,
                containers
            )
        }
        // This is zero when no streaks were collected. Otherwise it is the largest times: for
        // example, times 3, 7 and 5 sort to 7, 5, 3 and give 7.
        val iconRes =
            if (containers.isEmpty()) {
                0
            } else {
                if (containers.size > 1) containers.sortWith(DescendingItemComparator())
                containers.first().times
            }
        // Priorities are summed as minutes. For example, priorities 10 and 25 give 35 minutes,
        // which is 2100 seconds for formatDuration.
        val minutes = result.fold(0) { a, x -> a + x.priority }
        val seconds = minutes * 60
        return TimepassWarning().also {
            if (result.isNotEmpty()) {
                // lastSeenTime keeps its default when no entries were loaded.
                it.lastSeenTime = result.last().createdAt
            }
            it.sortOrder = minutes
            it.label = seconds.formatDuration()
            it.rowCount = result.size
            it.iconRes = iconRes
        }
    }

}
