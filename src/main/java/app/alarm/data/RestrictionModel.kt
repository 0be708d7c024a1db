/*
 * Stores the settings of one restriction as mutable fields: whether apps and notifications are
 * blocked, a start and end time, per-hour and per-day minute limits, a daily launch count, a
 * days-of-week bit mask and a day count. The init block moves the start calendar to hour 9 and the
 * end to hour 17 after calling clearTime on both. Setting isOn to true in DAYS_RANGE mode pushes
 * lastDateOfBlock forward by daysCount days, so blockConfigType and daysCount must be set before
 * isOn for that push to use them.
 */
package app.alarm.data

import app.blockconfig.RestrictType
import app.base.clearTime
import java.util.Calendar

class RestrictionModel {
    @JvmField
    var id: Long = 0
    @JvmField
    var packageGroupId: Long = 0
    @JvmField
    var isNotifBlock: Boolean = false
    /**
     * Both calendars start at the construction instant until init adjusts them.
     */
    @JvmField
    var startDateTime: Calendar = Calendar.getInstance()
    @JvmField
    var endDateTime: Calendar = Calendar.getInstance()

    /**
     * The initializer writes the backing field directly without running this setter.
     */
    var isOn: Boolean = true
        set(e) {
            field = e
            // Adds daysCount days to lastDateOfBlock in place on every assignment of true, even
            // when isOn was already true: with daysCount 7, two such assignments move it 14 days.
            // Other modes and assigning false leave it as it is.
            if(e && blockConfigType == RestrictType.DAYS_RANGE) {
                lastDateOfBlock.add(Calendar.DAY_OF_MONTH, daysCount)

            }
        }

    @JvmField
    var isAppBlock: Boolean = true

    @JvmField
    var blockConfigType: RestrictType = RestrictType.NO_CONFIG

    @JvmField
    var minutesPerHour: Int = 20

    @JvmField
    var minutesPerDay = 60

    @JvmField
    var daysCount = 7

    /**
     * Starts at construction time and is changed in place by the isOn setter, so any code holding
     * the same Calendar sees it move.
     */
    @JvmField
    var lastDateOfBlock: Calendar = Calendar.getInstance()

    /**
     * Bit mask read and written by getDaysOfWeek and setDaysOfWeek; the default sets five adjacent
     * bits.
     */
    @JvmField
    var daysOfWeek: Int = 0b01111100

    @JvmField
    var launchCountPerDay = 10

    /**
     * These store the passed Calendar itself, so later changes the caller makes to it show here.
     */
    fun setStartDateTime(value: Calendar) {
        startDateTime = value
    }

    fun setEndDateTime(value: Calendar) {
        endDateTime = value
    }

    fun setBlockConfigType(value: RestrictType) {
        blockConfigType = value
    }

    fun getDaysOfWeek(): Int = daysOfWeek

    fun setDaysOfWeek(value: Int) { daysOfWeek = value }

    /**
     * Runs after the field initializers above, so it adjusts the calendars created there.
     */
    init {
        startDateTime.clearTime()
        startDateTime.set(Calendar.HOUR_OF_DAY, 9)
        endDateTime.clearTime()
        endDateTime.set(Calendar.HOUR_OF_DAY, 17)
    }

    /**
     * Compares all fourteen stored fields; Calendar equality also checks settings beyond the
     * instant, such as the time zone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RestrictionModel

        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (id != other.id) return false
        if (packageGroupId != other.packageGroupId) return false
        if (isOn != other.isOn) return false
        if (isAppBlock != other.isAppBlock) return false
        if (isNotifBlock != other.isNotifBlock) return false
        if (blockConfigType != other.blockConfigType) return false
        if (minutesPerHour != other.minutesPerHour) return false
        if (minutesPerDay != other.minutesPerDay) return false
        if (daysCount != other.daysCount) return false
        if (lastDateOfBlock != other.lastDateOfBlock) return false
        if (daysOfWeek != other.daysOfWeek) return false
        if (launchCountPerDay != other.launchCountPerDay) return false

        return true
    }

    /**
     * Hashes the same fields as equals; since the calendars are mutable and the isOn setter moves
     * lastDateOfBlock, the hash can change while the object sits in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = startDateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + packageGroupId.hashCode()
        result = 31 * result + isOn.hashCode()
        result = 31 * result + isAppBlock.hashCode()
        result = 31 * result + isNotifBlock.hashCode()
        result = 31 * result + blockConfigType.hashCode()
        result = 31 * result + minutesPerHour
        result = 31 * result + minutesPerDay
        result = 31 * result + daysCount
        result = 31 * result + lastDateOfBlock.hashCode()
        result = 31 * result + daysOfWeek
        result = 31 * result + launchCountPerDay
        return result
    }

    override fun toString(): String {
        return "RestrictionModel(id=$id, packageGroupId=$packageGroupId" +
                ", isOn=$isOn, isAppBlock=$isAppBlock, isNotifBlock=$isNotifBlock" +
                ", blockConfigType=$blockConfigType" +
                ", minutesPerHour=$minutesPerHour, minutePerday=$minutesPerDay" +
                ", startDateTime=$startDateTime" +
                ", endDateTime=$endDateTime" +
                ", daysCount=$daysCount" +
                ", lastDateOfBlock=$lastDateOfBlock" +
                ", daysOfWeek=$daysOfWeek" +
                ", launchCountPerDay=$launchCountPerDay" + ')'
    }
}
