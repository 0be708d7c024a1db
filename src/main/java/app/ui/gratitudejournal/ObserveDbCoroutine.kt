package app.ui.gratitudejournal

class ObserveDbCoroutine(private val owner: GratitudeJournalViewModel) {

    suspend fun run() {
        owner.getGratitudeReminderModel()
        // The index is null when the model or the list is null, so neither branch runs.
        val index = owner.reminderModel?.let { owner.items.value?.indexOf(it) }
        index?.let {
            if (it == -1) owner.startJob(true)
            else owner.messageRes.value = it
        }
    }
}
