/*
 * A BackupResult carrying one progress number; its range isn't checked here.
 */
package app.image;

public final class ProgressResult extends BackupResult {
    public final int progress;

    public ProgressResult(int progress) {
        super(null);
        this.progress = progress;
    }
}
