package app.quote.repository

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.alarm.data.Quote as MotivationQuoteEntity
import app.prefs.SharedPrefs
import app.repo.fact.ContentRepository
import `in`.velmevia.besuccessful.repository.MotivationQuoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Quotes are walked by id, and the position is kept in preferences so it survives restarts.
 */
class MotivationQuoteRepository(
    private val database: MotivationQuoteDatabase,
    @JvmField val sharedPref: SharedPrefs
) : ContentRepository<MotivationQuoteEntity> {

    override fun iterator(): ContentRepository<MotivationQuoteEntity> {
        return FavouriteQuoteRepository(database, ::updater)
    }

    override suspend fun update(item: MotivationQuoteEntity) {
        withContext(Dispatchers.IO) {
            updater(item)
        }
    }

    /**
     * On first run only, picks a random starting id in 1..3060. It stores that id under
     * BASE_QUOTE_ID_KEY as the lowest id getPrevious may reach.
     */
    init {
        val lastId = sharedPref.currentMotivationQuoteId
        if (lastId == 0L) {
            val newId = (1L..MOTIVATION_QUOTES_COUNT).random()
            newId.let {
                sharedPref.prefs.edit {
                    putLong(BASE_QUOTE_ID_KEY, it)
                }
            }
            sharedPref.currentMotivationQuoteId = newId
        }
    }

    // Stores a copy of the quote with its text encoded by shifting every char up by the text length
    private fun updater(item: MotivationQuoteEntity) {
        // Example: "ab" has length 2, so it is stored as "cd".
        val newItem = MotivationQuoteEntity()
        newItem.quoteId = item.quoteId
        newItem.textUk = item.textUk
        var temp = ""
        for (i in item.textUs.indices) {
            temp += item.textUs[i] + item.textUs.length
        }
        newItem.textUs = temp
        newItem.author = item.author
        newItem.favourite = item.favourite
        database.quoteDao().updateQuote(newItem)
    }

    override suspend fun getNext(): MotivationQuoteEntity? {
        val lastId = currentQuote.value?.quoteId ?: sharedPref.currentMotivationQuoteId
        // The id is saved before loading, so the next launch resumes after it even if the load
        // returns null.
        val nextId = lastId % MOTIVATION_QUOTES_COUNT + 1L
        sharedPref.currentMotivationQuoteId = nextId

        return withContext(Dispatchers.IO) {
            loadQuote(nextId)
        }
    }

    override suspend fun getPrevious(): MotivationQuoteEntity? {
        val current = currentQuote.value ?: return null
        val minId = sharedPref.prefs.getLong(BASE_QUOTE_ID_KEY, 0)
        // Returns null when nothing is loaded yet or when stepping back would go below the
        // starting id.
        if (current.quoteId - 1 < minId) return null

        return withContext(Dispatchers.IO) {
            val newId = current.quoteId - 1
            loadQuote(newId)
        }
    }

    override suspend fun getCurrent(): MotivationQuoteEntity? {
        return currentQuote.value ?: getNext()
    }

    fun refresh(): MotivationQuoteEntity? {
        // The load runs in the background, so this returns the quote held before it.
        GlobalScope.launch(Dispatchers.IO) { getNext() }
        return currentQuote.value
    }

    private val currentQuote = MutableLiveData<MotivationQuoteEntity?>()

    // Decodes the stored text by shifting every char down by the text length
    private fun loadQuote(nextId: Long): MotivationQuoteEntity? {
        val quote = database.quoteDao().getQuoteById(nextId)
        var locality = ""
        if (quote != null) {
            locality = quote.textUs
            val temp = StringBuilder("")
            for (i in 0 until locality.length) {
                // Inverse of updater: "cd" of length 2 reads back as "ab".
                temp.append(locality[i] - locality.length)
            }
            quote.textUs = temp.toString()
            currentQuote.postValue(quote)
        }
        return quote
    }

    companion object {
        /**
         * Loads and decodes the quote with this id (see loadQuote), for the Java jobs.
         */
        @JvmStatic
        fun loadQuote(repository: MotivationQuoteRepository, id: Long) = repository.loadQuote(id)

        /**
         * Stores the quote with its text encoded (see updater), for the Java jobs.
         */
        @JvmStatic
        fun saveEncoded(repository: MotivationQuoteRepository, quote: MotivationQuoteEntity) = repository.updater(quote)

        private const val MOTIVATION_QUOTES_COUNT = 3060L
        private const val BASE_QUOTE_ID_KEY = "base_m_qut_id"
    }

    /** [count] quotes in a row from the stored quote seed, on the IO dispatcher (MultipleQuotesJob). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMultiple(count: Int): List<MotivationQuoteEntity> =
        withContext(Dispatchers.IO, MultipleQuotesJob(this, count, null) as suspend CoroutineScope.() -> List<MotivationQuoteEntity>)

    /**
     * Moves to the next quote and returns it; the quotes screen then shows it as the current one.
     */
    suspend fun getQuote(): MotivationQuoteEntity? = getNext()
}
