package app.repository.fitness

import app.alarm.data.ContentType
import app.alarm.data.FavContent
import app.db.LocalDataRepository
import app.model.fitness.MotivationFitnessContentModel
import app.repo.fact.ContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MotivationFitnessFavRepository(val localDataRepository: LocalDataRepository) :
  ContentRepository<MotivationFitnessContentModel> {
  
  internal var favorites: MutableList<MotivationFitnessContentModel> = mutableListOf()
  private var cursorIndex = 0
  
  override suspend fun getCurrent(): MotivationFitnessContentModel? {
    // Loads only when the list is empty, because prepare appends and a second load would duplicate
    // entries.
    if (favorites.isEmpty()) {
      prepare()
    }
    return favorites.firstOrNull();
  }
  
  override suspend fun getNext(): MotivationFitnessContentModel? {
    val size = favorites.size
    val cursor = cursorIndex + 1
    // Stepping past either end returns null and leaves the cursor where it was; with three items
    // and the cursor at 2, getNext gives null.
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
  
  /**
   * Returns this repository, so every iteration shares one cursor.
   */
  override operator fun iterator(): ContentRepository<MotivationFitnessContentModel> = this
  
  fun containsFavorite(item: MotivationFitnessContentModel): Boolean {
    return favorites.any { it.contentId == item.contentId }
  }
  
  // Appends the stored fitness favorites to the in-memory list
  suspend fun prepare() {
    withContext(Dispatchers.IO) {
      localDataRepository.favContentDao().loadContentOfType(ContentType.MOTIVATION_FITNESS)
        .forEach {
          // Loaded entries are marked checked so a later update treats them as favorites.
          favorites.add(MotivationFitnessContentModel(contentId = it.contentId).also { model ->
            model.dismiss()
          })
        }
    }
  }
  
  override suspend fun update(item: MotivationFitnessContentModel) {
    withContext(Dispatchers.IO) {
      if (item.isDismissible()) {
        // Matches by the model's equality, not by contentId as containsFavorite does.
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
