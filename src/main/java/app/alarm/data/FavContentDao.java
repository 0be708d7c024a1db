package app.alarm.data;

/**
 * Declares no methods.
 */
public interface FavContentDao {
}
