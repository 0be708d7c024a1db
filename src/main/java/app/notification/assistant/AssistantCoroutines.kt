/*
 * Three suspend tasks store the shared assistant model; each is launched as a coroutine body after
 * the user changes the notification assistant. Each task reaches the model through the object it
 * was built with: the fragment, the app picker callback's section, or the contacts section.
 */
package app.notification.assistant

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores the assistant model after the assistant was switched on or off.
 */
class AssistantToggleTask(
    private val fragment: NotificationAssistantFragment,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The model is read when the task runs, so the save stores its state at that moment.
        fragment.assistantModel.save()
    }
}

/**
 * Stores the assistant model after the instant notification apps were picked.
 */
class PlaybackCoroutine(
    private val callback: AppPickerCallback,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.section.assistantModel.save()
    }
}

/**
 * Stores the assistant model after a contact was added.
 */
class SaveContactsCoroutine(
    private val completion: Continuation<*>?,
    private val section: InstantContactsSection
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        section.assistantModel.save()
    }
}
