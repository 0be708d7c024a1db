/*
 * Handles a timepass alarm firing by picking a random feature for the time of day. It fetches
 * optional text for that feature from one of three repositories and sometimes swaps the whole
 * content for a break reminder. A notification that opens the shortcut activity is shown, plus an
 * overlay when overlay notifications are enabled. The repositories are injected in init through
 * the app component, so they are set before any alarm is handled.
 */
package app.alarm.handler

import android.content.Context
import android.content.Intent
import app.alarm.data.AlarmEntity
import app.db.LocalDataRepository
import app.repo.affirmation.AffirmationQuoteRepository
import app.repo.fact.FactRepository
import app.quote.repository.MotivationQuoteRepository as QuoteRepository
import app.image.Logger2
import app.image.NotificationIds
import app.image.PermissionManager
import app.analytics.AnalyticsManager
import app.ads.AdManager
import app.notify.NotificationUtil
import app.prefs.SharedPrefs
import app.screentime.overlay.NotificationCoroutine
import app.recipe.ContentRepository
import app.recipe.Recipe
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.ShortcutHandlerActivity
import `in`.velmevia.besuccessful.other.FEATURES
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class GoodTimepassAlarmHandler(
    notifationUtil: NotificationUtil,
    localDataRepository: LocalDataRepository,
    context: Context,
    logger: Logger2,
    private val permissionHelper: PermissionManager,
    private val sharedPref: SharedPrefs,
    private val analytics: AnalyticsManager,
    private val adManager: AdManager
) : AlarmHandler(notifationUtil, context, logger) {

    @Inject
    lateinit var factRepository: FactRepository

    @Inject
    lateinit var quoteRepository: QuoteRepository

    @Inject
    lateinit var affirmationQuoteRepository: AffirmationQuoteRepository

    /**
     * Fills the lateinit repositories. This first use of appComponent also resolves the lazy
     * component.
     */
    init {
        appComponent.injectTimepassAlarmHandler(this)
    }

    override suspend fun handleAlarm(alarmEntity: AlarmEntity) {
        logger.log("GoodTimepassAlarmHandler", "Executing Alarm..")

        val rightNow = Calendar.getInstance()
        // Hours 0 to 8 give the three-entry morning list, and later hours give the eleven-entry
        // list. In that list WORD_WIZARD_SWIPE_GAME_FEATURE appears twice, so it is picked with
        // chance 2 in 11, while each other feature has 1 in 11.
        val features = if (rightNow[Calendar.HOUR_OF_DAY] < 9) {
            listOf(
                FEATURES.POSITIVE_AFFIRMATIONS_FEATURE,
                FEATURES.DEEP_BREATHING_FEATURE,
                FEATURES.MOTIVATION_QUOTES_FEATURE,
            )
        } else {
            listOf(
                FEATURES.GENERAL_KNOWLEDGE_FEATURE,
                FEATURES.VOCAB_BUILDER_FEATURE,
                FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE,
                FEATURES.POSITIVE_AFFIRMATIONS_FEATURE,
                FEATURES.TODAY_KNOWLEDGE_FEATURE,
                FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE,
                FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE,
                FEATURES.MOTIVATION_QUOTES_FEATURE,
                FEATURES.DEEP_BREATHING_FEATURE,
                FEATURES.GOOD_MUSIC_FEATURE,
                FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE,
            )
        }
        val selectedFeature = features.random()
        // Only the three features with a repository get extra text, and even those may come back
        // null. Every other feature starts with null here.
        var extraContent = when (selectedFeature) {
            FEATURES.TODAY_KNOWLEDGE_FEATURE ->
                factRepository.getFact()?.text
            FEATURES.MOTIVATION_QUOTES_FEATURE ->
                quoteRepository.getQuote()?.text
            FEATURES.POSITIVE_AFFIRMATIONS_FEATURE ->
                affirmationQuoteRepository.getAffirmation()?.text
            else -> null
        }
        // Roughly one alarm in seven becomes a ten minute break reminder
        val isTenMinuteAlarm = (1..100).random() < 15
        // Draws 1 to 14 out of 1..100 trigger the break reminder, about 14 percent. When that
        // happens, the break title replaces the feature heading.
        val title = getStringById(
            if (isTenMinuteAlarm) R.string.good_break_of_the_day else selectedFeature.heading
        )
        // A break always uses its fixed text. Otherwise the fetched text is used, or the feature's
        // subheading if the fetch gave null or the feature has no repository.
        extraContent = if (isTenMinuteAlarm)
            getStringById(R.string.ten_minutes_of_break)
        else
            extraContent ?: getStringById(selectedFeature.subHeading)
        // The break case uses a fixed intent code in place of the feature's own, so the opened
        // screen follows what the notification shows.
        val intentCode = if (isTenMinuteAlarm) 65 else selectedFeature.intentCode

        val bundle = ContentRepository.Companion.createArguments(Recipe.TIMEPASS, intentCode)
        // The notification id is the same for every timepass alarm, so a new one replaces the
        // previous one on screen.
        val id = NotificationIds.timepassId
        val notificationIntent = ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(
            null, 73, bundle, null, false, id, 0
        )
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The alarm id, converted to Int, is the request code. Different alarms therefore get
        // separate PendingIntents, and a repeat of the same alarm updates the existing one.
        val contentIntent = getActivityPendingIntent(alarmEntity.id.toInt(), notificationIntent)
        val notification = notificationUtil.getNotification(
            "Habit_Builder_Channel",
            title,
            extraContent,
            contentIntent,
            selectedFeature.icon,
            true,
        )
        notificationUtil.showNotification(id, notification)
        // GlobalScope is used, so the overlay is not tied to this call. handleAlarm returns
        // without waiting for it, and the overlay runs on the main thread.
        if (permissionHelper.isOverlayNotificationEnabled(sharedPref)) {
            GlobalScope.launch(Dispatchers.Main) {
                NotificationCoroutine(
                    context,
                    selectedFeature.theme,
                    selectedFeature.icon,
                    title,
                    extraContent,
                    notificationIntent,
                    id,
                    analytics
                ).apply { invoke() }
            }
        }
    }

    /**
     * Creation and update need nothing beyond logging for this handler.
     */
    override fun onAlarmCreated(alarmEntity: AlarmEntity) {
        logger.log("GoodTimepassAlarmHandler", "onAlarmUpdated")
    }

    override fun onAlarmUpdated(alarmEntity: AlarmEntity) {
        logger.log("GoodTimepassAlarmHandler", "onAlarmUpdated")
    }

    override suspend fun onTurnedOff(alarmEntity: AlarmEntity) {
        logger.log("GoodTimepassAlarmHandler", "onTurnedOff")
        notificationUtil.cancelNotification(alarmEntity.id.toInt())
    }
}
