/*
 * Adds a checklist to the view model's listing and stores the whole listing as JSON under the
 * "checklist" entry. It then opens the checklist's screen on the main thread and calls runJob. The
 * model must get its id before it is stored and used in the launch arguments.
 */
package app.checklist.viewmodel

import app.alarm.data.KeyValueEntry
import app.navigation2.IntentFactory
import app.checklist.viewmodel.ChecklistTodoFragment
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.model.ChecklistModel
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateChecklistCoroutine(private val viewModel: ChecklistViewModel, private val model: ChecklistModel, private val activity: BaseActivity) {
    suspend fun run() {
        // An empty id is replaced by the current epoch milliseconds as a string.
        if (model.id.isEmpty()) {
            model.id = System.currentTimeMillis().toString()
        }
        viewModel.listing.list.add(model)

        viewModel.todoStore.insertKeyValue(KeyValueEntry().apply {
            label = "checklist"
            value = viewModel.gson.toJson(viewModel.listing)
        })
        withContext(Dispatchers.Main) {
            val launchArgs = ChecklistTodoFragment.newArguments(model.id)
            val newIntent = IntentFactory.createFeatureIntent(IntentFactory.INSTANCE, 67, FEATURES.CHECKLIST_FEATURE.theme, activity, launchArgs, null, 16)
            activity.startActivity(newIntent)
        }
        viewModel.runJob()
    }
}
