/*
 * Holds a text value and an app launch count for a usage summary, with equals, hashCode and
 * toString over both fields.
 */
package app.braletra;

import java.util.Objects;

public final class UsageSummaryContentModel {
    public final String hourMinString;
    public final int appLaunchCount;

    public UsageSummaryContentModel() {
        // Mask 3 sets both bits, so the no-argument model has an empty string and a count of 0,
        // not a null string.
        this(null, 0, 3);
    }

    public UsageSummaryContentModel(String hourMinString, int appLaunchCount) {
        this.hourMinString = hourMinString;
        this.appLaunchCount = appLaunchCount;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public UsageSummaryContentModel(String hourMinString, int appLaunchCount, int defaultMask) {
        // Example: with arguments ("2h", 5), mask 1 gives "" and 5, mask 2 gives "2h" and 0, and
        // mask 0 keeps both.
        this.hourMinString = (defaultMask & 1) != 0 ? "" : hourMinString;
        this.appLaunchCount = (defaultMask & 2) != 0 ? 0 : appLaunchCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UsageSummaryContentModel) {
                UsageSummaryContentModel other = (UsageSummaryContentModel) o;
                if (Objects.equals(hourMinString, other.hourMinString) && appLaunchCount == other.appLaunchCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null string counts as 0, so a model built with the two-argument constructor and null
        // still hashes.
        int result = (hourMinString != null ? hourMinString.hashCode() : 0) * 31;
        return Integer.hashCode(appLaunchCount) + result;
    }

    @Override
    public String toString() {
        return "UsageSummaryContentModel(hourMinString=" + hourMinString + ", appLaunchCount=" + appLaunchCount + ")";
    }
}
