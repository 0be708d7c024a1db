/*
 * Describes one Lottie animation: the JSON file, a scale, a repeat count and a layout type. A mask
 * constructor fills defaults and delegates to the main one, which null-checks the file name and
 * layout. equals and hashCode cover all four fields.
 */
package app.model;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class LottieItem {
    @NonNull
    public final String jsonFile;
    public final float scale;
    public final int repeatCount;
    @NonNull
    public final LayoutType layoutType;

    public LottieItem(
        @NonNull final String jsonFile,
        final float scale,
        final int repeatCount,
        @NonNull final LayoutType layoutType
    ) {
        Intrinsics.checkNotNullParameter(jsonFile, "jsonFile");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");
        this.jsonFile = jsonFile;
        this.scale = scale;
        this.repeatCount = repeatCount;
        this.layoutType = layoutType;
    }

    /**
     * Bit 1 (jsonFile) is not read, so the file is always required. Bit 2 gives scale 1.0f, 4
     * gives repeatCount 1 and 8 gives LAYOUT_1. For example, mask 6 gives scale 1.0f and one
     * repeat and keeps the passed layout.
     */
    public LottieItem(
        @NonNull final String jsonFile,
        final float scale,
        final int repeatCount,
        final LayoutType layoutType,
        final int mask
    ) {
        this(
            jsonFile,
            (mask & 2) != 0 ? 1.0f : scale,
            (mask & 4) != 0 ? 1 : repeatCount,
            (mask & 8) != 0 ? LayoutType.LAYOUT_1 : layoutType
        );
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LottieItem)) return false;

        final LottieItem that = (LottieItem) o;

        if (!Intrinsics.areEqual(
            this.jsonFile,
            that.jsonFile
        )) return false;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, in step with
        // Float.hashCode.
        if (Float.compare(
            this.scale,
            that.scale
        ) != 0) return false;
        if (this.repeatCount != that.repeatCount) return false;
        if (!Intrinsics.areEqual(
            this.layoutType,
            that.layoutType
        )) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.jsonFile != null ? this.jsonFile.hashCode() : 0;
        result = (result * 31) + Float.hashCode(this.scale);
        result = Integer.hashCode(this.repeatCount) + (31 * result);
        result = (result * 31) + (this.layoutType != null ? this.layoutType.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed label is LottieContentModel, not this class's name.
        sb.append("LottieContentModel(jsonFile=");
        sb.append(this.jsonFile);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", repeatCount=");
        sb.append(this.repeatCount);
        sb.append(", layoutType=");
        sb.append(this.layoutType);
        sb.append(")");
        return sb.toString();
    }
}
