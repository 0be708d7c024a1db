/*
 * Same shape as the daily usage config but with minutes per hour. days goes to BlockConfigUsage
 * and is also kept here; both fields drive equality and hash.
 */
package app.model;

public final class BlockConfigHourlyUsage extends BlockConfigUsage {

  public final int days;
  public final int minutesPerHour;

  public BlockConfigHourlyUsage(int days, int minutesPerHour) {
    super(days, null);
    this.days = days;
    this.minutesPerHour = minutesPerHour;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof BlockConfigHourlyUsage) && this.days == ((BlockConfigHourlyUsage) obj).days
        && this.minutesPerHour == ((BlockConfigHourlyUsage) obj).minutesPerHour;
  }

  @Override
  public int hashCode() {
    // The hash is minutesPerHour plus 31 times days, so days=1 and minutesPerHour=10 give 10 + 31
    // = 41.
    return Integer.hashCode(this.minutesPerHour) + (31 * Integer.hashCode(this.days));
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BlockConfigHourlyUsage(days=");
    sb.append(this.days);
    sb.append(", minutesPerHour=");
    sb.append(this.minutesPerHour);
    sb.append(")");
    return sb.toString();
  }
}
