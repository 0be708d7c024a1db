package app.repo.affirmation

import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery
import app.alarm.data.SelectableItem as AffirmationEntity
import app.prefs.SharedPrefs
import app.repo.fact.ContentRepository
import `in`.velmevia.besuccessful.repository.AffirmationDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AffirmationQuoteRepository(
    val db: AffirmationDatabase,
    val sharedPref: SharedPrefs
) : ContentRepository<AffirmationEntity> {

    override suspend fun getCurrent(): AffirmationEntity? {
        // With nothing loaded yet, this advances the stored position through getNext.
        return currentLiveData.value ?: getNext()
    }

    override suspend fun getPrevious(): AffirmationEntity? {
        // Going back stops at the base id chosen on first run. It also gives null when nothing has
        // been loaded yet.
        getOrLookInside()?.run {
            return if (!(sharedPref.prefs.getLong(
                    "base_affirm_qut_id",
                    0
                ) <= (id - 1))
            ) null else withContext(Dispatchers.IO) { loadById(this@AffirmationQuoteRepository, id - 1) }
        }
        return null
    }

    override suspend fun update(item: AffirmationEntity) {
        withContext(Dispatchers.IO) { updater(this@AffirmationQuoteRepository, item) }
    }

    override fun iterator(): ContentRepository<AffirmationEntity> {
        return AffirmationQuoteFavRepo(db) { updater(this@AffirmationQuoteRepository, it) }
    }

    /**
     * Steps one id past the current item and wraps after 1903; for example, 1903 becomes 1. The new
     * id is saved before loading, so the position advances even if no row has that id.
     */
    override suspend fun getNext(): AffirmationEntity? {
        val id = (getOrLookInside()?.id ?: sharedPref.currentAffirmationQuoteId)
        val next = id % 1903 + 1
        sharedPref.currentAffirmationQuoteId = next
        val item = withContext(Dispatchers.IO) { loadById(this@AffirmationQuoteRepository, next) }

        return item

    }

    private val currentLiveData = MutableLiveData<AffirmationEntity>()

    // Set at once on load, while the posted value above arrives later.
    @Volatile
    private var latestItem: AffirmationEntity? = null

    init {
        // On first run only, starts from a random base in 1..1903. That value is stored both as
        // the lower limit for going back and as the current position.
        if (sharedPref.currentAffirmationQuoteId == 0L) {
            val baseId = (1..1903).random().toLong()
            sharedPref.prefs.edit().apply {
                putLong("base_affirm_qut_id", baseId)
                apply()
            }
            sharedPref.currentAffirmationQuoteId = baseId
        }

    }

    companion object {

        // Stored texts have every char shifted up by the text length; this shifts them back.
        private fun loadById(instance: AffirmationQuoteRepository, next: Long): AffirmationEntity? {
            val st = "Select * from affirmations where ID=?"
            val statement = RoomSQLiteQuery.acquire(st, 1).apply {
                bindLong(1, next)
            }
            val ret = instance.db.affirmationDao().getById(statement)


            ret?.run {
                val decryptedString = with(name) {
                    // The shift keeps the length unchanged, so the same offset undoes it. For
                    // example, "abc" is stored as "def".
                    val offset = length

                    StringBuilder()
                        .apply {
                            for (char in this@with) {
                                append((char.toInt() - offset).toChar())
                            }
                        }
                        .toString()
                }
                name = decryptedString
                // This is posted rather than set because it runs off the main thread. The value
                // changes only later, on the main thread.
                instance.latestItem = this
                instance.currentLiveData.postValue(this)
            }
            return ret
        }


        // Writes a copy of the item with every char shifted up by the text length.
        private fun updater(instance: AffirmationQuoteRepository, item: AffirmationEntity) {
            val e =
                AffirmationEntity().apply {
                    id = item.id
                    val encryptedString = with(item.name) { with(this) {
                        val offset = length
                        StringBuilder()
                            .apply {
                            for (char in this@with) {
                                append((char.toInt() + offset).toChar())
                            }
                        }
                        .toString()
                    }}
                    name = encryptedString
                    selected = item.selected
                }
            instance.db.affirmationDao().update(e)

        }
    }

    private fun getOrLookInside(): AffirmationEntity? {

        return latestItem ?: this@AffirmationQuoteRepository.currentLiveData.value


    }

    /** The next [count] affirmations (fewer when the end is reached). */
    suspend fun getMultiple(count: Int): List<AffirmationEntity> = (1..count).mapNotNull { getNext() }

    /**
     * Moves to the next affirmation and returns it; the affirmations screen then shows it as the
     * current one.
     */
    suspend fun getAffirmation(): AffirmationEntity? = getNext()
}
