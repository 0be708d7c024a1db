package app.alarm.data;

/**
 * The gratitude table; GratitudeDaoImpl also holds the insert, delete and update adapters.
 */
public interface GratitudeDao {
    long insert(GratitudeEntity entity);

    void update(GratitudeEntity entity);

    void delete(GratitudeEntity entity);

    /** The newest journal entry (by timestamp), or null when there is none. */
    GratitudeEntity loadLastEntry();
}
