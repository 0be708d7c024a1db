/*
 * Keeps a service in the foreground with one ongoing notification on "Keep_Alive_Channel", whose
 * content shows the first active feature. buildNotification picks the content in a fixed order:
 * the smart notification, then music playback, then the notification assistant, the app blocker,
 * the privacy lock, and finally a default made of the app name and slogan. onStartCommand enters
 * the foreground with that notification and sets foregroundActive. updateNotification re-posts
 * under the same id only once that flag is set, so the call from onCreate does nothing. The
 * companion fields expose whether the service exists and which instance is current.
 */
package `in`.velmevia.besuccessful.service

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import app.ads.UserManager
import app.ads.smartNotifModel
import app.blocker.AppNotifBlockerManager
import app.wellevex.AppWelleVexManager
import app.image.Logger2 as AppLogger
import app.image.NotificationIds
import app.music.player.MusicPlayer
import app.music.player.MusicType
import app.navigation2.IntentFactory
import app.notify.NotificationUtil
import app.running.task.AlwaysRunningService
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.MainActivity
import `in`.velmevia.besuccessful.activity.ShortcutHandlerActivity
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import `in`.velmevia.besuccessful.model.SmartNotifModel
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import javax.inject.Inject

class KeepAliveForegroundService : AlwaysRunningService() {

    @Inject lateinit var notificationUtil: NotificationUtil
    @Inject lateinit var notificationAssistantModel: NotificationAssistantModel
    @Inject lateinit var appNotifBlockManager: AppNotifBlockerManager
    @Inject lateinit var welleVexManager: AppWelleVexManager
    @Inject lateinit var musicPlayer: MusicPlayer
    @Inject lateinit var user: UserManager
    /**
     * Only set to true in onStartCommand, after startForeground has posted the notification;
     * updateNotification checks it before posting.
     */
    private var foregroundActive: Boolean = false

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        instance = this
        (application as BeSuccessfullApplication).appComponent.injectKeepAliveForegroundService(this)
        updateNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        instance = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // This uses the same id as updateNotification, so later notify calls replace this
        // notification instead of adding a second one.
        startForeground(NotificationIds.codeMinus1, buildNotification())
        foregroundActive = true
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        return Service.START_NOT_STICKY
    }

    private fun buildNotification(): Notification {
        // The smart notification takes precedence over every other state, including music that is
        // currently playing.
        if (user.smartNotifModel.isOn()) {
            return buildCustomNotification(user.smartNotifModel.getSmartNotification())
        }
        if (musicPlayer.isAnyPlaying()) {
            @StringRes val titleId = R.string.playing
            val title = getString(titleId)
            val musicType = musicPlayer.currentModel?.type
            // A null current model falls to the else branch, so the text becomes the app slogan.
            val musicTypeNameStr = when(musicType) {
                MusicType.MUSIC_TYPE_RELAX_MUSIC -> getString(R.string.relax_music_sub_heading)
                MusicType.MUSIC_TYPE_DEEP_BREATHING -> getString(R.string.deep_breathing)
                MusicType.MUSIC_TYPE_CONCENTRATION -> getString(R.string.concentration_sound)
                else -> getString(R.string.app_slogan)
            }
            // The type is evaluated again here; a null or unlisted type opens the home screen.
            val contentIntent = when(musicPlayer.currentModel?.type) {
                MusicType.MUSIC_TYPE_RELAX_MUSIC -> createPendingIntent(IntentFactory.INSTANCE.createGoodMusicIntent(this))
                MusicType.MUSIC_TYPE_DEEP_BREATHING -> createPendingIntent(IntentFactory.INSTANCE.createDeepBreathingIntent(this))
                MusicType.MUSIC_TYPE_CONCENTRATION -> createPendingIntent(IntentFactory.INSTANCE.createConcentrationSoundIntent(this))
                else -> homePendingIntent
            }

            return notificationUtil
                    .buildNotification(
                            channelId = "Keep_Alive_Channel",
                            title = title,
                            text = musicTypeNameStr,
                            pendingIntent = contentIntent,
                            highPriority = false
                    )

        } else if (notificationAssistantModel.isOn) {
            // let only renames the model; the result is the small view with the assistant icon and
            // the next scheduled text.
            return buildCustomNotification(
                    notificationAssistantModel.let { notificationAssistantModel ->
                        buildSmallNotificationView(
                                FEATURES.NOTIFICATION_ASSISTANT_FEATURE.icon,
                                text = notificationAssistantModel.getNextScheduledString(applicationContext))
                    }
            )
        } else if (appNotifBlockManager.isOn()) {
            return buildCustomNotification(buildSmallNotificationView(FEATURES.APP_BLOCKER.icon, getString(R.string.app_blocker_active_notif_text)))
        } else if (welleVexManager.isLockEnabled()) {
            return buildCustomNotification(buildSmallNotificationView(FEATURES.APP_PRIVACY_LOCK_FEATURE.icon, getString(R.string.app_privacy_lock_active_notif_text)))
        } else {
            return buildCustomNotification(buildSmallNotificationView(R.drawable.ic_notif_default_24dp, getString(R.string.app_name)+", "+getString(R.string.app_slogan)))
        }
    }

    /**
     * A getter, so each access builds a fresh PendingIntent rather than reusing a stored one.
     */
    private val homePendingIntent: PendingIntent
        get() = createPendingIntent(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // When this class is not an Activity, NEW_TASK is added, because starting an activity
            // from a non-activity context needs that flag.
            if((this@KeepAliveForegroundService as Context) !is Activity) {
                flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        })

    private fun getFeaturePendingIntent(pos: Int, items: List<FEATURES>, reqCode: Int): PendingIntent {
        // Valid slots are 0..lastIndex. For example, pos 3 with two features gives lastIndex 1 <
        // 3, so the home intent is used; an empty list gives lastIndex -1, so every slot opens
        // home.
        if(items.lastIndex < pos || pos < 0) {
            return homePendingIntent
        }
        // FLAG_IMMUTABLE is required when targeting recent Android versions; FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching PendingIntent.
        return PendingIntent.getActivity(this,
                reqCode,
                ShortcutHandlerActivity.createIntent(items[pos].intentCode),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getFeatureIcon(pos: Int, items: List<FEATURES>): Int {
        return when {
            // Uses the same range check as getFeaturePendingIntent, so an empty slot shows the add
            // icon and opens home.
            items.lastIndex < pos || pos < 0 ->  R.drawable.ic_add_circle_filled_black_24dp
            else -> items[pos].shortcutIcon
        }
    }

    private fun buildSmallNotificationView(
            smallIcon: Int,
            text: String
    ) = RemoteViews(applicationContext.packageName, R.layout.remoteview_notification_small_title_icon).apply {
        setTextViewText(R.id.title, text)
        setImageViewResource(R.id.icon, smallIcon)
    }

    private fun buildCustomNotification(
            remoteView: RemoteViews
    ) = NotificationCompat.Builder(notificationUtil.context, "Keep_Alive_Channel").apply {
        setCustomContentView(remoteView)
        setContentIntent(homePendingIntent)
        setSmallIcon(R.drawable.ic_notif_default_24dp)
        setAutoCancel(false)
        // Low priority keeps the ongoing notification from making sound or popping up.
        priority = NotificationCompat.PRIORITY_LOW
    }.build()

    /**
     * Fills four icon slots from the features list in order; the fifth slot always opens the home
     * screen.
     */
    private fun SmartNotifModel.getSmartNotification(): RemoteViews {
        // Debug line written to the log file when file logging is on
        if (AppLogger.fileLogEnabled) {
            try {
                AppLogger.fileWriter?.write("${System.currentTimeMillis()} devuser :: getSmartNotification\n")
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
        val packageName = applicationContext.packageName
        return RemoteViews(packageName, R.layout.smart_notification_layout).apply {
            setImageViewResource(R.id.feature_1, getFeatureIcon(0, this@getSmartNotification.features))
            setImageViewResource(R.id.feature_2, getFeatureIcon(1, this@getSmartNotification.features))
            setImageViewResource(R.id.feature_3, getFeatureIcon(2, this@getSmartNotification.features))
            setImageViewResource(R.id.feature_4, getFeatureIcon(3, this@getSmartNotification.features))

            // Each slot gets its own request code (-9 to -12). PendingIntent matching ignores
            // extras, so shared codes could merge intents that differ only by their intentCode.
            setOnClickPendingIntent(R.id.feature_1, getFeaturePendingIntent(0, this@getSmartNotification.features, -9))
            setOnClickPendingIntent(R.id.feature_2, getFeaturePendingIntent(1, this@getSmartNotification.features, -10))
            setOnClickPendingIntent(R.id.feature_3, getFeaturePendingIntent(2, this@getSmartNotification.features, -11))
            setOnClickPendingIntent(R.id.feature_4, getFeaturePendingIntent(3, this@getSmartNotification.features, -12))
            setOnClickPendingIntent(R.id.feature_5, homePendingIntent)
        }
    }

    fun updateNotification() {
        // Before onStartCommand there is no foreground notification, so no update is posted.
        if(foregroundActive) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(
                            NotificationIds.codeMinus1,
                            buildNotification()
                    )
        }
    }

    companion object {

        /**
         * True from onCreate until onDestroy.
         */
        @JvmStatic var isRunning: Boolean = false

        @JvmStatic var instance: KeepAliveForegroundService? = null
            /**
             * Only this class assigns it, in onCreate and onDestroy.
             */
            private set
    }
}
