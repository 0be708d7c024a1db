/*
 * A stateless BackupResult whose single shared object is exposed as both instance and INSTANCE.
 */
package app.image;

public final class PreparationReady extends BackupResult {
    public static final PreparationReady instance = new PreparationReady();
    public static final PreparationReady INSTANCE = instance;

    public PreparationReady() {
        super(null);
    }
}
