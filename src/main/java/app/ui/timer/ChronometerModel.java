/*
 * Holds the values one chronometer row displays: a heading, an icon resource, a start time used as
 * the Chronometer base, and an opaque data payload. equals and hashCode cover all four fields and
 * accept nulls.
 */
package app.ui.timer;

import kotlin.jvm.internal.Intrinsics;

public final class ChronometerModel {
    public String heading;
    public int icon;
    public long startedAtElapsedTime;
    public Object data;

    public ChronometerModel(String heading, int icon, long startedAtElapsedTime, Object data) {
        this.heading = heading;
        this.icon = icon;
        this.startedAtElapsedTime = startedAtElapsedTime;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChronometerModel)) {
            return false;
        }
        ChronometerModel other = (ChronometerModel) o;
        // Intrinsics.areEqual treats two nulls as equal, so null headings or payloads compare
        // without throwing.
        return Intrinsics.areEqual(heading, other.heading) && icon == other.icon
                && startedAtElapsedTime == other.startedAtElapsedTime && Intrinsics.areEqual(data, other.data);
    }

    @Override
    public int hashCode() {
        String heading = this.heading;
        // Standard 31-multiplier fold with null mapped to 0; for example, null heading, icon 1,
        // start 0 and null data gives 0, then (1+0)*31=31, then (0+31)*31=961, then 961+0=961.
        int result = (heading != null ? heading.hashCode() : 0) * 31;
        result = (icon + result) * 31;
        result = (Long.hashCode(startedAtElapsedTime) + result) * 31;
        Object data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ChronoMeterContentModel(heading=").append(heading).append(", icon=").append(icon)
                .append(", startedAtElapsedTime=").append(startedAtElapsedTime).append(", data=").append(data)
                .append(")").toString();
    }
}
