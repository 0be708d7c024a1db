package app.alarm.data;

/**
 * Declares no methods; HackDaoImpl exposes its members as public fields.
 */
public interface HackDao {
}
