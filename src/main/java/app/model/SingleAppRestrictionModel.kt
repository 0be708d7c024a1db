package app.model

import app.alarm.data.AppPackages

/**
 * A restriction row for an app group holding a single app; the row shows that app's icon and
 * name.
 */
class SingleAppRestrictionModel(
    packageEntry: AppPackages,
    count: Int,
    todayUsage: String,
) : BaseRestrictionModel(packageEntry, count, todayUsage)
