/*
 * Runs as a coroutine body: writes the held entry back through the view model's dao, then restarts
 * the view model's job.
 */
package app.dorvatra.ui

import app.alarm.data.AlneNixDaoImpl
import app.alarm.data.MoneyEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block that stores an edited diary entry and reloads the list. completion is the
 * launcher's continuation slot and is not used.
 */
class UpdateTaskCoroutine(
    private val viewModel: DorvaTraViewModel,
    private val task: MoneyEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.dao as AlneNixDaoImpl).update(task)
        // Restarting only after update returns lets the rebuilt list read the stored change.
        viewModel.startJob(true)
    }
}
