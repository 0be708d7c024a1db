/*
 * Runs the same index walk as the affirmation favourites, over facts from FactDao.getFavourites.
 */
package app.repo.fact

import app.alarm.data.Fact
import `in`.velmevia.besuccessful.repository.FactsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The favourite facts, loaded (and decoded) again on each getCurrent and then walked in memory.
 * Changes go back through FactRepository, which stores them encoded.
 */
class FavFactRepo(
    private val factDatabase: FactsDatabase,
    private val updater: FactUpdaterAdapter
) : ContentRepository<Fact> {
    private var facts: List<Fact> = emptyList()
    private var index = 0

    override suspend fun getCurrent(): Fact? = withContext(Dispatchers.IO) {
        // Reloading resets the cursor, so getNext after getCurrent yields the second favourite.
        index = 0
        facts = factDatabase.factDao.getFavourites().onEach { fact ->
            // Stored text is shifted up by its own length; shift it back.
            val text = fact.fact
            // Decodes in place on the loaded objects: a text of length 5 has every character
            // lowered by 5.
            fact.setFact(text.map { it - text.length }.joinToString(""))
        }
        facts.firstOrNull()
    }

    override suspend fun getNext(): Fact? =
        if (index + 1 < facts.size) facts[++index] else null

    /**
     * From the first item it returns null; index never drops below 0.
     */
    override suspend fun getPrevious(): Fact? =
        if (index - 1 >= 0 && index - 1 < facts.size) facts[--index] else null

    override suspend fun update(item: Fact) {
        // Runs in the caller's coroutine context, with no withContext of its own.
        updater(item)
    }

    override fun iterator(): ContentRepository<Fact> = this
}
