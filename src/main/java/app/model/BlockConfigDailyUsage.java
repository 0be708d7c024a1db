/*
 * Value object holding a day count and a minutes-per-day figure. It passes days up to
 * BlockConfigUsage and also keeps its own copy. Equality, hash and text form use both fields.
 */
package app.model;

public final class BlockConfigDailyUsage extends BlockConfigUsage {

  public final int days;
  public final int minutesPerDay;

  public BlockConfigDailyUsage(int days, int minutesPerDay) {
    super(days, null);
    this.days = days;
    this.minutesPerDay = minutesPerDay;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof BlockConfigDailyUsage) && this.days == ((BlockConfigDailyUsage) obj).days
        && this.minutesPerDay == ((BlockConfigDailyUsage) obj).minutesPerDay;
  }

  @Override
  public int hashCode() {
    // The hash is minutesPerDay plus 31 times days, so days=2 and minutesPerDay=30 give 30 + 62 =
    // 92.
    return Integer.hashCode(this.minutesPerDay) + (31 * Integer.hashCode(this.days));
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BlockConfigDailyUsage(days=");
    sb.append(this.days);
    sb.append(", minutesPerDay=");
    sb.append(this.minutesPerDay);
    sb.append(")");
    return sb.toString();
  }
}
