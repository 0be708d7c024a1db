/*
 * A stateless BackupResult with one shared object, reachable as instance or INSTANCE.
 */
package app.image;

public final class GameEvent extends BackupResult {
    public static final GameEvent instance = new GameEvent();
    public static final GameEvent INSTANCE = instance;

    public GameEvent() {
        super(null);
    }
}
