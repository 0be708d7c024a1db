package app.alarm.data;

/**
 * Declares no methods; AffirmationDaoImpl holds its update adapter itself.
 */
public interface AffirmationDao {

}
