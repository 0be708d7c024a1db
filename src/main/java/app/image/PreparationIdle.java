/*
 * A stateless BackupResult; one shared object serves as both instance and INSTANCE.
 */
package app.image;

public final class PreparationIdle extends BackupResult {
    public static final PreparationIdle instance = new PreparationIdle();
    public static final PreparationIdle INSTANCE = instance;

    public PreparationIdle() {
        super(null);
    }
}
