package app.alarm.data

import android.content.Context
import android.text.format.DateUtils
import app.model.ComponentTaskTupleContentModel

/**
 * The task-group list row of a task: its icon, title and description, and when it was last done
 * (the newest task_dashboard entry of its task id), which stays empty until it was done once.
 */
fun ReminderTask.buildListItem(context: Context, dashboardDao: AlneNixDao): ComponentTaskTupleContentModel {
    val lastDone = dashboardDao.getLatestTask(taskId)
    return ComponentTaskTupleContentModel(
        viewType = iconRes,
        position = 0,
        headingStr = getTitle(context),
        task = this,
        subheadingStr = getDescription(context),
        lastDidStr = lastDone?.let { DateUtils.getRelativeTimeSpanString(it.createdAt).toString() } ?: ""
    )
}
