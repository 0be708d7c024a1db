/*
 * Clears the done flag of every task in one checklist, persists the result and rebuilds the
 * displayed items.
 */
package app.checklist.viewmodel

import app.checklist.viewmodel.ChecklistViewModel.Companion.saveTodoContent
import `in`.velmevia.besuccessful.model.ChecklistModel

suspend fun ChecklistViewModel.resetChecklist(checklist: ChecklistModel) {
    // Bypasses the cache so the reset starts from stored content.
    val content = fetchTodoContent(checklist.id, alwaysNewData = true)
    content.subItems.forEach { it.isDone = false }
    contentCache[checklist.id] = content
    saveTodoContent(content, checklist.id)
    runJob()
}
