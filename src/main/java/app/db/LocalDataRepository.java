package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.alarm.data.AlarmDao;
import app.alarm.data.AppPackages;
import app.core.local.db.room.data.DashboardDao;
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

import in.velmevia.besuccessful.repository.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

/**
 * Hands out the DAOs of AppDatabase and runs a few queries and inserts directly on the concrete
 * DAO classes.
 */
public final class LocalDataRepository {

    public final AppDatabase database;

    public LocalDataRepository(AppDatabase database) {
        this.database = database;
    }

    public final AlarmDao getAlneNixDao() {
        return this.database.appDao();
    }

    public final LiveData<List<AppPackages>> getPackages() {
        // The cast requires dayDao() to return a PackageDaoImpl; any other implementation throws
        // ClassCastException.
        PackageDaoImpl dao = (PackageDaoImpl) this.database.dayDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from packages ORDER BY id DESC", 0);
        // The LiveData re-runs the query whenever the packages table changes, newest id first;
        // false means the query runs outside a transaction.
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"packages"}, false, new PackagesQuery(dao, query));
    }

    public final LiveData<List<RestrictionModel>> getRestrictions() {
        RestrictionDaoImpl dao = (RestrictionDaoImpl) this.database.readDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from restrictions", 0);
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"restrictions"}, false, new RestrictionLoader(dao, query));
    }

    public final FavContentDao getEntryDao() {
        return this.database.settingsDao();
    }

    public final GratitudeDao getSettingsDao() {
        return this.database.historyDao();
    }




    public final List<PhoneLockEntity> getPhoneLocksBetween(long startTimestamp, long endTimestamp) {
        OldTimestampDao dao = (OldTimestampDao) this.database.quoteDao();
        // BETWEEN includes both ends, so rows at exactly startTimestamp or endTimestamp are
        // returned; if start is after end the list is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from phone_lock where timestamp BETWEEN ? AND ? order by id", 2);
        query.bindLong(1, startTimestamp);
        query.bindLong(2, endTimestamp);
        // Fails fast when a suspending transaction is open, because this blocking read cannot join
        // it.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<PhoneLockEntity> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int isLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            // Sized to the row count so the list never regrows while filling.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PhoneLockEntity item = new PhoneLockEntity();
                item.id = cursor.getLong(idIndex);
                item.timestamp = cursor.getLong(timestampIndex);
                // isLocked is stored as an integer; any nonzero value reads as true.
                item.isLocked = cursor.getInt(isLockedIndex) != 0;
                list.add(item);
            }
        } finally {
            // Runs even when reading throws, so the cursor is closed and the pooled query returned
            // on every path.
            cursor.close();
            query.release();
        }
        return list;
    }
    public final TaskDao getGratitudeDao() {
        return this.database.bookmarkDao();
    }

    public final DashboardDao getReminderTaskDao() {
        return this.database.progressDao();
    }

    public final void insertEntry(NotificationEntity entity) {
        NotificationDaoImpl dao = (NotificationDaoImpl) this.database.tagDao();
        dao.database.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful, endTransaction rolls back, so an insert that throws
        // leaves no row behind.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(entity);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    public final void insertPackage(AppPackages packageEntry) {
        PackageDaoImpl dao = (PackageDaoImpl) this.database.dayDao();
        dao.database.assertNotSuspendingTransaction();
        // Same commit-or-roll-back pattern as insertEntry.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(packageEntry);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    public final void insertRestriction(RestrictionModel restrictionModel) {
        RestrictionDaoImpl dao = (RestrictionDaoImpl) this.database.readDao();
        dao.database.assertNotSuspendingTransaction();
        // Same commit-or-roll-back pattern as insertEntry.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(restrictionModel);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }
}
