/*
 * Configuration for a permission or explainer dialog: heading, subheading, call-to-action and
 * cancel texts as resource ids, a Lottie animation with repeat count and scale, icon and
 * illustration drawables, a target id, a themed-background flag, an optional listener, and heading
 * and subheading strings. The constructor resolves a default-argument bitmask, null-checks the
 * three strings, then assigns. equals and hashCode cover all fourteen fields. The getters at the
 * end expose fields under the names the dialog reads.
 */
package app.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogConfig {
    @StringRes
    public final int heading;
    @StringRes
    public final int subheading;
    @StringRes
    public final int ctaText;
    @NonNull
    public final String lottie;
    public final int lottieRepeatCount;
    public final float lottieScale;
    @DrawableRes
    public final int icon;
    @DrawableRes
    public final int illus;
    @StringRes
    public final int cancelText;
    @IdRes
    public final int intentCode;
    public final boolean imageBgVisibility;
    public final Function0<Unit> ctaListener;
    /**
     * headingStr and subheadingStr are not final, and equals and hashCode read their current
     * values. A later assignment does not go through the constructor's null check, and it changes
     * the hash of an object already held in a hashed collection.
     */
    public String headingStr;
    public String subheadingStr;

    /**
     * Bit 1 shl n defaults argument n: 4, 64, 128, 256 and 512 zero ctaText, icon, illus,
     * cancelText and intentCode. 8, 4096 and 8192 give empty strings, 16 gives repeat count 1, 32
     * gives scale 1f, 1024 gives true and 2048 nulls the listener. Bits 1 and 2 are not read, so
     * heading and subheading are always taken as passed. For example, mask 56 (8 | 16 | 32) gives
     * no animation file, one repeat and scale 1f.
     */
    public PermissionDialogConfig(
        final int heading,
        final int subheading,
        final int ctaText,
        String lottie,
        final int lottieRepeatCount,
        final float lottieScale,
        final int icon,
        final int illus,
        final int cancelText,
        final int intentCode,
        boolean imageBgVisibility,
        final Function0<Unit> ctaListener,
        String headingStr,
        String subheadingStr,
        final int mask
    ) {
        // The string defaults are picked before the null checks, so a null string is accepted only
        // when its mask bit is set.
        final String lottieValue = (mask & 8) != 0 ? "" : lottie;
        final String headingValue = (mask & 4096) != 0 ? "" : headingStr;
        final String subheadingValue = (mask & 8192) != 0 ? "" : subheadingStr;
        Intrinsics.checkNotNullParameter(lottieValue, "lottie");
        Intrinsics.checkNotNullParameter(headingValue, "headingStr");
        Intrinsics.checkNotNullParameter(subheadingValue, "subheadingStr");
        this.heading = heading;
        this.subheading = subheading;
        this.ctaText = (mask & 4) != 0 ? 0 : ctaText;
        this.lottie = lottieValue;
        this.lottieRepeatCount = (mask & 16) != 0 ? 1 : lottieRepeatCount;
        this.lottieScale = (mask & 32) != 0 ? 1f : lottieScale;
        this.icon = (mask & 64) != 0 ? 0 : icon;
        this.illus = (mask & 128) != 0 ? 0 : illus;
        this.cancelText = (mask & 256) != 0 ? 0 : cancelText;
        this.intentCode = (mask & 512) != 0 ? 0 : intentCode;
        // The defaulted value is true, unlike the zero or null defaults of the other fields.
        this.imageBgVisibility = (mask & 1024) != 0 ? true : imageBgVisibility;
        this.ctaListener = (mask & 2048) != 0 ? null : ctaListener;
        this.headingStr = headingValue;
        this.subheadingStr = subheadingValue;
    }

    /**
     * Float.compare keeps equality for lottieScale in step with Float.hashCode. The listener is
     * compared with its own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionDialogConfig)) return false;

        final PermissionDialogConfig that = (PermissionDialogConfig) o;

        if (this.heading != that.heading) return false;
        if (this.subheading != that.subheading) return false;
        if (this.ctaText != that.ctaText) return false;
        if (!Intrinsics.areEqual(
            this.lottie,
            that.lottie
        )) return false;
        if (this.lottieRepeatCount != that.lottieRepeatCount) return false;
        if (Float.compare(
            this.lottieScale,
            that.lottieScale
        ) != 0) return false;
        if (this.icon != that.icon) return false;
        if (this.illus != that.illus) return false;
        if (this.cancelText != that.cancelText) return false;
        if (this.intentCode != that.intentCode) return false;
        if (this.imageBgVisibility != that.imageBgVisibility) return false;
        if (!Intrinsics.areEqual(
            this.ctaListener,
            that.ctaListener
        )) return false;
        if (!Intrinsics.areEqual(
            this.headingStr,
            that.headingStr
        )) return false;
        if (!Intrinsics.areEqual(
            this.subheadingStr,
            that.subheadingStr
        )) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.heading);
        result = Integer.hashCode(this.subheading) + (31 * result);
        result = Integer.hashCode(this.ctaText) + (31 * result);
        result = (result * 31) + (this.lottie != null ? this.lottie.hashCode() : 0);
        result = Integer.hashCode(this.lottieRepeatCount) + (31 * result);
        result = Float.hashCode(this.lottieScale) + (31 * result);
        result = Integer.hashCode(this.icon) + (31 * result);
        result = Integer.hashCode(this.illus) + (31 * result);
        result = Integer.hashCode(this.cancelText) + (31 * result);
        result = Integer.hashCode(this.intentCode) + (31 * result);
        result = (this.imageBgVisibility ? 1 : 0) + (31 * result);
        result = (result * 31) + (this.ctaListener != null ? this.ctaListener.hashCode() : 0);
        result = (result * 31) + (this.headingStr != null ? this.headingStr.hashCode() : 0);
        result = (result * 31) + (this.subheadingStr != null ? this.subheadingStr.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed label is ExplainerModel, not this class's name.
        sb.append("ExplainerModel(heading=");
        sb.append(this.heading);
        sb.append(", subheading=");
        sb.append(this.subheading);
        sb.append(", ctaText=");
        sb.append(this.ctaText);
        sb.append(", lottie=");
        sb.append(this.lottie);
        sb.append(", lottieRepeatCount=");
        sb.append(this.lottieRepeatCount);
        sb.append(", lottieScale=");
        sb.append(this.lottieScale);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", illus=");
        sb.append(this.illus);
        sb.append(", cancelText=");
        sb.append(this.cancelText);
        sb.append(", intentCode=");
        sb.append(this.intentCode);
        sb.append(", imageBgVisibility=");
        sb.append(this.imageBgVisibility);
        sb.append(", ctaListener=");
        sb.append(this.ctaListener);
        sb.append(", headingStr=");
        sb.append(this.headingStr);
        sb.append(", subheadingStr=");
        sb.append(this.subheadingStr);
        sb.append(")");
        return sb.toString();
    }

    /** The names the explainer dialog reads these by. */
    public int getFeatureId() { return intentCode; }
    public Function0<Unit> getOnCtaClick() { return ctaListener; }
    public String getAnimationFile() { return lottie; }
    public int getIllustration() { return illus; }
    public int getRepeatCount() { return lottieRepeatCount; }
    public float getAnimationScale() { return lottieScale; }
    public boolean getShowBgThemed() { return imageBgVisibility; }
    public int getDefaultHeading() { return heading; }
    /**
     * getSubheadingText returns the string field, empty when it was defaulted.
     * getSubheadingFallback returns the resource id a reader can use instead.
     */
    public String getSubheadingText() { return subheadingStr; }
    public int getSubheadingFallback() { return subheading; }
}
