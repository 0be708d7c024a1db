/*
 * Value pair of an icon resource and a heading resource for a lock prompt, with equality, hash and
 * text form over both.
 */
package app.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public final class LockPromptModel {
    @DrawableRes
    public final int icon;
    @StringRes
    public final int heading;

    public LockPromptModel(@DrawableRes final int icon, @StringRes final int heading) {
        this.icon = icon;
        this.heading = heading;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LockPromptModel)) return false;

        final LockPromptModel that = (LockPromptModel) o;

        if (this.icon != that.icon) return false;
        if (this.heading != that.heading) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so icon 1 with heading 2 hashes to 31 * 1 + 2
        // = 33.
        int result = Integer.hashCode(this.icon);
        result = Integer.hashCode(this.heading) + (31 * result);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed label is LockScreenContenModel, not this class's name.
        sb.append("LockScreenContenModel(icon=");
        sb.append(this.icon);
        sb.append(", heading=");
        sb.append(this.heading);
        sb.append(")");
        return sb.toString();
    }
}
