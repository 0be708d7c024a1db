/*
 * Names the zen mode dialog by its logging tag and wraps its two suspend steps as coroutine bodies
 * that take a CoroutineScope. The first loads the stored alarm, and the second saves the alarm
 * before the dialog is dismissed. Both tasks run against the dialog they were built with.
 */
package app.notification.assistant

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The zen notification mode dialog, under the tag it logs with.
 */
typealias ZenNotifcationDialog = ZenModeDialogFragment

/**
 * Loads the stored zen alarm into the dialog (see loadAlarm).
 */
class LoadAlarmCoroutine(
    private val dialog: ZenModeDialogFragment,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.loadAlarm()
}

/**
 * Stores the dialog's zen alarm and closes the dialog (see saveAlarmAndDismiss).
 */
class SaveAlarmCoroutine(
    private val dialog: ZenModeDialogFragment,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.saveAlarmAndDismiss()
}
