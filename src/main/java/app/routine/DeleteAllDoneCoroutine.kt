package app.routine

import `in`.velmevia.besuccessful.other.FEATURES

class DeleteAllDoneCoroutine (
    private val manager: TodoManager,
    private val fileName: String,
    private val feature: FEATURES
) {

    suspend  fun run() {
            // Items marked done are dropped and the rest keep their order; an empty file stays
            // empty.
            val items = manager.getItems(fileName)
                .filterNot { it.isDone }
                .toMutableList()
            manager.updateItems(
                feature,
                fileName,
                items
            )
    }
}
