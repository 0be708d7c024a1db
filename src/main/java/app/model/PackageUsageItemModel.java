/*
 * Passes a package entry, a count and today's usage text straight to BaseRestrictionModel.
 */
package app.model;

import app.alarm.data.AppPackages;

public final class PackageUsageItemModel extends BaseRestrictionModel {

  public PackageUsageItemModel(AppPackages packageEntry, int count, String todayUsage) {
    super(packageEntry, count, todayUsage);
  }
}
