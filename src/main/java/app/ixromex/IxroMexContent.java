/*
 * Holds one entry's icon resource, name, amount, timestamp and notes, with equality by value.
 * equals, hashCode and toString all read the same five fields, so instances with equal fields
 * compare equal and hash alike. Because amount, timestamp and notes are mutable, changing them
 * while an instance sits in a hash-based collection leaves it under a stale hash.
 */
package app.ixromex;

public final class IxroMexContent {
    public final int icon;
    public final String name;
    public float amount;
    public long timestamp;
    public String notes;

    public IxroMexContent(int icon, String name, float amount, long timestamp, String notes) {
        // name and notes are rejected when null; icon, amount and timestamp are primitives and
        // accept any value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notes, "notes");
        this.icon = icon;
        this.name = name;
        this.amount = amount;
        this.timestamp = timestamp;
        this.notes = notes;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IxroMexContent) {
                IxroMexContent ixroMexContent = (IxroMexContent) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches Float.hashCode below.
                if (this.icon == ixroMexContent.icon && kotlin.jvm.internal.Intrinsics.areEqual(this.name, ixroMexContent.name) && Float.compare(this.amount, ixroMexContent.amount) == 0 && this.timestamp == ixroMexContent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.notes, ixroMexContent.notes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        // The usual 31-multiplier fold gives (((icon*31 + name)*31 + amount)*31 + timestamp)*31 +
        // notes, with a null string counting as 0.
        int nameHash = ((Integer.hashCode(this.icon) * 31) + (name != null ? name.hashCode() : 0)) * 31;
        int hashCode = Float.hashCode(this.amount);
        int hashCode2 = Long.hashCode(this.timestamp);
        String str = this.notes;
        return ((((nameHash + hashCode) * 31) + hashCode2) * 31) + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("IxroMexContentModel(icon=");
        builder.append(this.icon);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", notes=");
        return builder.append(this.notes).append(")").toString();
    }
}
