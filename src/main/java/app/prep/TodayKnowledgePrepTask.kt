/*
 * Calls get() on the injected TodayKnowledgeRepository and then reports ready.
 */
package app.prep

import android.content.Context
import app.di.AppComponent
import app.image.BackupResult
import app.image.PreparationReady.INSTANCE as PreparationReady
import app.repository.knowledge.TodayKnowledgeRepository
import javax.inject.Inject

class TodayKnowledgePrepTask: PrepTask {

  @Inject lateinit var todayKnowledgeRepository: TodayKnowledgeRepository

  override suspend fun prepare(context: Context, appComponent: AppComponent): BackupResult {
    // Injects only on the first call for this instance; later calls reuse the repository that is
    // already set.
    if (!::todayKnowledgeRepository.isInitialized) appComponent.injectTodayKnowledgePrepTask(this)
    todayKnowledgeRepository.get()
    return PreparationReady
  }
}
