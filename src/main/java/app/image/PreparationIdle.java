package app.image;

public final class PreparationIdle extends BackupResult {
    public static final PreparationIdle instance = new PreparationIdle();

    public PreparationIdle() {
        super(null);
    }
}
