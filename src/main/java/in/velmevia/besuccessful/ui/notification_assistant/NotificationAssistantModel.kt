/*
 * Holds the notification assistant's settings: which apps, contacts and keywords make a
 * notification instant, the working days and hours, and a list of delivery schedules. After Gson
 * restores an instance, init must be called to supply Gson, preferences, the app cache and the
 * repository before the package setter or save is used. save writes the non-transient fields as
 * JSON to shared preferences, posts isOn to observable, and copies isOn, the days and the next
 * delivery time into one alarm row found or created by its category. Schedule times come from
 * ScheduleModel.ScheduleFactory working over the sorted schedule list.
 */
package `in`.velmevia.besuccessful.ui.notification_assistant

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.ads.InstalledAppCache
import app.alarm.data.AlarmEntity
import app.alarm.data.NotificationEntity
import app.base.isDaySelected
import app.base.isTimeBetween
import kotlin.collections.sort as persistSchedules
import app.db.LocalDataRepository
import app.image.DateFormatter
import app.image.Logger2
import app.model.InstalledApp as AppInfo
import app.prefs.SharedPrefs
import app.ui.habitbuilder.reminders.HandlerType
import app.notification.assistant.NotificationAssistantContact as InstantNotifContact
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.interfaces.ProguardSafe
import `in`.velmevia.besuccessful.model.ScheduleModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationAssistantModel : ProguardSafe {
    @Transient
    private lateinit var appSharedPref: SharedPrefs
    @Transient
    private lateinit var gson: Gson
    @Transient
    var alarmEntity: AlarmEntity? = null
    var isOn = false
    @Transient
    lateinit var installedAppCache: InstalledAppCache
    @Transient
    lateinit var localDataRepository: LocalDataRepository
    @Transient
    var apps: List<AppInfo> = emptyList()
    @Transient
    val observable = MutableLiveData<Boolean>()
    /**
     * Sorted in place by persistSchedules, the alias of kotlin.collections.sort, after each add
     * and remove and in init and save; save also locks on this list.
     */
    private var scheduleModels = mutableListOf<ScheduleModel>()
    /**
     * Gson restores this field directly and bypasses the setter, so init reloads apps itself;
     * assigning it before init throws because installedAppCache is still uninitialized.
     */
    var instantNotificationPackages = ""
        set(value) {
            field = value
            apps = installedAppCache.getAppsFor(value)
        }
    var instantNotifContacts = mutableListOf<InstantNotifContact>()
    var instantNotifKeywords = mutableListOf<String>()
    // 254: all days of the week
    var daysOfWeek = 254
    var isFullDay = true
    var workStartTime: Long = System.currentTimeMillis()
    var workEndTime: Long = System.currentTimeMillis()
    private fun isCompleteWeekAllDay() =
        daysOfWeek == 254
                && isFullDay

    /**
     * Returns true at once for a full day on every day; otherwise it rejects days missing from the
     * daysOfWeek mask, accepts any time on a selected day when isFullDay, and else tests the time
     * against calendars rebuilt from the stored start and end millis.
     */
    fun timeComesUnderWorkingTime(toCheckTime: Calendar = Calendar.getInstance()): Boolean {
        if(isCompleteWeekAllDay()) return true
        val dayOfWeek = toCheckTime.get(Calendar.DAY_OF_WEEK)
        return when{
            !daysOfWeek.isDaySelected(dayOfWeek) -> {
                Logger2.writeLog("NotificationAssistantModel", "Day mismatch with working settings")
                false
            }
            isFullDay -> true
            else -> {
                val startCal = Calendar.getInstance().apply { timeInMillis = workStartTime }
                val endCal = Calendar.getInstance().apply { timeInMillis = workEndTime }
                return toCheckTime.isTimeBetween(startCal, endCal)
            }
        }
    }

    /**
     * Package ids to remove from the notification tray; reading the value clears it.
    */
    @Transient
    var removeFromNotificationTrayPackageids: String = ""
        set(value) {
            // Only a non-empty value notifies observers, so storing an empty string posts nothing.
            field = value
            if (field.isNotEmpty()) {
                updateListeners()
            }
        }
        get() {
            val packageIds = field
            field = ""
            return packageIds
        }

    fun add(scheduleModel: ScheduleModel) {
        scheduleModels.add(scheduleModel)
        scheduleModels.persistSchedules()
    }

    fun containsSchedule(scheduleModel: ScheduleModel) = scheduleModels.contains(scheduleModel)

    fun getLastScheduleTime(): Calendar{
        return ScheduleModel.ScheduleFactory.getScheduledCalendar(ScheduleModel.Companion, scheduleModels, false, Calendar.getInstance(), 4)
    }
    fun getLastScheduledString(context: Context): String =
        context.getString(R.string.notificaiton_last_delivery_was, DateFormatter.formatDayDateTimeAMPM(getLastScheduleTime().timeInMillis))
    fun getNextScheduleTime(minTime: Calendar = Calendar.getInstance()) = ScheduleModel.ScheduleFactory.getScheduledCalendar(ScheduleModel.Companion, scheduleModels, true, minTime, 0)
    fun getNextScheduledString(context: Context): String = context.getString(R.string.notificaiton_next_delivery_schedule, DateFormatter.formatDayDateTimeAMPM(getNextScheduleTime().timeInMillis))
    fun getWorkEndTimeCal() = Calendar.getInstance().apply { timeInMillis = workEndTime }
    fun getWorkStartTimeCal() = Calendar.getInstance().apply { timeInMillis = workStartTime }

    fun init(gson: Gson, sharedPref: SharedPrefs, installedAppCache: InstalledAppCache, localDataRepository: LocalDataRepository) {
        this.gson = gson
        this.appSharedPref = sharedPref
        this.installedAppCache = installedAppCache
        this.localDataRepository = localDataRepository
        // The restored package string never went through its setter, so apps must be rebuilt here.
        initAppsFromCache(installedAppCache)
        // Puts schedules that Gson restored into sorted order before any lookup uses them.
        scheduleModels.persistSchedules()
    }

    fun initAppsFromCache(installedAppCache: InstalledAppCache){
        Logger2.writeLog("NotificationAssistantModel", "Loading apps from cache $instantNotificationPackages")
        apps = installedAppCache.getAppsFor(instantNotificationPackages)
    }

    fun isInstantNotif(entity: NotificationEntity): Boolean {
        // Matching stops at the first hit: a substring of the whole stored package string, then a
        // contact's lowercased name or raw number inside the lowercased title, then a keyword
        // inside the lowercased text.
        if(instantNotificationPackages.contains(entity.packageName)) return true
        val lowercaseTitle = entity.title.lowercase()
        instantNotifContacts.forEach {
            if(lowercaseTitle.contains(it.name.lowercase()) || lowercaseTitle.contains(it.number)) {
                return true
            }
        }
        instantNotifKeywords.forEach {
            Logger2.writeLog("NotificationAssistantModel", "Checking ${entity.text.lowercase()} against ${it.lowercase()}")
            if(entity.text.lowercase().contains(it.lowercase())) {
                return true
            }
        }
        return false
    }

    fun remove(scheduleModel: ScheduleModel) {
        scheduleModels.remove(scheduleModel)
        scheduleModels.persistSchedules()
    }

    suspend fun save() =
        withContext(Dispatchers.IO) {
            // Concurrent save calls run one at a time because they lock on the schedule list.
            synchronized(scheduleModels) {
                scheduleModels.persistSchedules()
                val modelString = gson.toJson(this@NotificationAssistantModel)
                Logger2.writeLog("NotificationAssistantModel", "saving Notification Assistant .. $modelString")
                appSharedPref.preferences.edit {
                    putString("notif_assistant_config", modelString)
                }
                updateListeners()
                // The assistant's one alarm is stored once; the app's AlarmScheduler sets it from
                // the alarms table for the next delivery.
                if (alarmEntity == null) with(localDataRepository.alarmDao()) {
                    val type = HandlerType.NOTIF_ASSISTANT.order
                    if (getFirstByCategory(type) == null) insertEntity(AlarmEntity().apply { featureId = type; isExact = true })
                    alarmEntity = getFirstByCategory(type)
                }
                /** if schedules belong to alarm then update alarm entity */
                alarmEntity?.run {
                    // The this@ qualifier is needed because, inside run, a bare daysOfWeek on the
                    // right would read the alarm's own field and not the model's.
                    isEnabled = this@NotificationAssistantModel.isOn
                    nextScheduleTime = getNextScheduleTime().timeInMillis
                    daysOfWeek = this@NotificationAssistantModel.daysOfWeek
                    setScheduleModels(scheduleModels)
                    localDataRepository.alarmDao().update(this)
                }
            }
        }

    fun scheduleIndex(scheduleModel: ScheduleModel): Int {
        // Example: with three schedules, a schedule that is absent gives 3, the index it would
        // take if it were appended.
        val index = scheduleModels.indexOf(scheduleModel)
        return if(index == -1){
            scheduleSize()
        }else{
            index
        }
    }
    fun scheduleSize() = scheduleModels.size
    fun schedules() = scheduleModels.iterator()

    fun updateListeners(){
        // postValue can be called from the IO thread in save as well as from the main thread.
        observable.postValue(isOn)
    }
}
