/*
 * Updates the given entry through dao, then calls runJob on the view model.
 */
package app.alnenix

import app.alarm.data.MoneyEntry

@Suppress("FunctionName")
private suspend fun AlneNixViewModel.updateTask(task: MoneyEntry) {
    dao.update(task)
    runJob()
}
