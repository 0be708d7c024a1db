/*
 * Single entry point to the app's AppDatabase. Most methods hand back a DAO from it, several only
 * forward to other methods here, and the rest run Room queries and writes directly. The direct
 * methods cast a DAO to its implementation class and use its __db field and adapters, so they
 * depend on AppDatabase returning those classes. Each write runs in its own transaction, and each
 * LiveData method reruns its query when Room reports a change to the table it names.
 */
package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmEntity;
import app.alarm.data.AppPackages;
import app.alarm.data.AlneNixDao;
import app.alarm.data.FavContentDao;
import app.alarm.data.GratitudeDao;
import app.alarm.data.NotificationDaoImpl;
import app.alarm.data.NotificationEntity;
import app.alarm.data.OldTimestampDao;
import app.alarm.data.PackageDaoImpl;
import app.alarm.data.PackagesQuery;
import app.alarm.data.PhoneLockEntity;
import app.alarm.data.RestrictionDaoImpl;
import app.alarm.data.RestrictionLoader;
import app.alarm.data.RestrictionModel;
import app.alarm.data.TaskDao;

import app.ui.habitbuilder.reminders.HandlerType;

import in.velmevia.besuccessful.repository.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

public final class LocalDataRepository {

    public final AppDatabase database;

    public LocalDataRepository(AppDatabase database) {
        this.database = database;
    }

    public final AlarmDao getAlneNixDao() {
        return this.database.getAlarmDao();
    }

    public final AlarmDao alarmDao() {
        return this.database.getAlarmDao();
    }

    public final TaskDao taskDao() {
        return this.database.getReminderTaskDao();
    }

    public final FavContentDao favContentDao() {
        return this.database.getFavContentDao();
    }

    public final LiveData<List<AppPackages>> getPackages() {
        // The cast requires packageDao() to return a PackageDaoImpl; any other implementation throws
        // ClassCastException.
        PackageDaoImpl dao = (PackageDaoImpl) this.database.packageDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from packages ORDER BY id DESC", 0);
        // The acquired query is not released here; it is handed to PackagesQuery, and the LiveData
        // watches the packages table.
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"packages"}, false, new PackagesQuery(dao, query));
    }

    public final LiveData<List<RestrictionModel>> getRestrictions() {
        RestrictionDaoImpl dao = (RestrictionDaoImpl) this.database.restrictionDao();
        // This follows the getPackages pattern: the cast needs a RestrictionDaoImpl, and the query
        // goes to RestrictionLoader unreleased.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from restrictions", 0);
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"restrictions"}, false, new RestrictionLoader(dao, query));
    }

    public final FavContentDao getEntryDao() {
        return this.database.getFavContentDao();
    }

    public final GratitudeDao getSettingsDao() {
        return this.database.getGratitudeDao();
    }




    public final List<PhoneLockEntity> getPhoneLocksBetween(long startTimestamp, long endTimestamp) {
        OldTimestampDao dao = (OldTimestampDao) this.database.getPhoneLockDao();
        // BETWEEN includes both ends: with 100 and 200, rows stamped 100, 150 and 200 all match,
        // ordered by id; a start above the end matches nothing and yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from phone_lock where timestamp BETWEEN ? AND ? order by id", 2);
        query.bindLong(1, startTimestamp);
        query.bindLong(2, endTimestamp);
        dao.__db.assertNotSuspendingTransaction();
        // This blocking read comes after Room's transaction check, and the cursor is opened
        // without being copied.
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        ArrayList<PhoneLockEntity> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int isLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PhoneLockEntity item = new PhoneLockEntity();
                item.id = cursor.getLong(idIndex);
                item.timestamp = cursor.getLong(timestampIndex);
                // isLocked is stored as an integer, and any non-zero value reads as true.
                item.isLocked = cursor.getInt(isLockedIndex) != 0;
                list.add(item);
            }
        } finally {
            cursor.close();
            // Releasing in the same finally returns the pooled query even when reading throws.
            query.release();
        }
        return list;
    }
    public final TaskDao getGratitudeDao() {
        return this.database.getReminderTaskDao();
    }

    public final AlneNixDao getReminderTaskDao() {
        return this.database.getAlneNixDao();
    }

    public final void insertEntry(NotificationEntity entity) {
        // Writes through the notification DAO's update adapter in its own transaction; if handle
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
        NotificationDaoImpl dao = (NotificationDaoImpl) this.database.getNotificationDao();
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            // Both callers hand in a row that is already stored (a repost, a row marked read).
            dao.__updateAdapterOfNotificationEntity.handle(entity);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }

    public final void insertPackage(AppPackages packageEntry) {
        PackageDaoImpl dao = (PackageDaoImpl) this.database.packageDao();
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            // Like insertEntry, this goes through an update adapter inside its own transaction.
            dao.__updateAdapterOfPackages.handle(packageEntry);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }

    public final void insertRestriction(RestrictionModel restrictionModel) {
        RestrictionDaoImpl dao = (RestrictionDaoImpl) this.database.restrictionDao();
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            // Restrictions use the same transaction pattern, again through the update adapter.
            dao.__updateAdapterOfRestrictionModel.handle(restrictionModel);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }
    // The names the app's callers use for the DAOs and queries above.
    public final AlneNixDao alneNixDao() {
        return this.database.getAlneNixDao();
    }

    public final GratitudeDao gratitudeDao() {
        return this.database.getGratitudeDao();
    }

    public final TaskDao getTaskDao() {
        return this.database.getReminderTaskDao();
    }

    public final AlarmDao getAlarmDao() {
        return this.database.getAlarmDao();
    }

    public final AppDatabase getDb() {
        return this.database;
    }

    public final void updateAlarm(AlarmEntity alarm) {
        this.database.getAlarmDao().update(alarm);
    }

    public final AlarmEntity getSleepReminder() {
        // Returns the first alarm whose category equals SLEEP_REMINDER's order value, as found by
        // the alarm DAO's getFirstByCategory.
        return this.database.getAlarmDao().getFirstByCategory(HandlerType.SLEEP_REMINDER.order);
    }

    public final LiveData<List<AppPackages>> getPackagesLiveData() {
        // Each call builds a new LiveData around a freshly acquired query, so callers should keep
        // the returned object instead of calling again.
        return getPackages();
    }

    public final LiveData<List<RestrictionModel>> getRestrictionsLiveData() {
        return getRestrictions();
    }

    public final List<PhoneLockEntity> getPhoneLockEvents(long startTimestamp, long endTimestamp) {
        // This forwards to getPhoneLocksBetween, so the same inclusive bounds apply.
        return getPhoneLocksBetween(startTimestamp, endTimestamp);
    }

    public final void deletePackages(AppPackages packageEntry) {
        PackageDaoImpl dao = (PackageDaoImpl) this.database.packageDao();
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            // Deletes through the package DAO's deletion adapter in its own transaction; a failure
            // rolls back.
            dao.__deletionAdapterOfPackages.handle(packageEntry);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }

    public final void deleteRestriction(RestrictionModel restrictionModel) {
        RestrictionDaoImpl dao = (RestrictionDaoImpl) this.database.restrictionDao();
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            // Restriction counterpart of deletePackages, with the same transaction handling.
            dao.__deletionAdapterOfRestrictionModel.handle(restrictionModel);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }
}
