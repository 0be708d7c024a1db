/*
 * A BackupResult carrying a failure message, which must be non-null, and an integer code. toString
 * renders both: message "disk full" with code 5 gives WorkError(message='disk full', code=5).
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends BackupResult {
    public final int code;
    public final String message;

    public ErrorResult(String message, int code) {
        super(null);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WorkError(message='");
        sb.append(this.message);
        sb.append("', code=");
        sb.append(this.code);
        sb.append(')');
        return sb.toString();
    }

    // bit 2 of the mask selects the default code 0
    public ErrorResult(String message, int code, int mask) {
        // A mask of 2 gives code 0 whatever code was passed; a mask of 0 keeps the given code.
        this(message, (mask & 2) != 0 ? 0 : code);
    }
}
