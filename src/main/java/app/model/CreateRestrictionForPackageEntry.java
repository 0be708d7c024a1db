/*
 * Wraps one AppPackages entry as a value object. The constructor rejects null. Equality, hash and
 * text form all delegate to the wrapped entry, so two wrappers are equal exactly when their
 * entries are equal.
 */
package app.model;

import androidx.annotation.NonNull;
import app.alarm.data.AppPackages;
import kotlin.jvm.internal.Intrinsics;

public final class CreateRestrictionForPackageEntry {
    public final AppPackages packageEntry;

    public CreateRestrictionForPackageEntry(final AppPackages packageEntry) {
        // The check runs before assignment and the field is final, so packageEntry is never null
        // after construction.
        Intrinsics.checkNotNullParameter(packageEntry, "packageEntry");
        this.packageEntry = packageEntry;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateRestrictionForPackageEntry)) return false;

        final CreateRestrictionForPackageEntry that = (CreateRestrictionForPackageEntry) o;

        if (!Intrinsics.areEqual(
            this.packageEntry,
            that.packageEntry
        )) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.packageEntry != null ? this.packageEntry.hashCode() : 0;
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CreateRestrictionForPackageEntry(packageEntry=");
        sb.append(this.packageEntry);
        sb.append(")");
        return sb.toString();
    }
}
