/*
 * Holds heading, subheading and illustration resource ids plus optional heading and subheading
 * strings, with mask-driven defaults. The three *Res fields copy the ids once at construction.
 * equals, hashCode and toString use only the first five fields.
 */
package app.model;

import in.goodapp.productivity.R;

public final class HighMomentModel {

  public final int heading;
  public final int subheading;
  public final int illus;
  public String headingStr;
  public String subheadingStr;
  /** heading, subheading and illus under the names the dialog reads them by. */
  public final int headingRes;
  public final int subheadingRes;
  public final int illusRes;

  public HighMomentModel() {
    // Mask 31 sets bits 1 through 16, so every argument takes its default: a random heading,
    // R.string.hope_you_are_enjoying, illustration 0 and empty strings. The zeros and nulls passed
    // here are discarded.
    this(0, 0, 0, null, null, 31);
  }

  /**
   * Each bit set in {@code mask} makes the matching argument take its default value;
   * the default heading is picked at random.
   */
  public HighMomentModel(int heading, int subheading, int illus, String headingStr,
      String subheadingStr, int mask) {
    // The default heading is drawn from four string resources with Kotlin's Random.Default. Two
    // default-built models can therefore get different headings and then compare unequal.
    heading = (mask & 1) != 0 ? ((Number) kotlin.collections.CollectionsKt.random(
        kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.keep_going),
            Integer.valueOf(R.string.you_are_awesome), Integer.valueOf(R.string.you_can_do_it),
            Integer.valueOf(R.string.your_success_has_no_price)}), kotlin.random.Random.Default)).intValue() : heading;
    subheading = (mask & 2) != 0 ? R.string.hope_you_are_enjoying : subheading;
    // Bit 4 zeroes illus, and bits 8 and 16 replace the strings with "", so a defaulted build
    // never leaves them null.
    illus = (mask & 4) != 0 ? 0 : illus;
    headingStr = (mask & 8) != 0 ? "" : headingStr;
    subheadingStr = (mask & 16) != 0 ? "" : subheadingStr;
    this.heading = heading;
    this.subheading = subheading;
    this.illus = illus;
    this.headingStr = headingStr;
    this.subheadingStr = subheadingStr;
    // The copies are taken after defaults are applied, so headingRes always equals heading.
    // headingStr and subheadingStr stay mutable and have no copies.
    this.headingRes = heading;
    this.subheadingRes = subheading;
    this.illusRes = illus;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HighMomentModel)) {
      return false;
    }
    HighMomentModel highMomentModel = (HighMomentModel) obj;
    if ((this.heading != highMomentModel.heading) || (
        this.subheading != highMomentModel.subheading) || (
        this.illus != highMomentModel.illus) || (
        !kotlin.jvm.internal.Intrinsics.areEqual(this.headingStr, highMomentModel.headingStr)) || (
        !kotlin.jvm.internal.Intrinsics.areEqual(this.subheadingStr, highMomentModel.subheadingStr))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.heading) * 31;
    result = (result + Integer.hashCode(this.subheading)) * 31;
    result = (result + Integer.hashCode(this.illus)) * 31;
    // The mutable strings feed the hash, so reassigning them changes it for an object already
    // stored in a hashed collection.
    result = (result + (this.headingStr != null ? this.headingStr.hashCode() : 0)) * 31;
    return result + (this.subheadingStr != null ? this.subheadingStr.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("HighMomentModel(heading=");
    sb.append(this.heading);
    sb.append(", subheading=");
    sb.append(this.subheading);
    sb.append(", illus=");
    sb.append(this.illus);
    sb.append(", headingStr=");
    sb.append(this.headingStr);
    sb.append(", subheadingStr=");
    sb.append(this.subheadingStr);
    sb.append(")");
    return sb.toString();
  }
}
