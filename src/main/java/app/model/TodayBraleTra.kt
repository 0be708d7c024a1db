/*
 * A mutable holder for usage totals: screen time in milliseconds and in seconds, unlock and
 * app-launch counts, and a formatted usage string. Calling reset clears the tally while seeding
 * the unlock count from the caller.
 */
package app.model

import app.base.formatTime

class TodayBraleTra {
    var totalScreenTimeMilis: Long = 0L
    var totalScreenTimeSec: Int = 0
    @JvmField
    var totalScreenUnlocks: Int = 0
    @JvmField
    var totalAppLaunchesToday: Int = 0
    @JvmField
    var todayUsageString: String = ""

    /**
     * Keeps the unlock count passed in and zeroes every other counter. The usage string is rebuilt
     * with formatTime(0), so it matches the zeroed totals.
     */
    fun reset(totalScreenUnlocks: Int) {
        this.totalScreenUnlocks = totalScreenUnlocks
        totalAppLaunchesToday = 0
        totalScreenTimeMilis = 0L
        totalScreenTimeSec = 0
        todayUsageString = formatTime(0)
    }

    /**
     * Compares only the four numeric counters. The todayUsageString field is left out, so two
     * tallies that differ only in that text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TodayBraleTra

        if (totalScreenTimeMilis != other.totalScreenTimeMilis) return false
        if (totalScreenTimeSec != other.totalScreenTimeSec) return false
        if (totalScreenUnlocks != other.totalScreenUnlocks) return false
        if (totalAppLaunchesToday != other.totalAppLaunchesToday) return false

        return true
    }

    /**
     * Starts from the Long hashCode of the millisecond total, then folds in the three Int counters
     * that equals checks.
     */
    override fun hashCode(): Int {
        var result = totalScreenTimeMilis.hashCode()
        result = 31 * result + totalScreenTimeSec
        result = 31 * result + totalScreenUnlocks
        result = 31 * result + totalAppLaunchesToday
        return result
    }

    override fun toString(): String {
        return "TodayBraleTra(totalScreenTimeMilis=$totalScreenTimeMilis, totalScreenTimeSec=$totalScreenTimeSec, totalScreenUnlocks=$totalScreenUnlocks, totalAppLaunchesToday=$totalAppLaunchesToday, todayUsageString='$todayUsageString')"
    }
}
