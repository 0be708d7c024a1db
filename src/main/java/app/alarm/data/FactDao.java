package app.alarm.data;

/**
 * Declares no methods; FactDaoImpl implements it.
 */
public interface FactDao {
}
