/*
 * Lock prompt outcomes; listeners tell them apart by ordinal, so reordering constants changes
 * their meaning.
 */
package app.wellevex;

/**
 * Outcome of a pattern or PIN lock prompt. Listeners switch on the ordinal: 0 lets the user in,
 * 2 asks for biometric authentication instead, anything else shows the auth error.
 */
public enum AuthResult2 {
    RESULT_MATCHED,
    RESULT_FAILED,
    RESET
}
