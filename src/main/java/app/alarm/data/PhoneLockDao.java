package app.alarm.data;

/**
 * Declares no methods; implemented by OldTimestampDao.
 */
public interface PhoneLockDao {
}
