/*
 * Possible outcomes of the integrity check posted by the signature verifier.
 */
package app.ads;

public enum IntegrityResult {
    SUCCESS,
    SIGNATURE_MISMATCH,
    VERSION_NOT_SUPPORTED,
    PAYMENT_DEV_ERROR
}
