/*
 * Writes the whole in-memory listing back under the "checklist" key, then rebuilds the displayed
 * items.
 */
package app.checklist.viewmodel

import app.alarm.data.KeyValueEntry

suspend fun ChecklistViewModel.updateChecklist() {
    todoStore.insertKeyValue(
        KeyValueEntry().apply { label = "checklist"; value = gson.toJson(listing) }
    )
    runJob()
}
