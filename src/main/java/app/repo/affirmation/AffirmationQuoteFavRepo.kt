/*
 * Walks the favourite affirmations in a list held in memory, reloaded from the DAO and decoded on
 * every getCurrent; getNext and getPrevious only move an index through it.
 */
package app.repo.affirmation

import app.alarm.data.SelectableItem
import app.repo.fact.ContentRepository
import `in`.velmevia.besuccessful.repository.AffirmationDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The favourite affirmations, loaded (and decoded) again on each getCurrent and then walked in
 * memory. updater stores a changed affirmation (encoded) and runs on the IO dispatcher.
 */
class AffirmationQuoteFavRepo(
    private val db: AffirmationDatabase,
    private val updater: (SelectableItem) -> Unit
) : ContentRepository<SelectableItem> {
    private var items: List<SelectableItem> = emptyList()
    private var index = 0

    override suspend fun getCurrent(): SelectableItem? = withContext(Dispatchers.IO) {
        // Every reload starts back at the first favourite.
        index = 0
        items = db.affirmationDao().favourites.onEach { item ->
            // Stored text is shifted up by its own length; shift it back.
            val text = item.name
            // Each character drops by the text length, so a stored "dpg" of length 3 becomes
            // "amd".
            item.name = text.map { it - text.length }.joinToString("")
        }
        // Null when there are no favourites.
        items.firstOrNull()
    }

    /**
     * At the last item it returns null and leaves index where it is.
     */
    override suspend fun getNext(): SelectableItem? =
        if (index + 1 < items.size) items[++index] else null

    override suspend fun getPrevious(): SelectableItem? =
        if (index - 1 >= 0 && index - 1 < items.size) items[--index] else null

    override suspend fun update(item: SelectableItem) {
        withContext(Dispatchers.IO) { updater(item) }
    }

    override fun iterator(): ContentRepository<SelectableItem> = this
}
