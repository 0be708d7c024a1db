/*
 * GridItem carrying icon and title resources, a destination code, a layout type, an id, an
 * optional click function taking a BaseActivity, and two display strings. The GridItem getters and
 * the extra adapter-facing getters all read the same final fields. Equality and hash cover all
 * eight fields, including the click function.
 */
package app.model;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class FeatureGridItem1ContentModel implements GridItem {

  public final int icon;
  public final int title;
  public final int intentCode;
  public final LayoutType layoutType;
  public final int id;
  public final kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> mainCta;
  public final String titleStr;
  public final String subtitleStr;

  public FeatureGridItem1ContentModel(int icon,
      int title, int intentCode, LayoutType layoutType,
      int id, kotlin.jvm.functions.Function1<? super BaseActivity, kotlin.Unit> mainCta,
      String titleStr, String subtitleStr) {
    this.icon = icon;
    this.title = title;
    this.intentCode = intentCode;
    this.layoutType = layoutType;
    this.id = id;
    // The wildcard type from the constructor is narrowed by an unchecked cast. Function1 only
    // consumes its argument, so calling the stored function with a BaseActivity still matches what
    // the caller passed.
    this.mainCta = (kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit>) mainCta;
    this.titleStr = titleStr;
    this.subtitleStr = subtitleStr;
  }

  /**
   * Each bit set in {@code mask} makes the matching argument take its default value.
   */
  public FeatureGridItem1ContentModel(int icon, int title,
      int intentCode, LayoutType layoutType, int id, kotlin.jvm.functions.Function1 mainCta,
      String titleStr, String subtitleStr, int mask) {
    // Bit values follow argument position: 4 intentCode, 8 layoutType, 16 id, 32 mainCta, 64
    // titleStr, 128 subtitleStr. Bits 1 and 2 would cover icon and title, which have no default
    // and are always taken as passed. For mask 40 (8 + 32) the item gets LayoutType.LAYOUT_1 and a
    // null mainCta, keeping every other argument.
    this(icon, title, (mask & 4) != 0 ? 0 : intentCode,
        (mask & 8) != 0 ? LayoutType.LAYOUT_1 : layoutType,
        (mask & 16) != 0 ? 0 : id,
        (kotlin.jvm.functions.Function1<? super BaseActivity, kotlin.Unit>) ((mask & 32) != 0 ? null : mainCta),
        (mask & 64) != 0 ? "" : titleStr,
        (mask & 128) != 0 ? "" : subtitleStr);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FeatureGridItem1ContentModel)) {
      return false;
    }
    FeatureGridItem1ContentModel featureItem1ContentModel = (FeatureGridItem1ContentModel) obj;
    // The click function takes part through its own equals, so it decides whether two items with
    // otherwise identical fields match.
    if ((this.icon != featureItem1ContentModel.icon) || (this.title
        != featureItem1ContentModel.title) || (this.intentCode
        != featureItem1ContentModel.intentCode) || (
        !kotlin.jvm.internal.Intrinsics.areEqual(this.layoutType, featureItem1ContentModel.layoutType))
        || (this.id != featureItem1ContentModel.id) || (!kotlin.jvm.internal.Intrinsics.areEqual(this.mainCta,
        featureItem1ContentModel.mainCta)) || (
        !kotlin.jvm.internal.Intrinsics.areEqual(this.titleStr,
            featureItem1ContentModel.titleStr)) || (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleStr,
        featureItem1ContentModel.subtitleStr))) {
      return false;
    }
    return true;
  }

  @Override
  public int getIcon() {
    return this.icon;
  }

  @Override
  public int getId() {
    return this.id;
  }

  @Override
  public int getTitle() {
    return this.title;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier chain over all eight fields in declaration order, with null
    // references contributing 0. The final subtitle hash is added without a further multiply.
    int result = Integer.hashCode(this.icon) * 31;
    result = (result + Integer.hashCode(this.title)) * 31;
    result = (result + Integer.hashCode(this.intentCode)) * 31;
    result = (result + (this.layoutType != null ? this.layoutType.hashCode() : 0)) * 31;
    result = (result + Integer.hashCode(this.id)) * 31;
    kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> cta = this.mainCta;
    result = (result + (cta != null ? cta.hashCode() : 0)) * 31;
    result = (result + (this.titleStr != null ? this.titleStr.hashCode() : 0)) * 31;
    return result + (this.subtitleStr != null ? this.subtitleStr.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("FeatureGridItem1ContentModel(icon=");
    sb.append(this.icon);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", intentCode=");
    sb.append(this.intentCode);
    sb.append(", layoutType=");
    sb.append(this.layoutType);
    sb.append(", id=");
    sb.append(this.id);
    sb.append(", mainCta=");
    sb.append(this.mainCta);
    sb.append(", titleStr=");
    sb.append(this.titleStr);
    sb.append(", subtitleStr=");
    sb.append(this.subtitleStr);
    sb.append(")");
    return sb.toString();
  }

  /** The names the grid item adapter reads these by. */
  public int getIconRes() { return icon; }
  /**
   * Returns the raw subtitle string, which is empty rather than null when the item was built with
   * mask bit 128.
   */
  public String getSubtitle() { return subtitleStr; }
  public int getDefaultTitle() { return title; }
  public kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> getOnClick() { return mainCta; }
  /**
   * The destination is intentCode, 0 when defaulted by mask bit 4.
   */
  public int getDestination() { return intentCode; }
}
