/*
 * Holds one restriction row's package entry, count and today's usage text, and compares rows by
 * all three. Equality also needs the exact same runtime class, so a subclass instance never equals
 * a plain BaseRestrictionModel.
 */
package app.model

import app.alarm.data.AppPackages

open class BaseRestrictionModel(
    val packageEntry: AppPackages,
    val count: Int,
    val todayUsage: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseRestrictionModel

        if (packageEntry != other.packageEntry) return false
        if (count != other.count) return false
        if (todayUsage != other.todayUsage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageEntry.hashCode()
        result = 31 * result + count
        result = 31 * result + todayUsage.hashCode()
        return result
    }

}
