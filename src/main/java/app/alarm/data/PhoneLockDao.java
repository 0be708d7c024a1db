package app.alarm.data;

/**
 * The writes on the phone_lock table; implemented by OldTimestampDao.
 */
public interface PhoneLockDao {
    void insert(PhoneLockEntity entity);

    void deleteOlderThan(long time);
}
