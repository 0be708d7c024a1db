/*
 * Value object for a start and an end Calendar. Equality and hashing go through the Calendars' own
 * equals and hashCode, and either end may be null.
 */
package app.model;

import java.util.Calendar;

public final class BlockConfigDateRange extends BlockConfig {

  public final Calendar startDate;
  public final Calendar endDate;

  public BlockConfigDateRange(Calendar startDate, Calendar endDate) {
    super(null);
    this.startDate = startDate;
    this.endDate = endDate;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BlockConfigDateRange)) {
      return false;
    }
    BlockConfigDateRange blockConfigDateRange = (BlockConfigDateRange) obj;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null date
    // only matches a null date.
    if ((!kotlin.jvm.internal.Intrinsics.areEqual(this.startDate, blockConfigDateRange.startDate)) || (!kotlin.jvm.internal.Intrinsics
        .areEqual(this.endDate, blockConfigDateRange.endDate))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Calendar start = this.startDate;
    int endHash = 0;
    // A null date hashes as 0. The start hash is multiplied by 31 and the end hash is then added.
    // Calendar is mutable, so changing either date after storing this object in a hashed
    // collection changes its hash.
    int startHash = start != null ? start.hashCode() : 0;
    Calendar end = this.endDate;
    if (end != null) {
      endHash = end.hashCode();
    }
    return (startHash * 31) + endHash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BlockConfigDateRange(startDate=");
    sb.append(this.startDate);
    sb.append(", endDate=");
    sb.append(this.endDate);
    sb.append(")");
    return sb.toString();
  }
}
