package `in`.velmevia.besuccessful.service.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.ads.GooglePaymentManager
import app.ads.UserManager
import app.ads.uid
import app.db.LocalDataRepository
import app.backup.remote.UserDataBackupRestoreManager
import app.image.DateFormatter
import app.image.Logger2
import app.prefs.SharedPrefs
import app.routine.TodoManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import `in`.velmevia.besuccessful.repository.AppDatabase
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WorkManager creates this class through the (Context, WorkerParameters) constructor, so its
 * dependencies cannot be passed as constructor arguments and are set through field injection
 * instead.
 */
class EveryNightRecurringWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var user: UserManager

    @Inject
    lateinit var googlePaymentManager: GooglePaymentManager

    @Inject
    lateinit var localDataRepository: LocalDataRepository

    @Inject
    lateinit var backupRestoreManager: UserDataBackupRestoreManager

    @Inject
    lateinit var todoManager: TodoManager

    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var db: AppDatabase

    /**
     * The whole body runs on Dispatchers.Default, which keeps the blocking database and file work
     * off the main thread.
     */
    override suspend fun doWork(): Result =
        withContext(Dispatchers.Default) {

            // Copying the property into a local val lets the is-checks at 58 and 164 smart-cast it
            // to BeSuccessfullApplication, which the getter property itself would not allow.
            val applicationContext = applicationContext

            if (applicationContext is BeSuccessfullApplication) {
                // Injection is skipped when the context is of another type or when appComponent is
                // null.
                applicationContext.appComponent?.injectEveryNightRecurringWorker(this@EveryNightRecurringWorker)
            }

            try {
                db.clearTables()
            } catch (ex: Exception) {
                // The inner try stops a failure in logging or Crashlytics from escaping doWork.
                // The same handler is repeated after every step.
                try {
                    // A null message falls back to fixed text, so the log line reads "<millis>
                    // GoodAppException :: timeout" or carries the fallback text instead.
                    val message = ex.message ?: "No Message In Exception"
                    if (Logger2.enabled) {
                        try {
                            Logger2
                                .writer
                                ?.write(System.currentTimeMillis().toString() + " GoodAppException :: " + message + "\n")
                        } catch (exe: Exception) {
                            // If writing to the log fails, that exception goes to
                            // Logger2.logException, and Crashlytics still receives the original
                            // exception.
                            Logger2.logException(exe, "GoodAppException")
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (firebaseEx: Exception) {
                }
            }

            try {
                // If externalCacheDir is null, java.io.File treats the parent as absent and
                // resolves "shared" as a relative path.
                val shareTempDir = File(
                    applicationContext.externalCacheDir,
                    "shared"
                )
                // listFiles returns null when the folder is missing or unreadable, and ?. then
                // skips the deletion. Only direct children are removed, and a subfolder that still
                // holds files stays because File.delete removes only empty folders.
                shareTempDir.listFiles()?.forEach { it.delete() }
            } catch (ex: Exception) {
                try {
                    val message = ex.message ?: "No Message In Exception"
                    if (Logger2.enabled) {
                        try {
                            Logger2
                                .writer
                                ?.write(System.currentTimeMillis().toString() + " GoodAppException :: " + message + "\n")
                        } catch (exe: Exception) {
                            Logger2.logException(exe, "GoodAppException")
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (firebaseEx: Exception) {
                }
            }

            try {
                // Because both calls share one try block, pingUser is skipped whenever
                // syncWithServer throws.
                user.syncWithServer()
                user.pingUser()
            } catch (ex: Exception) {
                try {
                    val message = ex.message ?: "No Message In Exception"
                    if (Logger2.enabled) {
                        try {
                            Logger2
                                .writer
                                ?.write(System.currentTimeMillis().toString() + " GoodAppException :: " + message + "\n")
                        } catch (exe: Exception) {
                            Logger2.logException(exe, "GoodAppException")
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (firebaseEx: Exception) {
                }
            }


            try {
                googlePaymentManager.queryOrConnect()
            } catch (ex: Exception) {
                try {
                    val message = ex.message ?: "No Message In Exception"
                    if (Logger2.enabled) {
                        try {
                            Logger2
                                .writer
                                ?.write(System.currentTimeMillis().toString() + " GoodAppException :: " + message + "\n")
                        } catch (exe: Exception) {
                            Logger2.logException(exe, "GoodAppException")
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (firebaseEx: Exception) {
                }
            }

            try {
                clearOldEntries()
            } catch (ex: Exception) {
                try {
                    val message = ex.message ?: "No Message In Exception"
                    if (Logger2.enabled) {
                        try {
                            Logger2
                                .writer
                                ?.write(System.currentTimeMillis().toString() + " GoodAppException :: " + message + "\n")
                        } catch (exe: Exception) {
                            Logger2.logException(exe, "GoodAppException")
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (firebaseEx: Exception) {
                }
            }

            try {
                // Since && short-circuits, user.isPremium() is called only when the context is the
                // app class and backup is not suppressed.
                if (applicationContext is BeSuccessfullApplication &&
                    !applicationContext.isBackupSuppressed && user.isPremium()
                ) {
                    if (sharedPref.isBackupEnabled()) {
                        // A null uid skips the backup without recording an error.
                        user.uid?.let { userId ->
                            val currentTime = System.currentTimeMillis()
                            val lastBackupTime = sharedPref.getLastBackupTime()
                            // toHours truncates. A gap of 7 h 59 min gives 7 and no backup, while
                            // a gap of 10 h gives 10 and a backup runs. A stored time later than
                            // now gives a negative count, which also skips the backup.
                            val lagtoFlushPhoneLock = TimeUnit.MILLISECONDS.toHours(
                                currentTime -
                                        lastBackupTime
                            )
                            // Back up at most once every 8 hours
                            if (lagtoFlushPhoneLock >= 8) {
                                backupRestoreManager.backupUserdata(userId)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                try {
                    val message = ex.message ?: "No Message In Exception"
                    if (Logger2.enabled) {
                        try {
                            Logger2
                                .writer
                                ?.write(System.currentTimeMillis().toString() + " GoodAppException :: " + message + "\n")
                        } catch (exe: Exception) {
                            Logger2.logException(exe, "GoodAppException")
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (firebaseEx: Exception) {
                }
            }

            try {
                val manager = todoManager
                // Launched on GlobalScope and not awaited, so doWork can return success before the
                // refresh finishes, and an exception thrown inside the launch is not caught by the
                // surrounding catch, so the launch catches and records it itself.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        refreshTodos(manager)
                    } catch (ex: Exception) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        } catch (firebaseEx: Exception) {
                        }
                    }
                }
            } catch (ex: Exception) {
                try {
                    val message = ex.message ?: "No Message In Exception"
                    if (Logger2.enabled) {
                        try {
                            Logger2
                                .writer
                                ?.write(System.currentTimeMillis().toString() + " GoodAppException :: " + message + "\n")
                        } catch (exe: Exception) {
                            Logger2.logException(exe, "GoodAppException")
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (firebaseEx: Exception) {
                }
            }
            // This result is returned even when every step above failed, so WorkManager sees no
            // failure and schedules no retry from this run.
            Result.success()

        }

    /**
     * refreshCounts starts only after refreshTodo returns and is skipped if refreshTodo throws.
     * That exception goes to the Crashlytics catch inside the launch.
     */
    private suspend fun refreshTodos(manager: TodoManager) {
        manager.refreshTodo()
        manager.refreshCounts()
    }

    // Removes stored entries older than 14 days
    private fun clearOldEntries() {
        // The notification cutoff comes from DateFormatter, while the phone-lock cutoff below is
        // built separately, so the two 14-day limits need not be the same instant.
        val ago = DateFormatter.daysAgoMillis(14)
        localDataRepository.db.notificationDao()
            .deleteOlderThan(ago)


        val calendar = Calendar.getInstance()
        // Adding -14 to DAY_OF_YEAR rolls back across month and year ends and keeps the current
        // time of day. For example, January 5 becomes December 22 of the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -14)
        localDataRepository.db.phoneLockDao()
            .deleteOlderThan(calendar.timeInMillis)
    }

}
