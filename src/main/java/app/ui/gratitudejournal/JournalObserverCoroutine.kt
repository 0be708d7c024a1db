/*
 * Holds a GratitudeEntity list and hands it to the view model's parseContent when run.
 */
package app.ui.gratitudejournal

import app.alarm.data.GratitudeEntity

class JournalObserverCoroutine(private val owner: GratitudeJournalViewModel, private val items: List<GratitudeEntity>) {

    suspend fun run() {
        owner.parseContent(items)
    }
}
