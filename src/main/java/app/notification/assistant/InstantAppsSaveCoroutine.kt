package app.notification.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs in its own IO scope, detached from any UI lifecycle.
 */
fun InstantAppsViewController.AppPickerCallback.saveInstantApps() = CoroutineScope(Dispatchers.IO).launch { section.owner.assistantModel.save() }
