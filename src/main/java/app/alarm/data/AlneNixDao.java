package app.alarm.data;

/**
 * Declares no methods, so implementers take on no obligations.
 */
public interface AlneNixDao {
}
