/*
 * Serves life hacks from the Soldefen database in id order, starting from a random id between 1
 * and 2982 chosen on first construction. The text and category are stored encoded with
 * StringShifter. Reads decode them, with the category decoded twice, and writes encode them the
 * same way, so callers only see plain text. currentHack and the last hack id in preferences
 * together hold the position that getNext and getPrevious move from. getPrevious stops at the
 * saved start id "lf_hck_bs_id". The companion functions give Java code blocking access with the
 * same encoding.
 */
package app.repository.soldefen

import androidx.lifecycle.MutableLiveData
import app.ads.StringShifter
import app.alarm.data.Hack
import app.prefs.SharedPrefs
import app.repo.fact.ContentRepository
import `in`.velmevia.besuccessful.repository.SoldefenDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SoldeFenRepository(private val database: SoldefenDatabase, @JvmField val sharedPref: SharedPrefs) :
    ContentRepository<Hack> {

    init {
        // On first run the random start is saved both as the lower bound for getPrevious and as
        // the last id. The first getNext therefore returns the hack after it: a start of 500 gives
        // hack 501.
        if (sharedPref.getLastHackId() == 0L) {
            val randomId = (1L..2982L).random()
            val editor = sharedPref.getPrefs().edit()
            editor.putLong("lf_hck_bs_id", randomId)
            editor.apply()
            sharedPref.setLastHackId(randomId)
        }
    }

    /**
     * postValue sets the value later on the main thread, so right after getNext or getPrevious
     * returns, value may still hold the older hack.
     */
    private val currentHack = MutableLiveData<Hack?>()

    /** [count] life hacks in a row from the stored position, on the IO dispatcher (GetMultipleCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMultiple(count: Int): List<Hack> =
        withContext(Dispatchers.IO, GetMultipleCoroutine(this, count, null) as suspend CoroutineScope.() -> List<Hack>)

    override suspend fun getCurrent(): Hack? {
        // When nothing is loaded yet, this falls back to getNext, which also advances the stored
        // position.
        return currentHack.value ?: getNext()
    }

    override suspend fun getNext(): Hack? {
        return withContext(Dispatchers.IO) {
            val currentId = currentHack.value?.id ?: sharedPref.getLastHackId()
            // Ids wrap after 2982: 2981 gives 2982, and 2982 gives 1.
            val nextId = currentId % 2982 + 1
            // The position is saved before the lookup, so an id with no row still moves the
            // position on.
            sharedPref.setLastHackId(nextId)

            // the category is stored encoded twice, so it is decoded twice
            database.soldefenDao().getHackById(nextId)?.also { hack ->
                hack.hack = StringShifter.decodeString(hack.hack)
                hack.category = StringShifter.decodeString(hack.category)
                hack.category = StringShifter.decodeString(hack.category)
                currentHack.postValue(hack)
            }
        }
    }

    override suspend fun getPrevious(): Hack? {
        // With no loaded hack there is no position to step back from.
        val current = currentHack.value ?: return null

        // Stops below the saved start id: with a start of 500, current 500 gives null and current
        // 501 loads hack 500.
        if (current.id - 1 < sharedPref.getPrefs().getLong("lf_hck_bs_id", 0)) {
            return null
        }

        return withContext(Dispatchers.IO) {
            database.soldefenDao().getHackById(current.id - 1)?.also { hack ->
                hack.hack = StringShifter.decodeString(hack.hack)
                hack.category = StringShifter.decodeString(hack.category)
                hack.category = StringShifter.decodeString(hack.category)
                currentHack.postValue(hack)
            }
        }

    }

    override suspend fun update(hack: Hack) {
        val item = hack as Hack
        withContext(Dispatchers.IO) {
            // Encoding is applied to a fresh copy, so the caller's hack keeps its plain text.
            val h = Hack()
            h.id = item.id
            h.hack = item.hack
            h.category = item.category
            h.favorite = item.favorite
            h.hack = StringShifter.encodeString(h.hack)
            h.category = StringShifter.encodeString(h.category)
            h.category = StringShifter.encodeString(h.category)
            database.soldefenDao().update(h)
        }
    }

    override fun iterator(): ContentRepository<Hack> {
        // The adapters let FavSoldeFenRepo use this repository's decoding and update paths.
        return FavSoldeFenRepo(database, DecoderAdapter(this), UpdaterAdapter(this))
    }

    companion object {
        /**
         * Stores the hack encoded, as update does, blocking until it is written; for the Java
         * adapters, which run off the main thread.
         */
        @JvmStatic
        fun insertHack(repository: SoldeFenRepository, hack: Hack) = runBlocking { repository.update(hack) }

        /**
         * Loads and decodes the hack with this id, or null; for the Java jobs.
         */
        @JvmStatic
        fun loadHackById(repository: SoldeFenRepository, id: Long): Hack? =
            repository.database.soldefenDao().getHackById(id)?.also { hack ->
                hack.hack = StringShifter.decodeString(hack.hack)
                // The category is decoded twice here as well, matching the double encoding in
                // update.
                hack.category = StringShifter.decodeString(StringShifter.decodeString(hack.category))
            }
    }
}
