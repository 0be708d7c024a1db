/*
 * Value object holding a day count; equality, hash and text form depend on days alone.
 */
package app.model;

public final class BlockConfigFixedDaysRange extends BlockConfig {

  public final int days;

  public BlockConfigFixedDaysRange(int days) {
    super(null);
    this.days = days;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof BlockConfigFixedDaysRange) && this.days == ((BlockConfigFixedDaysRange) obj).days;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so days=7 hashes to 7.
    return Integer.hashCode(this.days);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BlockConfigFixedDaysRange(days=");
    sb.append(this.days);
    sb.append(")");
    return sb.toString();
  }
}
