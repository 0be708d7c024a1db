/*
 * Value object of four resource ids (text, icon, call to action, theme) plus a dedicated-row flag
 * and a sub text id. Equality and hashing cover all six fields. subText is the only mutable field,
 * so changing it alters the hash of an object already held in a hashed collection.
 */
package app.model;

public final class FeatureTupleContentModel {

  public final int text;
  public final int icon;
  public final int cta;
  public final int theme;
  public final boolean dedicatedRow;
  public int subText;

  /**
   * Each bit set in {@code mask} makes the matching argument take its default value.
   */
  public FeatureTupleContentModel(int text, int icon, int cta, int theme, boolean dedicatedRow,
      int subText, int mask) {
    // Only bits 16 and 32 have defaults: dedicatedRow becomes false and subText 0, and other bits
    // have no effect. For mask 48 both defaults apply. Defaults are applied to the parameters
    // before any field is set.
    dedicatedRow = (mask & 16) != 0 ? false : dedicatedRow;
    subText = (mask & 32) != 0 ? 0 : subText;
    this.text = text;
    this.icon = icon;
    this.cta = cta;
    this.theme = theme;
    this.dedicatedRow = dedicatedRow;
    this.subText = subText;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FeatureTupleContentModel)) {
      return false;
    }
    FeatureTupleContentModel featureTuple1ContentModel = (FeatureTupleContentModel) obj;
    if ((this.text != featureTuple1ContentModel.text) || (this.icon
        != featureTuple1ContentModel.icon) || (this.cta != featureTuple1ContentModel.cta) || (
        this.theme != featureTuple1ContentModel.theme) || (
        this.dedicatedRow != featureTuple1ContentModel.dedicatedRow)
        || (this.subText != featureTuple1ContentModel.subText)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.text) * 31;
    result = (result + Integer.hashCode(this.icon)) * 31;
    result = (result + Integer.hashCode(this.cta)) * 31;
    result = (result + Integer.hashCode(this.theme)) * 31;
    // The boolean contributes 1 or 0. With all ints zero and dedicatedRow true the result is 31,
    // since subText 0 is added last without another multiply.
    result = (result + (this.dedicatedRow ? 1 : 0)) * 31;
    return Integer.hashCode(this.subText) + result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("FeatureTuple1ContentModel(text=");
    sb.append(this.text);
    sb.append(", icon=");
    sb.append(this.icon);
    sb.append(", cta=");
    sb.append(this.cta);
    sb.append(", theme=");
    sb.append(this.theme);
    sb.append(", dedicatedRow=");
    sb.append(this.dedicatedRow);
    sb.append(", subText=");
    sb.append(this.subText);
    sb.append(")");
    return sb.toString();
  }
}
