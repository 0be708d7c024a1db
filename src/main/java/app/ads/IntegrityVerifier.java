/*
 * Holds the state for the app's signing-certificate check: the accepted SHA-1 hex hashes, the
 * hashes read from the installed package, and a LiveData that carries the outcome. The
 * verification coroutine clears and refills collectedHashes, compares each entry with
 * signatureHashes and posts to result, so callers observe result instead of getting a return
 * value. toHex produces the uppercase form that the accepted hashes use.
 */
package app.ads;

import android.content.Context;

import app.analytics.AnalyticsManager;
import app.remoteconfig.RemoteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class IntegrityVerifier {
    public final AnalyticsManager analytics;
    public androidx.lifecycle.Observer<Boolean> devErrorObserver;
    public final Context context;
    public final GooglePaymentManager googlePaymentManager;
    /**
     * Starts at SUCCESS, so observers get a success value until a verification run posts something
     * else.
     */
    public final androidx.lifecycle.MutableLiveData<IntegrityResult> result;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final RemoteConfig remoteConfig;
    /**
     * Lookup is exact string equality, so entries must be the uppercase, unseparated hex that
     * toHex emits; a lowercase or colon-separated entry would never match.
     */
    public final Set<String> signatureHashes;
    /**
     * Refilled on every verification run, in read order, duplicates included.
     */
    public List<String> collectedHashes;

    public IntegrityVerifier(Context context, RemoteConfig remoteConfig, androidx.lifecycle.LifecycleOwner owner, GooglePaymentManager googlePaymentManager, AnalyticsManager analyticsManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googlePaymentManager, "googlePaymentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.lifecycleOwner = owner;
        this.googlePaymentManager = googlePaymentManager;
        this.analytics = analyticsManager;
        this.result = new androidx.lifecycle.MutableLiveData<>(IntegrityResult.SUCCESS);
        this.signatureHashes = kotlin.collections.SetsKt.setOf(new String[]{"69D669C36C52A45E75CFCFEC5FF0E107E0930179", "171205DC3C5F8C586DFD748CFDDB6E7CD28DEE7C", "1072FC3155F410DE144442F296E882E551CCCFE6", "BF5995A7EBF753861665100907C6F4F920D9A889", "5EA5AAEB70E54519F656638DD4CAC0CE205B4771", "F15D60241BB61ED5E2AF3412B6CDD962E5DDF12A", "5EC97B2013E04D4CD03711952496BA50F0A61876", "1FA0BEDCDE5FD8CE535B63CA9FDFF1273B3970C9", "EB052985BBDED505E11DFE2AE50E664B4D2A7016"});
        this.collectedHashes = new ArrayList<>();
    }

    /**
     * One hash is returned bare; any other count uses List.toString, so two hashes give "[X, Y]"
     * and an empty list gives "[]".
     */
    public final String describeHashes() {
        return this.collectedHashes.size() == 1 ? this.collectedHashes.get(0) : this.collectedHashes.toString();
    }

    public final String toHex(byte[] data) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] chars = new char[data.length * 2];
        int length = data.length;
        for (int i = 0; i < length; i++) {
            // Masking with 255 maps the signed byte to 0..255; without it, byte -1 would shift to
            // index 0x0FFFFFFF and overflow the lookup table.
            int value = data[i] & 255;
            int index = i * 2;
            // High nibble first, then low nibble, two chars per byte: byte 0x0A becomes "0A" and
            // byte -1 becomes "FF".
            chars[index] = hexDigits[value >>> 4];
            chars[index + 1] = hexDigits[value & 15];
        }
        return new String(chars);
    }
}
