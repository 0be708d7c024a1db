/*
 * Configuration for a feature explainer card: a Lottie animation with scale and optional tint,
 * heading and subheading as resource ids and strings, a call-to-action with an optional listener,
 * a target id, a content position and margins. The constructor resolves a default-argument bitmask
 * and then null-checks the reference fields. Value-style equals and hashCode cover every field
 * except titleRes. The getters at the end expose fields under the names the cards read. getMargin
 * implements MarginProvider.
 */
package app.model;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExplainerConfig implements MarginProvider {
    public final String lottie;
    @StringRes
    public final int heading;
    @StringRes
    public final int subHeading;
    public final float lottieScale;
    @IdRes
    public final int intentCode;
    @StringRes
    public final int cta;
    /**
     * ctaListener and marginModel are not final, and equals and hashCode read their current
     * values. Reassigning either while the object is a key in a hashed collection leaves it filed
     * under the old hash.
     */
    public Function0<Unit> ctaListener;
    public final Integer lottieColorTint;
    @NonNull
    public final ContentPosition presentation;
    @NonNull
    public MarginModel marginModel;
    @NonNull
    public final String headingStr;
    @NonNull
    public final String subHeadingStr;
    /** The heading under the name the explainer dialog reads it by. */
    @StringRes
    public final int titleRes;

    /**
     * Bit 1 shl n defaults argument n: 8 gives lottieScale 1.0f; 16 and 32 zero intentCode and
     * cta; 64 and 128 null the listener and tint; 256 gives CONTENT; 512 gives
     * MarginPresets.DEFAULT; 1024 and 2048 give empty strings. Bits 1, 2 and 4 are not read, so
     * lottie and both resource ids are always taken as passed. For example, mask 520 (8 | 512)
     * gives scale 1.0f and the default margins.
     */
    public ExplainerConfig(
        final String lottie,
        @StringRes final int heading,
        @StringRes final int subHeading,
        final float lottieScale,
        @IdRes final int intentCode,
        @StringRes final int cta,
        @Nullable final Function0<Unit> ctaListener,
        @Nullable final Integer lottieColorTint,
        final ContentPosition presentation,
        final MarginModel marginModel,
        final String headingStr,
        final String subHeadingStr,
        final int mask
    ) {
        // The four reference defaults are resolved before the null checks, so a null argument
        // passes only when its mask bit is set.
        final ContentPosition presentationValue = (mask & 256) != 0 ? ContentPosition.CONTENT : presentation;
        final MarginModel marginValue = (mask & 512) != 0 ? MarginPresets.DEFAULT : marginModel;
        final String headingValue = (mask & 1024) != 0 ? "" : headingStr;
        final String subHeadingValue = (mask & 2048) != 0 ? "" : subHeadingStr;
        Intrinsics.checkNotNullParameter(lottie, "lottie");
        Intrinsics.checkNotNullParameter(presentationValue, "presentation");
        Intrinsics.checkNotNullParameter(marginValue, "marginModel");
        Intrinsics.checkNotNullParameter(headingValue, "headingStr");
        Intrinsics.checkNotNullParameter(subHeadingValue, "subHeadingStr");
        this.lottie = lottie;
        this.heading = heading;
        // titleRes always copies heading, so leaving it out of equals and hashCode loses nothing.
        this.titleRes = heading;
        this.subHeading = subHeading;
        this.lottieScale = (mask & 8) != 0 ? 1.0f : lottieScale;
        this.intentCode = (mask & 16) != 0 ? 0 : intentCode;
        this.cta = (mask & 32) != 0 ? 0 : cta;
        this.ctaListener = (mask & 64) != 0 ? null : ctaListener;
        this.lottieColorTint = (mask & 128) != 0 ? null : lottieColorTint;
        this.presentation = presentationValue;
        this.marginModel = marginValue;
        this.headingStr = headingValue;
        this.subHeadingStr = subHeadingValue;
    }

    /**
     * Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which matches
     * Float.hashCode.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ExplainerConfig)) return false;

        final ExplainerConfig that = (ExplainerConfig) o;

        if (!Intrinsics.areEqual(
            this.lottie,
            that.lottie
        )) return false;
        if (this.heading != that.heading) return false;
        if (this.subHeading != that.subHeading) return false;
        if (Float.compare(
            this.lottieScale,
            that.lottieScale
        ) != 0) return false;
        if (this.intentCode != that.intentCode) return false;
        if (this.cta != that.cta) return false;
        if (!Intrinsics.areEqual(
            this.ctaListener,
            that.ctaListener
        )) return false;
        if (!Intrinsics.areEqual(
            this.lottieColorTint,
            that.lottieColorTint
        )) return false;
        if (!Intrinsics.areEqual(
            this.presentation,
            that.presentation
        )) return false;
        if (!Intrinsics.areEqual(
            this.marginModel,
            that.marginModel
        )) return false;
        if (!Intrinsics.areEqual(
            this.headingStr,
            that.headingStr
        )) return false;
        if (!Intrinsics.areEqual(
            this.subHeadingStr,
            that.subHeadingStr
        )) return false;

        return true;
    }

    /**
     * Returns the current marginModel, so a later reassignment of that field shows here.
     */
    @Override
    public @NonNull MarginModel getMargin() {
        return marginModel;
    }

    /**
     * Uses the same fields and order as equals with multiplier 31, so equal configs hash equally.
     */
    @Override
    public int hashCode() {
        int result = (this.lottie != null ? this.lottie.hashCode() : 0);
        result = (result * 31) + Integer.hashCode(this.heading);
        result = Integer.hashCode(this.subHeading) + (31 * result);
        result = Float.hashCode(this.lottieScale) + (31 * result);
        result = Integer.hashCode(this.intentCode) + (31 * result);
        result = Integer.hashCode(this.cta) + (31 * result);
        result = (result * 31) + (this.ctaListener != null ? this.ctaListener.hashCode() : 0);
        result = (result * 31) + (this.lottieColorTint != null ? this.lottieColorTint.hashCode() : 0);
        result = (result * 31) + (this.presentation != null ? this.presentation.hashCode() : 0);
        result = (result * 31) + (this.marginModel != null ? this.marginModel.hashCode() : 0);
        result = (result * 31) + (this.headingStr != null ? this.headingStr.hashCode() : 0);
        result = (result * 31) + (this.subHeadingStr != null ? this.subHeadingStr.hashCode() : 0);
        return result;
    }

    /**
     * The label printed is FeatureExplainerListItemContentModel, not this class's name.
     */
    @Override
    public @NonNull String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FeatureExplainerListItemContentModel(lottie=");
        sb.append(this.lottie);
        sb.append(", heading=");
        sb.append(this.heading);
        sb.append(", subHeading=");
        sb.append(this.subHeading);
        sb.append(", lottieScale=");
        sb.append(this.lottieScale);
        sb.append(", intentCode=");
        sb.append(this.intentCode);
        sb.append(", cta=");
        sb.append(this.cta);
        sb.append(", ctaListener=");
        sb.append(this.ctaListener);
        sb.append(", lottieColorTint=");
        sb.append(this.lottieColorTint);
        sb.append(", presentation=");
        sb.append(this.presentation);
        sb.append(", marginModel=");
        sb.append(this.marginModel);
        sb.append(", headingStr=");
        sb.append(this.headingStr);
        sb.append(", subHeadingStr=");
        sb.append(this.subHeadingStr);
        sb.append(")");
        return sb.toString();
    }

    /** The names the feature explainer cards read these by. */
    public ContentPosition getBackground() { return presentation; }
    public int getDefaultHeading() { return heading; }
    /**
     * getSubheading returns the string field, which can be empty. getDefaultSubheading returns the
     * resource id, so a reader can fall back to it.
     */
    public String getSubheading() { return subHeadingStr; }
    public int getDefaultSubheading() { return subHeading; }
    public String getLottieFile() { return lottie; }
    /**
     * Null when no tint was passed or mask bit 128 was set.
     */
    public Integer getLottieTint() { return lottieColorTint; }
    public int getCtaText() { return cta; }
    public Function0<Unit> getOnClick() { return ctaListener; }
    public int getDestination() { return intentCode; }
}
