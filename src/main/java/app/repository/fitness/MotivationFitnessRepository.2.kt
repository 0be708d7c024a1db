package app.repository.fitness

import androidx.core.content.edit
import app.db.LocalDataRepository
import app.image.DoubleLinkedList
import app.model.fitness.MotivationFitnessContentModel
import app.prefs.SharedPrefs
import app.repo.fact.ContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MotivationFitnessRepository(
    private val sharedPref: SharedPrefs,
    private val localDataRepository: LocalDataRepository
) : ContentRepository<MotivationFitnessContentModel> {

    private val motivationCache = DoubleLinkedList<MotivationFitnessContentModel>()
    private lateinit var favRepo: MotivationFitnessFavRepository

    init {
        // First run: pick a random starting id, which also becomes the lower bound for going back
        if (sharedPref.prefs.getLong(BASE_M_FTN_ID, 0) == 0L) {
            // The range starts at 1, so a stored base is never 0, and 0 reliably means "not set
            // yet".
            val initial = (1..2504L).random()

            sharedPref.prefs.edit {
                putLong(BASE_M_FTN_ID, initial)
            }

            sharedPref.prefs.edit {
                putLong(CURRENT_M_FTN_ID, initial)
            }
        }
    }

    suspend fun initFavRepo() {
        // Runs once. getNext, getPrevious, update and iterator read favRepo, so getCurrent or
        // initFavRepo must run before them.
        if (!this::favRepo.isInitialized) {
            favRepo = MotivationFitnessFavRepository(localDataRepository)
            favRepo.prepare()
        }
    }

    override suspend fun getCurrent(): MotivationFitnessContentModel {
        initFavRepo()
        // When the cache is empty this advances the stored counter, so on first run with base 100
        // the first item shown is 101.
        return motivationCache.current ?: getNext()
    }

    override suspend fun getNext(): MotivationFitnessContentModel {
        return withContext(Dispatchers.IO) {
            motivationCache.getNext {
                // Ids wrap around after the last one
                val newId = (sharedPref.prefs.getLong(CURRENT_M_FTN_ID, 0) + 1) % MAX_M_FTN_ID

                sharedPref.prefs.edit {
                    putLong(CURRENT_M_FTN_ID, newId)
                }

                MotivationFitnessContentModel(newId).apply {
                    checked = favRepo.containsFavorite(this)
                }
            }
        }
    }

    override suspend fun getPrevious(): MotivationFitnessContentModel? {
        return motivationCache.getPrevious {
            val current = motivationCache.current ?: return@getPrevious null

            // Going back stops at the stored base. With base 100, stepping back from 101 gives
            // 100, and from 100 gives null.
            if (current.contentId - 1 < sharedPref.prefs.getLong(BASE_M_FTN_ID, 0)) return@getPrevious null

            withContext(Dispatchers.IO) {
                MotivationFitnessContentModel(current.contentId - 1).apply {
                    checked = favRepo.containsFavorite(this)
                }
            }
        }
    }

    override suspend fun update(content: MotivationFitnessContentModel) {
        favRepo.update(content)
    }

    override fun iterator(): ContentRepository<MotivationFitnessContentModel> {
        return favRepo
    }

    companion object {
        private const val BASE_M_FTN_ID = "base_m_ftn_id"
        private const val CURRENT_M_FTN_ID = "current_m_ftn_id"
        private const val MAX_M_FTN_ID = 2504L
    }
}
