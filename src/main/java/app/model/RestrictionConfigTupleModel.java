/*
 * Bundles a drawable id, a BlockConfig, a RestrictionModel and title and subtitle strings into one
 * value object. Equality and hash cover all five fields, so two tuples match only when their
 * configs match under the value-based equals of the BlockConfig subclasses.
 */
package app.model;

import app.alarm.data.RestrictionModel;

public final class RestrictionConfigTupleModel {

  public final int drawable;
  public final BlockConfig config;
  public final RestrictionModel restrictionModel;
  public final String title;
  public final String subtitle;

  public RestrictionConfigTupleModel(int drawable, BlockConfig config, RestrictionModel restrictionModel,
      String title, String subtitle) {
    this.drawable = drawable;
    this.config = config;
    this.restrictionModel = restrictionModel;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RestrictionConfigTupleModel)) {
      return false;
    }
    RestrictionConfigTupleModel restrictionConfigTupleModel = (RestrictionConfigTupleModel) obj;
    // Each reference field is compared with Intrinsics.areEqual, so nulls match only nulls. The
    // config check uses the subclass's field-by-field equals, and configs of different subclasses
    // never match because each equals tests its own class.
    if ((this.drawable != restrictionConfigTupleModel.drawable) || (
        !kotlin.jvm.internal.Intrinsics.areEqual(this.config, restrictionConfigTupleModel.config))
        || (!kotlin.jvm.internal.Intrinsics.areEqual(this.restrictionModel, restrictionConfigTupleModel.restrictionModel))
        || (!kotlin.jvm.internal.Intrinsics.areEqual(title, restrictionConfigTupleModel.title)) || (
        !kotlin.jvm.internal.Intrinsics.areEqual(subtitle, restrictionConfigTupleModel.subtitle))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same 31 chain over the fields in equals order, with nulls counting 0. For example, drawable
    // 1 with every reference null gives 31^4 = 923521.
    int result = Integer.hashCode(this.drawable) * 31;
    BlockConfig blockConfig = this.config;
    result = (result + (blockConfig != null ? blockConfig.hashCode() : 0)) * 31;
    RestrictionModel restriction = this.restrictionModel;
    result = (result + (restriction != null ? restriction.hashCode() : 0)) * 31;
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    return result + (subtitle != null ? subtitle.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RestrictionConfigTupleModel(drawable=");
    sb.append(this.drawable);
    sb.append(", config=");
    sb.append(this.config);
    sb.append(", restrictionModel=");
    sb.append(this.restrictionModel);
    sb.append(", title=");
    sb.append(title);
    sb.append(", subtitle=");
    sb.append(subtitle);
    sb.append(")");
    return sb.toString();
  }
}
