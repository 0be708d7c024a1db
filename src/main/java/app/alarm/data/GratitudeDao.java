package app.alarm.data;

/**
 * Declares no methods; GratitudeDaoImpl supplies insert, delete and update adapters.
 */
public interface GratitudeDao {
}
