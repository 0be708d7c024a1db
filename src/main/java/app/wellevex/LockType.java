/*
 * Lock kinds with their saved secret; because value sits on the shared enum constant, there is one
 * value per kind for the whole process.
 */
package app.wellevex;

/**
 * The privacy lock kinds, in the order the lock screens switch on (1 pattern, 2 PIN, 3 biometric).
 * value holds the saved pattern or PIN ("Yes" for biometrics) and lives on the constant itself.
 */
public enum LockType {
    NONE,
    LOCK_TYPE_PATTERN,
    LOCK_TYPE_NUMBER,
    LOCK_TYPE_BIOMETRIC;

    public String value;

    /** A lock kind is set up once it has a value to check against. */
    public final boolean isConfigured() {
        // An empty string counts as unset, so LOCK_TYPE_PATTERN with value "" is not configured.
        return this != NONE && value != null && value.length() > 0;
    }

    /** NONE is always valid; any other kind is valid only when configured. */
    public final boolean isValid() {
        return this == NONE || isConfigured();
    }
}
