/*
 * A stateless BackupResult; its single shared object is exposed as instance and INSTANCE.
 */
package app.image;

public final class WaitingState extends BackupResult {
    public static final WaitingState instance = new WaitingState();
    public static final WaitingState INSTANCE = instance;

    public WaitingState() {
        super(null);
    }
}
