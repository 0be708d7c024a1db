/*
 * Deletes the given entry through dao, then calls runJob on the view model.
 */
package app.alnenix

import app.alarm.data.MoneyEntry

@Suppress("FunctionName")
private suspend fun AlneNixViewModel.deleteTask2(task: MoneyEntry) {
    dao.delete(task)
    runJob()
}
