/*
 * Adds a title to a restriction row and exposes the package entry's appNames as packageName.
 * Equality first requires the same class and matching base fields through super.equals, then
 * compares title; hashCode extends the base hash the same way.
 */
package app.model

import app.alarm.data.AppPackages

class MultiAppRestrictionModel(
    val title: String,
    packageEntry: AppPackages,
    count: Int,
    todayUsage: String,
) : BaseRestrictionModel(packageEntry, count, todayUsage) {

    val packageName = packageEntry.appNames

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MultiAppRestrictionModel

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
