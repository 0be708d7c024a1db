/*
 * Gives the schedule section and the timing dialog the names their save tasks use. It also defines
 * three suspend tasks that store the assistant model after a schedule is removed, after a schedule
 * is added or changed, or after the working time changes. The two schedule tasks do the same work
 * through the section holder, while the timing task goes through the dialog.
 */
package app.notification.assistant

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The schedule section of the assistant screen, as its save functions name it.
 */
typealias ScheduleBatchSectionViewController = ScheduleSectionHolder

/**
 * The working time dialog of the assistant, as its save function names it.
 */
typealias AssistantTimingDialog = TimingSettingsDialog

/**
 * Stores the assistant model after a schedule was removed.
 */
class ScheduleDeleteSaveCoroutine(
    private val holder: ScheduleSectionHolder,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.assistantModel.save()
    }
}

/**
 * Stores the assistant model after a schedule was added or changed.
 */
class ScheduleUpdateSaveCoroutine(
    private val holder: ScheduleSectionHolder,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.assistantModel.save()
    }
}

/**
 * Stores the assistant model after the working time was changed.
 */
class AssistantTimingSaveCoroutine(
    private val dialog: TimingSettingsDialog,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.assistantModel.save()
    }
}
