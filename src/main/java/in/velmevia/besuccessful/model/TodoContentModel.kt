package `in`.velmevia.besuccessful.model

import app.model.MarginModel as Margin
import app.model.MarginPresets as MarginDefaults
import app.model.MarginProvider

import `in`.velmevia.besuccessful.interfaces.ProguardSafe

data class TodoContentModel(
    var isDone: Boolean = false,
    var text: String,
): ProguardSafe, MarginProvider, Comparable<TodoContentModel> {
    var id:Long = 0
    var taskId:Long = 0
    var days = 0
    var reminderTimeMilis = 0L
    var lastDoneTime = 0L

    var reminder: ScheduleModel? = null

    /**
     * Derived rather than stored: an item has a reminder when it has either a fixed time or a
     * schedule.
     */
    @Transient var hasReminder = false
        get() = reminderTimeMilis != 0L || reminder != null

    /**
     * Reads true whenever reminderTimeMilis is 0, even after false was stored. For example,
     * setReminderTime(false, null, 0) still reports a day reminder.
     */
    var isDayReminder = true
        get() = if(reminderTimeMilis == 0L) true else field

    /**
     * Recomputes the fixed time from the schedule, adjusted by days. Without a schedule the time
     * becomes 0, which in turn forces isDayReminder to true.
     */
    fun ensureDaySelection(){
        if(isDayReminder){
            reminderTimeMilis = reminder?.getNextAlarmTimeMilisDaysAdjusted(days) ?: 0
        }
    }

    var iconId = 0
    @Transient var _margin: Margin = MarginDefaults.DEFAULT
    override fun getMargin(): Margin = _margin ?: MarginDefaults.DEFAULT
    var subTodo: List<TodoContentModel> = ArrayList()
    set(value){
        field = value
    }
    get() = field ?: ArrayList()
    /**
     * Resets a null subTodo to an empty list before returning it, so callers always get a list.
     */
    val subItems: List<TodoContentModel>
    get() {
        if(subTodo == null){
            subTodo = ArrayList()
        }
        return subTodo
    }
    @Transient var topConnector = true
    @Transient var bottomConnector = true
    var customIconId: String = ""
        get() = field ?: ""


    fun setReminderTime(isDayReminder: Boolean, reminder: ScheduleModel?, reminderTimeMilis: Long){
        this.isDayReminder = isDayReminder
        this.reminder = reminder
        this.reminderTimeMilis = reminderTimeMilis
    }

    /**
     * Orders items ascending by reminder time, compared directly rather than by subtraction, so
     * large values cannot overflow. For example, 0 sorts before 1000, and equal times give 0.
     */
    override fun compareTo(other: TodoContentModel): Int {

        return if(this.reminderTimeMilis < other.reminderTimeMilis)
            -1 else if(this.reminderTimeMilis == other.reminderTimeMilis) 0 else 1
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TodoContentModel

        if (isDone != other.isDone) return false
        if (text != other.text) return false
        if (reminder != other.reminder) return false
        if (_margin != other._margin) return false
        if (subTodo != other.subTodo) return false
        if (topConnector != other.topConnector) return false
        if (bottomConnector != other.bottomConnector) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isDone.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (reminder?.hashCode() ?: 0)
        result = 31 * result + _margin.hashCode()
        result = 31 * result + subTodo.hashCode()
        result = 31 * result + topConnector.hashCode()
        result = 31 * result + bottomConnector.hashCode()
        return result
    }


}
