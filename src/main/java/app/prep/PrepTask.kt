/*
 * One step of the app's start-up preparation. prepare may suspend, gets the context and the
 * component to inject from, and reports its outcome as a BackupResult.
 */
package app.prep

import android.content.Context
import app.di.AppComponent
import app.image.BackupResult

/**
 * Preparation Interface which is need for the preparation task.
 * (Kotlin form of PrepTask.java, which stays out of the build: the task is a suspend function,
 * which Kotlin implementers override and Java implementers implement with a Continuation.)
 */
interface PrepTask {
    suspend fun prepare(context: Context, appComponent: AppComponent): BackupResult
}
