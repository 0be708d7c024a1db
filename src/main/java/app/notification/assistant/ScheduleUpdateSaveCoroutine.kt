package app.notification.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Save the assistant model after a schedule batch is updated
 */
fun ScheduleBatchSectionViewController.saveScheduleUpdate() = CoroutineScope(Dispatchers.IO).launch { assistantModel.save() }
