/*
 * Runs the signing-certificate check for IntegrityVerifier and posts the outcome to its result
 * LiveData. It reads the installed package's certificates and hashes each with SHA-1. It turns
 * each digest into uppercase hex with toHex, logs it, appends it to collectedHashes and marks a
 * match if signatureHashes holds it. If nothing matched, an analytics event is sent and the result
 * is SIGNATURE_MISMATCH; otherwise remote config and the payment manager's state choose between
 * VERSION_NOT_SUPPORTED, PAYMENT_DEV_ERROR and SUCCESS. The body never suspends, so one
 * invokeSuspend call does the whole check.
 */
package app.ads;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;
import java.security.MessageDigest;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.application.IntegrityVerifier$verifyAllOptions$1", f = "IntegrityVerifier.kt", l = {}, m = "invokeSuspend")
public final class VerifyAllOptionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public kotlinx.coroutines.CoroutineScope p$;
    public final IntegrityVerifier verifier;

    public VerifyAllOptionsCoroutine(IntegrityVerifier verifier, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.verifier = verifier;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        VerifyAllOptionsCoroutine verifyAllOptionsCoroutine = new VerifyAllOptionsCoroutine(this.verifier, completion);
        verifyAllOptionsCoroutine.p$ = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) verifyAllOptionsCoroutine;
    }

    // Builds a fresh instance and runs the whole check synchronously, returning Unit; the outcome
    // is visible only through verifier.result.
    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        VerifyAllOptionsCoroutine verifyAllOptionsCoroutine = new VerifyAllOptionsCoroutine(this.verifier, completion);
        verifyAllOptionsCoroutine.p$ = scope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        verifyAllOptionsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean mismatch;
        // Stays false only if reading succeeded and no hash matched; one matching certificate is
        // enough, even alongside others that do not match.
        boolean found = false;
        Logger2 logger2 = Logger2.INSTANCE;
        // A failed resume value is handed to CoroutineUtils.throwOnFailure first, before any
        // package lookup.
        CoroutineUtils.throwOnFailure(obj);
        IntegrityVerifier verifier = this.verifier;
        Objects.requireNonNull(verifier);
        try {
            // Cleared first so repeated runs do not pile up hashes; if an exception stops a loop
            // part way, the hashes read so far stay in the list.
            verifier.collectedHashes.clear();
            // SigningInfo exists from API 28; older releases only offer the GET_SIGNATURES array
            // read in the else branch.
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = verifier.context.getPackageManager().getPackageInfo(verifier.context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                // With several signers every current signer is hashed; with one signer the
                // certificate history is hashed instead, so a match on any certificate in the
                // rotation lineage, past or current, is accepted.
                if (signingInfo.hasMultipleSigners()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signingInfo, "sig");
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apkContentsSigners, "sig.apkContentsSigners");
                    int length = apkContentsSigners.length;
                    for (int i2 = 0; i2 < length; i2++) {
                        Signature signature = apkContentsSigners[i2];
                        // The "SHA" algorithm name gives SHA-1, a 20-byte digest that toHex turns
                        // into 40 uppercase hex chars, the form held in signatureHashes.
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                        messageDigest.update(signature.toByteArray());
                        byte[] digest = messageDigest.digest();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest, "digest.digest()");
                        String hex = verifier.toHex(digest);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("IntegrityVerifier", "tag");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hex, "message");
                        // Each hash is written to the file log before the comparison, so the log
                        // shows every certificate read, matching or not.
                        if (Logger2.enabled) {
                            try {
                                FileWriter writer = Logger2.writer;
                                if (writer != null) {
                                    writer.write(System.currentTimeMillis() + " IntegrityVerifier :: " + hex + "\n");
                                }
                            } catch (Exception writeError) {
                                logger2.logException(writeError, "AcmeException");
                            }
                        }
                        if (verifier.signatureHashes.contains(hex)) {
                            found = true;
                        }
                        // Every hash is recorded whether it matched or not, so the mismatch event
                        // and describeHashes show the full set.
                        verifier.collectedHashes.add(hex);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signingInfo, "sig");
                    Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signingCertificateHistory, "sig.signingCertificateHistory");
                    int length2 = signingCertificateHistory.length;
                    for (int i3 = 0; i3 < length2; i3++) {
                        Signature signature2 = signingCertificateHistory[i3];
                        MessageDigest messageDigest2 = MessageDigest.getInstance("SHA");
                        messageDigest2.update(signature2.toByteArray());
                        byte[] digest2 = messageDigest2.digest();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest2, "digest.digest()");
                        String hex2 = verifier.toHex(digest2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("IntegrityVerifier", "tag");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hex2, "message");
                        if (Logger2.enabled) {
                            try {
                                FileWriter writer2 = Logger2.writer;
                                if (writer2 != null) {
                                    writer2.write(System.currentTimeMillis() + " IntegrityVerifier :: " + hex2 + "\n");
                                }
                            } catch (Exception writeError) {
                                logger2.logException(writeError, "AcmeException");
                            }
                        }
                        if (verifier.signatureHashes.contains(hex2)) {
                            found = true;
                        }
                        verifier.collectedHashes.add(hex2);
                    }
                }
            } else {
                // Before API 28 the signatures array is hashed in the same way as above, so
                // matching behaves the same across API levels.
                Signature[] signatureArray = verifier.context.getPackageManager().getPackageInfo(verifier.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signatureArray, "sig");
                int length3 = signatureArray.length;
                for (int i4 = 0; i4 < length3; i4++) {
                    Signature signature3 = signatureArray[i4];
                    MessageDigest messageDigest3 = MessageDigest.getInstance("SHA");
                    messageDigest3.update(signature3.toByteArray());
                    byte[] digest3 = messageDigest3.digest();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest3, "digest.digest()");
                    String hex3 = verifier.toHex(digest3);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("IntegrityVerifier", "tag");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hex3, "message");
                    if (Logger2.enabled) {
                        try {
                            FileWriter writer3 = Logger2.writer;
                            if (writer3 != null) {
                                writer3.write(System.currentTimeMillis() + " IntegrityVerifier :: " + hex3 + "\n");
                            }
                        } catch (Exception writeError) {
                            logger2.logException(writeError, "AcmeException");
                        }
                    }
                    if (verifier.signatureHashes.contains(hex3)) {
                        found = true;
                    }
                    verifier.collectedHashes.add(hex3);
                }
            }
        } catch (Exception e) {
            // The failure is written to the file log when enabled and reported to Crashlytics; any
            // Exception from that reporting is swallowed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AcmeException", "tag");
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter writer4 = Logger2.writer;
                        if (writer4 != null) {
                            writer4.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        logger2.logException(writeError, "AcmeException");
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
            // A failure while reading the signatures is not treated as a mismatch.
            found = true;
        }
        // found is true after a match or after an exception, so only a clean read with no matching
        // hash becomes a mismatch.
        if (found) {
            mismatch = false;
        } else {
            // The event name carries the collected list's toString, so two hashes give
            // "signature_mismatch_[X, Y]"; it is sent only on a mismatch.
            verifier.analytics.logDevStatEvent("signature_mismatch_" + verifier.collectedHashes);
            mismatch = true;
        }
        // Checks run in priority order and the first hit wins: signature mismatch; then a version
        // code below remote "min_version_supported" (default 0), e.g. code 41 against 42 gives
        // VERSION_NOT_SUPPORTED; then, only when remote "pkg_integrity" equals "yes", billing not
        // ready while the premium LiveData holds TRUE gives PAYMENT_DEV_ERROR. A null premium
        // value or any other pkg_integrity value falls through to SUCCESS.
        IntegrityResult integrityResult = mismatch ? IntegrityResult.SIGNATURE_MISMATCH : CoroutineUtils.getVersionCode(this.verifier.context) < this.verifier.remoteConfig.getLong("min_version_supported", 0L) ? IntegrityResult.VERSION_NOT_SUPPORTED : kotlin.jvm.internal.Intrinsics.areEqual("yes", this.verifier.remoteConfig.getString("pkg_integrity")) ? (!this.verifier.googlePaymentManager.isBillingReady && kotlin.jvm.internal.Intrinsics.areEqual((Boolean) this.verifier.googlePaymentManager.premiumStatusLiveData.getValue(), Boolean.TRUE)) ? IntegrityResult.PAYMENT_DEV_ERROR : IntegrityResult.SUCCESS : IntegrityResult.SUCCESS;
        // The chosen enum name goes to the file log, e.g. "Integrity SUCCESS".
        String resultMessage = "Integrity " + integrityResult;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("IntegrityVerifier", "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultMessage, "message");
        if (Logger2.enabled) {
            try {
                FileWriter writer5 = Logger2.writer;
                if (writer5 != null) {
                    writer5.write(System.currentTimeMillis() + " IntegrityVerifier :: " + resultMessage + "\n");
                }
            } catch (Exception writeError) {
                logger2.logException(writeError, "AcmeException");
            }
        }
        // postValue can be called off the main thread; LiveData delivers the value on the main
        // thread, and if several posts land before delivery only the last is seen.
        this.verifier.result.postValue(integrityResult);
        return kotlin.Unit.INSTANCE;
    }
}
