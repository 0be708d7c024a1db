package app.model

/**
 * A restriction row for an app group holding a single app; the row shows that app's icon and
 * name. The list's view model builds it as a PackageUsageItemModel.
 */
typealias SingleAppRestrictionModel = PackageUsageItemModel
