/*
 * Content for one feature card: icon, heading and subheading as resource ids and strings, a target
 * id, a layout type, margins, an optional data payload and an optional click listener. A second
 * constructor resolves a default-argument bitmask and delegates to the first, which null-checks
 * the required references. equals and hashCode cover all ten fields. getMargin serves
 * MarginProvider.
 */
package app.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import in.velmevia.besuccessful.activity.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureCardContentModel implements MarginProvider {
    /**
     * icon, heading, subheading and layoutType are mutable, yet equals and hashCode read them.
     * Changing one while the card is a key in a hashed collection strands it under its old hash.
     */
    @DrawableRes
    public int icon;
    @StringRes
    public int heading;
    @StringRes
    public int subheading;
    @NonNull
    public final String subheadingStr;
    @IdRes
    public final int intentCode;
    @NonNull
    public LayoutType layoutType;
    @NonNull
    public final MarginModel margin;
    @NonNull
    public final String headingStr;
    @Nullable
    public final Object data;
    @Nullable
    public final Function2<BaseActivity, Object, Unit> clickListener;

    /**
     * Rejects null subheadingStr, layoutType, margin or headingStr. data and clickListener may be
     * null.
     */
    public FeatureCardContentModel(
        @DrawableRes final int icon,
        @StringRes final int heading,
        @StringRes final int subheading,
        @NonNull final String subheadingStr,
        @IdRes final int intentCode,
        @NonNull final LayoutType layoutType,
        @NonNull final MarginModel margin,
        @NonNull final String headingStr,
        @Nullable final Object data,
        @Nullable final Function2<? super BaseActivity, Object, Unit> clickListener
    ) {
        Intrinsics.checkNotNullParameter(subheadingStr, "subheadingStr");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");
        Intrinsics.checkNotNullParameter(margin, "margin");
        Intrinsics.checkNotNullParameter(headingStr, "headingStr");
        this.icon = icon;
        this.heading = heading;
        this.subheading = subheading;
        this.subheadingStr = subheadingStr;
        this.intentCode = intentCode;
        this.layoutType = layoutType;
        this.margin = margin;
        this.headingStr = headingStr;
        this.data = data;
        // Stores the wildcard-typed listener under the exact BaseActivity type. Any listener
        // accepting a supertype of BaseActivity also accepts a BaseActivity, so invoking it with
        // one matches.
        this.clickListener = (Function2<BaseActivity, Object, Unit>) clickListener;
    }

    /**
     * Bit 1 shl n defaults argument n: 8 and 128 give empty strings, 16 zeroes intentCode, 32
     * gives LAYOUT_1, 64 gives MarginPresets.DEFAULT, and 256 and 512 null data and the listener.
     * Bits 1, 2 and 4 are not read, so icon and both resource ids are always taken as passed. For
     * example, mask 96 (32 | 64) keeps everything else and uses LAYOUT_1 with the default margins.
     */
    public FeatureCardContentModel(
        @DrawableRes final int icon,
        @StringRes final int heading,
        @StringRes final int subheading,
        final String subheadingStr,
        @IdRes final int intentCode,
        final LayoutType layoutType,
        final MarginModel margin,
        final String headingStr,
        @Nullable final Object data,
        @Nullable final Function2<? super BaseActivity, Object, Unit> clickListener,
        final int mask
    ) {
        this(
            icon,
            heading,
            subheading,
            (mask & 8) != 0 ? "" : subheadingStr,
            (mask & 16) != 0 ? 0 : intentCode,
            (mask & 32) != 0 ? LayoutType.LAYOUT_1 : layoutType,
            (mask & 64) != 0 ? MarginPresets.DEFAULT : margin,
            (mask & 128) != 0 ? "" : headingStr,
            (mask & 256) != 0 ? null : data,
            (mask & 512) != 0 ? null : clickListener
        );
    }

    /**
     * data and clickListener are compared with their own equals, so the payload's equality decides
     * whether two cards match.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FeatureCardContentModel)) return false;

        final FeatureCardContentModel that = (FeatureCardContentModel) o;

        if (this.icon != that.icon) return false;
        if (this.heading != that.heading) return false;
        if (this.subheading != that.subheading) return false;
        if (!Intrinsics.areEqual(
            this.subheadingStr,
            that.subheadingStr
        )) return false;
        if (this.intentCode != that.intentCode) return false;
        if (!Intrinsics.areEqual(
            this.layoutType,
            that.layoutType
        )) return false;
        if (!Intrinsics.areEqual(
            this.margin,
            that.margin
        )) return false;
        if (!Intrinsics.areEqual(
            this.headingStr,
            that.headingStr
        )) return false;
        if (!Intrinsics.areEqual(
            this.data,
            that.data
        )) return false;
        if (!Intrinsics.areEqual(
            this.clickListener,
            that.clickListener
        )) return false;

        return true;
    }

    @Override
    @NonNull
    public MarginModel getMargin() {
        return margin;
    }

    /**
     * Mirrors equals field by field, so equal cards hash equally.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.icon);
        result = Integer.hashCode(this.heading) + (31 * result);
        result = Integer.hashCode(this.subheading) + (31 * result);
        result = (result * 31) + (this.subheadingStr != null ? this.subheadingStr.hashCode() : 0);
        result = Integer.hashCode(this.intentCode) + (31 * result);
        result = (result * 31) + (this.layoutType != null ? this.layoutType.hashCode() : 0);
        result = (result * 31) + (margin != null ? margin.hashCode() : 0);
        result = (result * 31) + (this.headingStr != null ? this.headingStr.hashCode() : 0);
        result = (result * 31) + (this.data != null ? this.data.hashCode() : 0);
        result = (result * 31) + (this.clickListener != null ? this.clickListener.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FeatureCardContentModel(icon=");
        sb.append(this.icon);
        sb.append(", heading=");
        sb.append(this.heading);
        sb.append(", subheading=");
        sb.append(this.subheading);
        sb.append(", subheadingStr=");
        sb.append(this.subheadingStr);
        sb.append(", intentCode=");
        sb.append(this.intentCode);
        sb.append(", layoutType=");
        sb.append(this.layoutType);
        sb.append(", margin=");
        sb.append(this.margin);
        sb.append(", headingStr=");
        sb.append(this.headingStr);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", clickListener=");
        sb.append(this.clickListener);
        sb.append(")");
        return sb.toString();
    }
}
