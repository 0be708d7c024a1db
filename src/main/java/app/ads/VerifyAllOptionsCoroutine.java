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

@r1.m.k.a.e(c = "in.velmevia.besuccessful.application.IntegrityVerifier$verifyAllOptions$1", f = "IntegrityVerifier.kt", l = {}, m = "invokeSuspend")
public final class VerifyAllOptionsCoroutine extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
    public d1.a.z p$;
    public final IntegrityVerifier verifier;

    public VerifyAllOptionsCoroutine(IntegrityVerifier verifier, r1.m.d completion) {
        super(2, completion);
        this.verifier = verifier;
    }

    @Override
    public final r1.m.d<r1.k> create(Object obj, r1.m.d<?> completion) {
        r1.p.b.j.e(completion, "completion");
        VerifyAllOptionsCoroutine verifyAllOptionsCoroutine = new VerifyAllOptionsCoroutine(this.verifier, completion);
        verifyAllOptionsCoroutine.p$ = (d1.a.z) obj;
        return (r1.m.d<r1.k>) (r1.m.d) verifyAllOptionsCoroutine;
    }

    @Override
    public final Object invoke(d1.a.z scope, r1.m.d<? super r1.k> completion) {
        r1.p.b.j.e(completion, "completion");
        VerifyAllOptionsCoroutine verifyAllOptionsCoroutine = new VerifyAllOptionsCoroutine(this.verifier, completion);
        verifyAllOptionsCoroutine.p$ = scope;
        r1.k unit = r1.k.a;
        verifyAllOptionsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean mismatch;
        boolean found = false;
        Logger2 logger2 = Logger2.INSTANCE;
        CoroutineUtils.throwOnFailure(obj);
        IntegrityVerifier verifier = this.verifier;
        Objects.requireNonNull(verifier);
        try {
            verifier.collectedHashes.clear();
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = verifier.context.getPackageManager().getPackageInfo(verifier.context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                if (signingInfo.hasMultipleSigners()) {
                    r1.p.b.j.d(signingInfo, "sig");
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    r1.p.b.j.d(apkContentsSigners, "sig.apkContentsSigners");
                    int length = apkContentsSigners.length;
                    for (int i2 = 0; i2 < length; i2++) {
                        Signature signature = apkContentsSigners[i2];
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                        messageDigest.update(signature.toByteArray());
                        byte[] digest = messageDigest.digest();
                        r1.p.b.j.d(digest, "digest.digest()");
                        String hex = verifier.toHex(digest);
                        r1.p.b.j.e("IntegrityVerifier", "tag");
                        r1.p.b.j.e(hex, "message");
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
                        verifier.collectedHashes.add(hex);
                    }
                } else {
                    r1.p.b.j.d(signingInfo, "sig");
                    Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                    r1.p.b.j.d(signingCertificateHistory, "sig.signingCertificateHistory");
                    int length2 = signingCertificateHistory.length;
                    for (int i3 = 0; i3 < length2; i3++) {
                        Signature signature2 = signingCertificateHistory[i3];
                        MessageDigest messageDigest2 = MessageDigest.getInstance("SHA");
                        messageDigest2.update(signature2.toByteArray());
                        byte[] digest2 = messageDigest2.digest();
                        r1.p.b.j.d(digest2, "digest.digest()");
                        String hex2 = verifier.toHex(digest2);
                        r1.p.b.j.e("IntegrityVerifier", "tag");
                        r1.p.b.j.e(hex2, "message");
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
                Signature[] signatureArray = verifier.context.getPackageManager().getPackageInfo(verifier.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                r1.p.b.j.d(signatureArray, "sig");
                int length3 = signatureArray.length;
                for (int i4 = 0; i4 < length3; i4++) {
                    Signature signature3 = signatureArray[i4];
                    MessageDigest messageDigest3 = MessageDigest.getInstance("SHA");
                    messageDigest3.update(signature3.toByteArray());
                    byte[] digest3 = messageDigest3.digest();
                    r1.p.b.j.d(digest3, "digest.digest()");
                    String hex3 = verifier.toHex(digest3);
                    r1.p.b.j.e("IntegrityVerifier", "tag");
                    r1.p.b.j.e(hex3, "message");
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
            r1.p.b.j.e(e, "e");
            r1.p.b.j.e("AcmeException", "tag");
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
        if (found) {
            mismatch = false;
        } else {
            verifier.analytics.logDevStatEvent("signature_mismatch_" + verifier.collectedHashes);
            mismatch = true;
        }
        IntegrityResult integrityResult = mismatch ? IntegrityResult.SIGNATURE_MISMATCH : CoroutineUtils.getVersionCode(this.verifier.context) < this.verifier.remoteConfig.getLong("min_version_supported", 0L) ? IntegrityResult.VERSION_NOT_SUPPORTED : r1.p.b.j.a("yes", this.verifier.remoteConfig.getString("pkg_integrity")) ? (!this.verifier.googlePaymentManager.isReady && r1.p.b.j.a((Boolean) this.verifier.googlePaymentManager.premiumActive.d(), Boolean.TRUE)) ? IntegrityResult.PAYMENT_DEV_ERROR : IntegrityResult.SUCCESS : IntegrityResult.SUCCESS;
        String resultMessage = "Integrity " + integrityResult;
        r1.p.b.j.e("IntegrityVerifier", "tag");
        r1.p.b.j.e(resultMessage, "message");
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
        this.verifier.result.i(integrityResult);
        return r1.k.a;
    }
}
