/*
 * Sets up the app's long-lived managers and repositories, then waits for the push-messaging token.
 * After field injection, most work is launched into GlobalScope on IO or Main and is not awaited,
 * so prepare can return while that work is still running. Two stored JSON configs are parsed
 * synchronously first, so the screen reminder and app blocker managers already hold them when
 * their start coroutines run. The only suspension point is the instance-ID lookup, whose result is
 * saved on the user manager before PreparationReady is returned.
 */
package app.prep

import android.content.Context
import app.ads.GooglePaymentManager
import app.ads.UserManager
import app.analytics.AnalyticsManager
import app.blocker.AppNotifBlockerManager
import app.di.AppComponent
import app.image.BackupResult
import app.image.PreparationReady.INSTANCE as PreparationReady
import app.wellevex.AppWelleVexManager
import app.routine.TodoManager
import app.raldanor.RaldaNorManager
import app.quote.repository.MotivationTextImageQuoteRepo
import app.repository.fitness.WallpaperRepository
import app.repository.goodtask.GoodTaskRepo
import app.running.task.AlwaysRunningTaskManager
import app.billing.SkuConstants
import app.image.Logger2
import `in`.velmevia.besuccessful.features.blocker.AppBlockStrictModeConfig
import `in`.velmevia.besuccessful.features.screen_reminder.RaldaNorConfigModel
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InitialiseSingletonsPrepTask: PrepTask {

  @Inject lateinit var raldaNorManager: RaldaNorManager
  @Inject lateinit var appWelleVexManager: AppWelleVexManager
  @Inject lateinit var appNotifBlockerManager: AppNotifBlockerManager
  @Inject lateinit var user: UserManager
  @Inject lateinit var paymentManager: GooglePaymentManager
  @Inject lateinit var motivationTextImageRepoImage: MotivationTextImageQuoteRepo
  @Inject lateinit var fitnessWallpaperRepo: WallpaperRepository
  @Inject lateinit var todoManager: TodoManager
  @Inject lateinit var goodTaskOfTheDayRepo: GoodTaskRepo
  @Inject lateinit var alwaysRunningTaskManager: AlwaysRunningTaskManager

  override suspend fun prepare(context: Context, appComponent: AppComponent): BackupResult {
    // Must run before any injected field is touched, or the first access to a lateinit field
    // throws.
    appComponent.injectInitialiseSingletonsPrepTask(this)

    GlobalScope.launch(Dispatchers.IO) {
      user.initialise()
      // All four SKU lists are set before startConnection below, in the same coroutine, so the
      // connection starts with them in place.
      paymentManager.premiumSkus = SkuConstants.subSkus
      paymentManager.lifetimeSkus = SkuConstants.proSkus
      paymentManager.consumableSkus = SkuConstants.consumableSkus
      paymentManager.subscriptionSkus = SkuConstants.featureProSkus
      paymentManager.startConnection()
      // Assigned only after user.initialise() has returned, since the statements in this coroutine
      // run in order.
      AnalyticsManager.currentUser = user
    }

    GlobalScope.launch(Dispatchers.IO) {
      goodTaskOfTheDayRepo.readFromSharedPref()
    }

    // screen reminder
    raldaNorManager.run {
      // The safe call skips parsing when nothing is stored under this key, leaving config as it
      // was.
      sharedPref.getStringOrNull("screen_rem_confg")?.let {
        try {
          config = gson.fromJson(it, RaldaNorConfigModel::class.java)
        } catch (e: Exception) {
          // A malformed stored string is logged and does not stop preparation; config keeps its
          // earlier value.
          Logger2.logException(e, "GoodAppException")
        }
      }
    }
    GlobalScope.launch(Dispatchers.Main) {
      raldaNorManager.start()
    }

    GlobalScope.launch(Dispatchers.IO) {
      todoManager.refresh()
    }

    GlobalScope.launch(Dispatchers.IO) {
      motivationTextImageRepoImage.loadNewImage()
    }
    GlobalScope.launch(Dispatchers.IO) {
      fitnessWallpaperRepo.loadNewImage()
    }
    appWelleVexManager.initialise()

    // appblocker & strict mode
    appNotifBlockerManager.apply {
      sharedPref.getStringOrNull("app_block_strict_mode")?.let {
        try {
          strictModeConfig = gson.fromJson(it, AppBlockStrictModeConfig::class.java)
          // postValue can be called from any thread, and prepare is reached from a
          // Dispatchers.Default coroutine in InstalledAppsPrepTask.
          isOnLiveData.postValue(strictModeConfig.isOn())
        } catch (e: Exception) {
          Logger2.logException(e, "GoodAppException")
        }
      }
    }
    GlobalScope.launch(Dispatchers.Main) {
      appNotifBlockerManager.initialise()
    }

    GlobalScope.launch(Dispatchers.Main) {
      alwaysRunningTaskManager.start()
    }

    // push notification
    val token = suspendCoroutine<String?> { continuation ->
      FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).instanceId
        .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
          continuation.resume(if (task.isSuccessful) task.result?.token else null)
        }
    }
    // Runs only after the listener has resumed the coroutine; a failed or tokenless task yields
    // null, which is replaced before saving.
    user.saveMessagingToken(token ?: "")

    return PreparationReady
  }
}
