/*
 * Reports PreparationReady at once, without touching the context or component.
 */
package app.prep

import android.content.Context
import app.di.AppComponent
import app.image.BackupResult
import app.image.PreparationReady.INSTANCE as PreparationReady

class NotifAssistantPrepTask: PrepTask {

  override suspend fun prepare(context: Context, appComponent: AppComponent): BackupResult {
    return PreparationReady
  }
}
