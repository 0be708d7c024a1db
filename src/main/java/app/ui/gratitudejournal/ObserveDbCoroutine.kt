/*
 * Refreshes the reminder model, then finds it in the current items: if it is absent,
 * startJob(true) runs; otherwise its index goes to messageRes. A null model or list does nothing.
 */
package app.ui.gratitudejournal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ObserveDbCoroutine(private val owner: GratitudeJournalViewModel, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.getGratitudeReminderModel()
        val index = owner.reminderModel?.let { owner.items.value?.indexOf(it) }
        index?.let {
            if (it == -1) owner.startJob(true)
            else owner.messageRes.value = it
        }
    }
}
