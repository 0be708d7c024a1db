package app.alarm.data;

/**
 * Declares no methods, so this type exposes no operations of its own.
 */
public interface CategoryDao {
}
