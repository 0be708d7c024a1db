/*
 * Usage config holding a day count and start and end Calendars. Equality checks days first, then
 * both times with null-safe comparison. Hashing folds all three fields with the factor 31.
 */
package app.model;

import java.util.Calendar;

public final class BlockConfigTimeRangeUsage extends BlockConfigUsage {

  public final int days;
  public final Calendar startTime;
  public final Calendar endTime;

  public BlockConfigTimeRangeUsage(int days, Calendar startTime, Calendar endTime) {
    super(days, null);
    this.days = days;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BlockConfigTimeRangeUsage)) {
      return false;
    }
    BlockConfigTimeRangeUsage blockConfigTimeRangeUsage = (BlockConfigTimeRangeUsage) obj;
    // The check returns early on a days mismatch before touching the Calendars; two null times
    // count as equal.
    if ((this.days != blockConfigTimeRangeUsage.days) || (
        !kotlin.jvm.internal.Intrinsics.areEqual(this.startTime, blockConfigTimeRangeUsage.startTime))
        || (!kotlin.jvm.internal.Intrinsics.areEqual(this.endTime, blockConfigTimeRangeUsage.endTime))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int daysHash = Integer.hashCode(this.days) * 31;
    Calendar start = this.startTime;
    int endHash = 0;
    // The steps are days times 31, plus the start hash (0 if null), times 31, plus the end hash (0
    // if null). With days=1 and both times null: 31, then 31*31 = 961, plus 0 gives 961.
    int result = (daysHash + (start != null ? start.hashCode() : 0)) * 31;
    Calendar end = this.endTime;
    if (end != null) {
      endHash = end.hashCode();
    }
    return result + endHash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BlockConfigTimeRangeUsage(days=");
    sb.append(this.days);
    sb.append(", startTime=");
    sb.append(this.startTime);
    sb.append(", endTime=");
    sb.append(this.endTime);
    sb.append(")");
    return sb.toString();
  }
}
