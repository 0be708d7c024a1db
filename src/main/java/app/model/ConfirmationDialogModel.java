/*
 * Value holder for a confirmation dialog: resource ids for the message, buttons, details and icon,
 * an ad flag, a details string and two optional click callbacks. Both constructors fill the same
 * nine fields. The short one applies a default-argument bitmask itself, and the long one remaps
 * its own bitmask onto the short one's bits and delegates. equals, hashCode and toString cover all
 * nine fields, so instances behave as values.
 */
package app.model;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialogModel {
    public final int message;
    public final int positive;
    public final int negative;
    public final boolean showAd;
    public final int messageDetails;
    public final String messageDetailsStr;
    public final int icon;
    public final Function0<Unit> positiveListener;
    public final Function0<Unit> negativeListener;

    /**
     * Bit 1 shl n in mask replaces argument n with its default: 4 sets negative to 0, 8 sets
     * showAd false, 16 zeroes messageDetails, 32 gives an empty details string, 64 zeroes icon,
     * and 128 and 256 null the listeners. Bits 1 and 2 are never read, so message and positive
     * always keep the passed values. For example, mask 160 (32 | 128) gives an empty details
     * string and no positive listener.
     */
    public ConfirmationDialogModel(
        final int message,
        final int positive,
        final int negative,
        final boolean showAd,
        final int messageDetails,
        final String messageDetailsStr,
        final int icon,
        final Function0<Unit> positiveListener,
        final Function0<Unit> negativeListener,
        final int mask
    ) {
        // The default is chosen before the null check, so a null messageDetailsStr is accepted
        // when bit 32 is set and makes the check throw when it is not.
        final String detailsStr = (mask & 32) != 0 ? "" : messageDetailsStr;
        Intrinsics.checkNotNullParameter(detailsStr, "messageDetailsStr");
        this.message = message;
        this.positive = positive;
        this.negative = (mask & 4) != 0 ? 0 : negative;
        this.showAd = (mask & 8) != 0 ? false : showAd;
        this.messageDetails = (mask & 16) != 0 ? 0 : messageDetails;
        this.messageDetailsStr = detailsStr;
        this.icon = (mask & 64) != 0 ? 0 : icon;
        this.positiveListener = (mask & 128) != 0 ? null : positiveListener;
        this.negativeListener = (mask & 256) != 0 ? null : negativeListener;
    }

    /**
     * The long form some callers use: (message, messageDetails, positive, messageDetailsStr,
     * negative, unused float, icon, three unused ints, showAd, positiveListener, negativeListener,
     * unused, mask). Mask bits 1 shl n default argument n as in the short form.
     */
    public ConfirmationDialogModel(int message, int messageDetails, int positive, String messageDetailsStr, int negative,
                                   float unusedFloat, int icon, int unused1, int unused2, int unused3, boolean showAd,
                                   Function0<Unit> positiveListener, Function0<Unit> negativeListener, Object unused4, int mask) {
        // Remaps this mask onto the short form's bits: 16 (negative) becomes 4, 1024 (showAd)
        // becomes 8, 8 (details string) becomes 32, 64 (icon) stays 64, and 2048 and 4096
        // (listeners) become 128 and 256. messageDetails (bit 2) is zeroed here rather than
        // remapped. For example, long mask 1040 becomes short mask 12, so negative is 0 and showAd
        // is false.
        this(message, positive, negative, showAd, (mask & 2) != 0 ? 0 : messageDetails, messageDetailsStr, icon,
            positiveListener, negativeListener,
            ((mask & 16) != 0 ? 4 : 0) | ((mask & 1024) != 0 ? 8 : 0) | ((mask & 8) != 0 ? 32 : 0)
                | ((mask & 64) != 0 ? 64 : 0) | ((mask & 2048) != 0 ? 128 : 0) | ((mask & 4096) != 0 ? 256 : 0));
    }

    /**
     * Listeners are compared with their own equals, so unless the function objects define one,
     * models built with different listener instances are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfirmationDialogModel)) return false;

        final ConfirmationDialogModel that = (ConfirmationDialogModel) o;

        if (this.message != that.message) return false;
        if (this.positive != that.positive) return false;
        if (this.negative != that.negative) return false;
        if (this.showAd != that.showAd) return false;
        if (this.messageDetails != that.messageDetails) return false;
        if (!Intrinsics.areEqual(
            this.messageDetailsStr,
            that.messageDetailsStr
        )) return false;
        if (this.icon != that.icon) return false;
        if (!Intrinsics.areEqual(
            this.positiveListener,
            that.positiveListener
        )) return false;
        if (!Intrinsics.areEqual(
            this.negativeListener,
            that.negativeListener
        )) return false;

        return true;
    }

    /**
     * Folds the same fields as equals with multiplier 31 and null as 0, so equal models hash
     * equally.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.message);
        int i = 31;
        result = Integer.hashCode(this.positive) + (i * result);
        result = Integer.hashCode(this.negative) + (i * result);
        result = (this.showAd ? 1 : 0) + (i * result);
        result = Integer.hashCode(this.messageDetails) + (i * result);
        result = (result * i) + (this.messageDetailsStr != null ? this.messageDetailsStr.hashCode() : 0);
        result = Integer.hashCode(this.icon) + (i * result);
        result = (result * i) + (this.positiveListener != null ? this.positiveListener.hashCode() : 0);
        result = (result * i) + (this.negativeListener != null ? this.negativeListener.hashCode() : 0);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ConfirmationModel(message=");
        sb.append(this.message);
        sb.append(", positive=");
        sb.append(this.positive);
        sb.append(", negative=");
        sb.append(this.negative);
        sb.append(", showAd=");
        sb.append(this.showAd);
        sb.append(", messageDetails=");
        sb.append(this.messageDetails);
        sb.append(", messageDetailsStr=");
        sb.append(this.messageDetailsStr);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", positiveListener=");
        sb.append(this.positiveListener);
        sb.append(", negativeListener=");
        sb.append(this.negativeListener);
        sb.append(")");
        return sb.toString();
    }
}
