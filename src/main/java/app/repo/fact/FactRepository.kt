package app.repo.fact

import androidx.lifecycle.MutableLiveData
import app.alarm.data.Fact
import app.prefs.SharedPrefs
import `in`.velmevia.besuccessful.repository.FactsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FactRepository(
    private val factDatabase: FactsDatabase,
    private val preferences: SharedPrefs
) : ContentRepository<Fact> {
    private val currentFact = MutableLiveData<Fact>()

    // Set at once on load, while the posted value above arrives later.
    @Volatile
    private var latestFact: Fact? = null

    init {
        if (preferences.currentFactId == 0L)
            // On first run, pick a random starting id in 1..7263 and also store it as the base
            // that getPrevious never goes below.
            preferences.currentFactId = (1L..7263L).random().also {
                preferences.prefs.edit().putLong("base_fact_id", it).apply()
            }
    }

    override suspend fun getPrevious(): Fact? = currentFact.getValue()?.let {
        // Going back stops at the id chosen on first run, so earlier ids return null.
        if ((it.id -1) < preferences.prefs.getLong("base_fact_id",0L))
            return null
        withContext(Dispatchers.IO) { loadFact(it.id -1) }
    }

    override suspend fun getCurrent(): Fact? = currentFact.getValue() ?: getNext()


    private fun loadFact(id: Long): Fact? {
        var output:Fact? = null
        factDatabase.factDao.getFact(id)?.let { fact->
            val encryptedFact= fact.fact
            // Stored text is shifted up by its own length; shift it back.
            val temp = StringBuilder("")
            encryptedFact.forEach {
                temp.append(it - encryptedFact.length)
            }
            fact.setFact(temp.toString())
            // postValue delivers later on the main thread, so currentFact may still hold the
            // previous fact right after this returns; latestFact holds this one already.
            output = fact.also { latestFact = it; currentFact.postValue(it) }
        }
        return  output
    }

    override  fun iterator(): ContentRepository<Fact> = FavFactRepo(factDatabase,FactUpdaterAdapter (this) )

    override suspend fun update(item: Fact) {
        withContext(Dispatchers.IO) {
            updateFact(item)
        }
    }

    override suspend fun getNext(): Fact? = withContext(Dispatchers.IO) {
        // Wraps so that after id 7263 the next id is 1.
        val nextId = ((latestFact ?: currentFact.getValue())?.id ?: preferences.currentFactId) % 7263 + 1
        preferences.currentFactId = nextId
        loadFact(nextId)
    }

    private fun updateFact(it : Fact){
        val text = it.fact
        // Shift each character up by the text length before storing.
        val temp = StringBuilder("")
        text.forEach { char ->
            temp.append(char + text.length)
        }

        // A fresh Fact is stored so the caller's item keeps its readable text.
        factDatabase.factDao.update(Fact().also { newFact ->
            newFact.id = it.id
            newFact.fact=text
            newFact.category=it.category
            newFact.favorite=it.favorite
            newFact.setFact(temp.toString())

        })

    }

    /** The next [count] facts (fewer when the end is reached). */
    suspend fun getMultiple(count: Int): List<Fact> = (1..count).mapNotNull { getNext() }

    /**
     * Moves to the next fact and returns it; the facts screen then shows it as the current one.
     */
    suspend fun getFact(): Fact? = getNext()
}
