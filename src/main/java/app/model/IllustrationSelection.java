/*
 * Immutable value that pairs a non-null string id with a drawable resource id, and compares,
 * hashes and prints by both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class IllustrationSelection {
    public final String iconId;
    public final int drawableRes;

    public IllustrationSelection(String id, int drawable) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.iconId = id;
        this.drawableRes = drawable;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IllustrationSelection)) {
                return false;
            }
            IllustrationSelection illustrationSelection = (IllustrationSelection) obj;
            // Both fields must match. The id is compared with Intrinsics.areEqual and the drawable
            // id by value.
            if (!Intrinsics.areEqual(this.iconId, illustrationSelection.iconId) || !(this.drawableRes == illustrationSelection.drawableRes)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Computes the id's hash times 31 plus the drawable id. For example, drawableRes 5 adds 5
        // to 31 times the id hash, so entries sharing an id but not a drawable usually hash apart.
        return (this.iconId.hashCode() * 31) + Integer.hashCode(this.drawableRes);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IconContentModel(id=");
        sb.append(this.iconId);
        sb.append(", drawable=");
        sb.append(this.drawableRes);
        sb.append(')');
        return sb.toString();
    }
}
