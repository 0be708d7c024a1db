/*
 * Invoked as a suspend function, it calls save() on the owning fragment's assistantModel.
 */
package app.notification.assistant

import app.notification.assistant.NotificationAssistantFragment
import kotlinx.coroutines.CoroutineScope

internal class SwitchCheckCoroutine(private val owner: NotificationAssistantFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val s = owner.assistantModel
        s.save()
    }

}
