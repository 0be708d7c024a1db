/*
 * Removes a checklist from the listing and rewrites the stored "checklist" JSON. It then deletes
 * the checklist's own entry keyed by its id, drops its cached content and calls runJob.
 */
package app.checklist.viewmodel

import app.alarm.data.KeyValueEntry
import `in`.velmevia.besuccessful.model.ChecklistModel

internal class DeleteChecklistJob(private val viewModel: ChecklistViewModel, private val model: ChecklistModel) {
    suspend fun run() {
        viewModel.listing.list.remove(model)

        viewModel.todoStore.insertKeyValue(KeyValueEntry().apply {
            label = "checklist"
            value = viewModel.gson.toJson(viewModel.listing)
        })
        viewModel.todoStore.deletionAdapter.handle(KeyValueEntry().apply { label = model.id })
        viewModel.contentCache.remove(model.id)
        viewModel.runJob()
    }
}
