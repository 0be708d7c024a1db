/*
 * Value object for a day count and a launch count per day, compared and hashed by both.
 */
package app.model;

public final class BlockConfigFixedLaunchCountPerDay extends BlockConfig {

  public final int days;
  public final int launchCountPerDay;

  public BlockConfigFixedLaunchCountPerDay(int days, int launchCountPerDay) {
    super(null);
    this.days = days;
    this.launchCountPerDay = launchCountPerDay;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof BlockConfigFixedLaunchCountPerDay) &&
        this.days == ((BlockConfigFixedLaunchCountPerDay) obj).days
        && this.launchCountPerDay == ((BlockConfigFixedLaunchCountPerDay) obj).launchCountPerDay;
  }

  @Override
  public int hashCode() {
    // The hash is launchCountPerDay plus 31 times days: days=3 and launchCountPerDay=5 give 5 + 93
    // = 98. Overflow wraps as ordinary int arithmetic.
    return Integer.hashCode(this.launchCountPerDay) + (31 * Integer.hashCode(this.days));
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BlockConfigFixedLaunchCountPerDay(days=");
    sb.append(this.days);
    sb.append(", launchCountPerDay=");
    sb.append(this.launchCountPerDay);
    sb.append(")");
    return sb.toString();
  }
}
