package app.alarm.data;

/**
 * Declares no methods, so callers can only pass it around or cast it.
 */
public interface TaskDao {

}
