/*
 * Holds one string resource id for an empty-state message, compared and hashed by that id alone.
 */
package app.model;

import in.goodapp.productivity.R;

public final class EmptyItem {

  public final int textRes;

  public EmptyItem() {
    // Mask 1 sets the fallback bit, so textRes becomes R.string.no_data_found and the 0 passed
    // here is discarded.
    this(0, 1);
  }

  public EmptyItem(int textRes) {
    this.textRes = textRes;
  }

  /**
   * Bit 1 of {@code mask} makes the text fall back to the "no data found" string.
   */
  public EmptyItem(int textRes, int mask) {
    this.textRes = (mask & 1) != 0 ? R.string.no_data_found : textRes;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj instanceof EmptyItem) && this.textRes == ((EmptyItem) obj).textRes) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(this.textRes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("NoContentModel(text=");
    sb.append(this.textRes);
    sb.append(")");
    return sb.toString();
  }
}
