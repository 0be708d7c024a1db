package app.checklist.viewmodel

import app.alarm.data.KeyValueEntry

/**
 * Writes the whole in-memory listing back under the "checklist" key, which also triggers the
 * listing observer.
 */
suspend fun ChecklistViewModel.updateChecklist() {
    todoStore.insert(
        KeyValueEntry("checklist", gson.toJson(listing))
    )
    doOperation()
}
