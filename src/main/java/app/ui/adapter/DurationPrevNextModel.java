/*
 * Value object wrapping one Calendar for a prev/next date control; equality, hash code and text
 * all come from that date alone.
 */
package app.ui.adapter;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DurationPrevNextModel {

    @NotNull
    public final Calendar date;

    public DurationPrevNextModel(@NotNull Calendar date) {
        this.date = date;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof DurationPrevNextModel) {
                DurationPrevNextModel other = (DurationPrevNextModel)o;
                if (java.util.Objects.equals(this.date, other.date)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Calendar date = this.date;
        return date != null ? date.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DurationPrevNextContentModel(date=");
        builder.append(this.date);
        builder.append(")");
        return builder.toString();
    }
}
