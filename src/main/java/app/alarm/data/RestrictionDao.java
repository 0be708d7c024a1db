package app.alarm.data;

/**
 * The restrictions table; RestrictionDaoImpl also holds the insert, delete and update adapters.
 */
public interface RestrictionDao {
    /** The row of this id, or null. */
    RestrictionModel getById(long id);

    /** Inserts the row and returns its new id. */
    long insert(RestrictionModel model);
}
