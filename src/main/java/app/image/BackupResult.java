/*
 * Abstract base of the result and state types; it holds no fields.
 */
package app.image;

public abstract class BackupResult {
    public BackupResult() {
    }

    public BackupResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
