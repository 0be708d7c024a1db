/*
 * Pairs a package set with a RestrictionModel and sorts the set's items in place by package name
 * during construction, so the caller's AppPackages list is reordered.
 */
package app.model;

import app.alarm.data.AppPackages;
import app.alarm.data.RestrictionModel;
import app.base.CoroutineUtils;
import java.util.List;

public final class PackageRestrictionModel {

  public final AppPackages packages;
  public final RestrictionModel restrictionModel;

  public PackageRestrictionModel(AppPackages packages, RestrictionModel restrictionModel) {
    this.packages = packages;
    this.restrictionModel = restrictionModel;
    List list = packages.items;
    // Lists of zero or one item need no sorting. Items must be InstalledApp, or the comparator's
    // cast fails.
    if (list.size() > 1) {
      CoroutineUtils.sortWith(list, new EntryOrderComparator<>());
    }
  }
}
