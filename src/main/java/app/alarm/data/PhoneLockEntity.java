/*
 * A plain row of the phone_lock table, written by OldTimestampDao.
 */
package app.alarm.data;

public final class PhoneLockEntity {

    public long id;

    public long timestamp;

    public boolean isLocked;

}
