/*
 * Two repositories serve motivation fitness content. MotivationFitnessRepository hands out items
 * by numeric id, keeping the current id in shared preferences and the visited items in a
 * DoubleLinkedList. It marks an item dismissed when its id is among the favorites.
 * MotivationFitnessFavRepository loads the favorite ids from the local database into memory and
 * steps through them with a cursor; the main repository delegates update and iterator to it.
 * getCurrent or initFavRepo must run first, because getNext, getPrevious and update read the
 * lateinit favRepo.
 */
package app.repository.fitness

import app.alarm.data.ContentType
import app.alarm.data.FavContent
import app.db.LocalDataRepository
import app.model.fitness.MotivationFitnessContentModel
import app.repo.fact.ContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.edit
import app.image.DoubleLinkedList
import app.prefs.SharedPrefs

class MotivationFitnessFavRepository(val localDataRepository: LocalDataRepository) :
  ContentRepository<MotivationFitnessContentModel> {
  
  /**
   * Loaded favorites are created and then dismissed, so dismissed state is what marks a favorite
   * here.
   */
  internal var favorites: MutableList<MotivationFitnessContentModel> = mutableListOf()
  private var cursorIndex = 0
  
  /**
   * Loads from the database only while the list is empty, then returns the first favorite whatever
   * cursorIndex holds.
   */
  override suspend fun getCurrent(): MotivationFitnessContentModel? {
    if (favorites.isEmpty()) {
      prepare()
    }
    return favorites.firstOrNull();
  }
  
  override suspend fun getNext(): MotivationFitnessContentModel? {
    val size = favorites.size
    val cursor = cursorIndex + 1
    // The cursor moves only when the target index is valid: with 3 favorites and cursorIndex 2,
    // cursor 3 is out of range, null is returned and cursorIndex stays 2.
    return if (cursor in 0 until size) {
      cursorIndex = cursor
      favorites[cursorIndex]
    } else {
      null
    }
  }
  
  override suspend fun getPrevious(): MotivationFitnessContentModel? {
    val size = favorites.size
    val cursor = cursorIndex - 1
    return if (cursor in 0 until size) {
      cursorIndex = cursor
      favorites[cursorIndex]
    } else {
      null
    }
  }
  
  override operator fun iterator(): ContentRepository<MotivationFitnessContentModel> = this
  
  fun containsFavorite(item: MotivationFitnessContentModel): Boolean {
    // Matches on contentId alone, so a fresh model for the same id counts as a favorite whatever
    // its dismissed state.
    return favorites.any { it.contentId == item.contentId }
  }
  
  // Appends the stored fitness favorites to the in-memory list
  suspend fun prepare() {
    withContext(Dispatchers.IO) {
      localDataRepository.favContentDao().loadContentOfType(ContentType.MOTIVATION_FITNESS)
        .forEach {
          favorites.add(MotivationFitnessContentModel(contentId = it.contentId).also { model ->
            model.dismiss()
          })
        }
    }
  }
  
  override suspend fun update(item: MotivationFitnessContentModel) {
    withContext(Dispatchers.IO) {
      // Dismissible items are stored as favorites, and any other item is deleted from both the
      // database and the list.
      if (item.isDismissible()) {
        // Skips items already in the list, so repeated updates do not insert the same favorite
        // twice.
        if (!favorites.contains(item)) {
          localDataRepository.favContentDao().saveFavoriteContent(
            FavContent().also {
              it.contentId = item.contentId
              it.type = ContentType.MOTIVATION_FITNESS
            }
          )
          favorites.add(item)
        }
      } else {
        localDataRepository.favContentDao().savedDeleteFavorite(item.contentId, ContentType.MOTIVATION_FITNESS)
        favorites.remove(item)
      }
    }
  }
  
}

class MotivationFitnessRepository(
    private val sharedPref: SharedPrefs,
    private val localDataRepository: LocalDataRepository
) : ContentRepository<MotivationFitnessContentModel> {

    private val motivationCache = DoubleLinkedList<MotivationFitnessContentModel>()
    private lateinit var favRepo: MotivationFitnessFavRepository

    init {
        // First run: pick a random starting id, which also becomes the lower bound for going back
        if (sharedPref.prefs.getLong(BASE_M_FTN_ID, 0) == 0L) {
            // The range is inclusive, so the start id falls anywhere from 1 to 2504.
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
        // Guards the lateinit field so the favorites are created and loaded only once.
        if (!this::favRepo.isInitialized) {
            favRepo = MotivationFitnessFavRepository(localDataRepository)
            favRepo.prepare()
        }
    }

    override suspend fun getCurrent(): MotivationFitnessContentModel {
        initFavRepo()
        return motivationCache.currentItem ?: getNext()
    }

    override suspend fun getNext(): MotivationFitnessContentModel {
        return withContext(Dispatchers.IO) {
            // The block derives the next item from the stored current id and saves the advanced id
            // before building the model.
            motivationCache.getNext {
                // Ids wrap around after the last one
                val newId = (sharedPref.prefs.getLong(CURRENT_M_FTN_ID, 0) + 1) % MAX_M_FTN_ID

                sharedPref.prefs.edit {
                    putLong(CURRENT_M_FTN_ID, newId)
                }

                MotivationFitnessContentModel(newId).apply {
                    if (favRepo.containsFavorite(this)) dismiss()
                }
            }!!
        }
    }

    override suspend fun getPrevious(): MotivationFitnessContentModel? {
        return motivationCache.getPrevious {
            val current = motivationCache.currentItem ?: return@getPrevious null

            // With a base of 100, a current id of 100 gives 99 < 100, so going back stops at the
            // first id of this run.
            if (current.contentId - 1 < sharedPref.prefs.getLong(BASE_M_FTN_ID, 0)) return@getPrevious null

            withContext(Dispatchers.IO) {
                MotivationFitnessContentModel(current.contentId - 1).apply {
                    if (favRepo.containsFavorite(this)) dismiss()
                }
            }
        }
    }

    override suspend fun update(content: MotivationFitnessContentModel) {
        favRepo.update(content)
    }

    /**
     * Iterating this repository walks the favorites, not the sequential ids.
     */
    override fun iterator(): ContentRepository<MotivationFitnessContentModel> {
        return favRepo
    }

    companion object {
        private const val BASE_M_FTN_ID = "base_m_ftn_id"
        private const val CURRENT_M_FTN_ID = "current_m_ftn_id"
        private const val MAX_M_FTN_ID = 2504L
    }
}
