/*
 * Ensures the installed-app cache is filled, then starts singleton and notification-assistant
 * preparation in the background.
 */
package app.prep

import android.content.Context
import app.ads.InstalledAppCache
import app.di.AppComponent
import app.image.BackupResult
import app.image.ErrorResult
import app.image.PreparationReady.INSTANCE as PreparationReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InstalledAppsPrepTask: PrepTask {

  override suspend fun prepare(context: Context, appComponent: AppComponent): BackupResult {
    var result: BackupResult = PreparationReady
    if (!InstalledAppCache.hasApps()) {
      val appsList = InstalledAppCache.loadApps()
      // Only an empty fresh load is an error; a cache that already has apps counts as ready.
      if (appsList.isEmpty()) result = ErrorResult("Could not Load Apps", 1)
    }

    // to kickstart other initialisers
    GlobalScope.launch(Dispatchers.Default) {
      // These two run in order in an unawaited coroutine, so the result below is returned without
      // waiting for them.
      InitialiseSingletonsPrepTask().prepare(context, appComponent)
      NotifAssistantPrepTask().prepare(context, appComponent)
    }
    return result
  }
}
