/*
 * Declares the main store's DAOs as abstract getters and adds final, shorter-named accessors that
 * forward to them, so several caller-facing names reach one getter. prepareForBackup has to run
 * before the database file is copied.
 */
package in.velmevia.besuccessful.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.alarm.data.AlarmDao;
import app.alarm.data.AlneNixDao;
import app.alarm.data.FavContentDao;
import app.alarm.data.GratitudeDao;
import app.alarm.data.KeyValueDao;
import app.alarm.data.NotesDao;
import app.alarm.data.NotificationDao;
import app.alarm.data.PackageDao;
import app.alarm.data.PhoneLockDao;
import app.alarm.data.RestrictionDao;
import app.alarm.data.TaskDao;

/**
 * The app's own database "app_db" (schema version 8), implemented by AppDatabase_Impl and built
 * by app.di.AppDatabaseProvider with the migrations of app.db.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract PackageDao packageDao();

    public abstract RestrictionDao restrictionDao();

    public abstract GratitudeDao getGratitudeDao();

    public abstract PhoneLockDao getPhoneLockDao();

    public abstract NotificationDao getNotificationDao();

    public abstract AlarmDao getAlarmDao();

    public abstract TaskDao getReminderTaskDao();

    public abstract FavContentDao getFavContentDao();

    public abstract KeyValueDao getKeyValueDao();

    public abstract AlneNixDao getAlneNixDao();

    public abstract NotesDao getNotesDao();

    // The names the app's callers use for the same DAOs.
    public final AlneNixDao progressDao() {
        // These are final, so every alias goes through the abstract getter; progressDao,
        // pomodoroDao and alneNixDao all return whatever getAlneNixDao returns.
        return getAlneNixDao();
    }

    public final AlneNixDao pomodoroDao() {
        return getAlneNixDao();
    }

    public final AlneNixDao alneNixDao() {
        return getAlneNixDao();
    }

    public final TaskDao bookmarkDao() {
        return getReminderTaskDao();
    }

    public final TaskDao taskDao() {
        return getReminderTaskDao();
    }

    public final NotesDao statsDao() {
        return getNotesDao();
    }

    public final NotesDao notesDao() {
        return getNotesDao();
    }

    public final NotificationDao notificationDao() {
        return getNotificationDao();
    }

    public final GratitudeDao gratitudeDao() {
        return getGratitudeDao();
    }

    public final PhoneLockDao phoneLockDao() {
        return getPhoneLockDao();
    }

    public final AlarmDao alarmDao() {
        return getAlarmDao();
    }

    public final KeyValueDao keyValueDao() {
        return getKeyValueDao();
    }

    /**
     * Moves everything written to the write-ahead log into the database file, so a copy of the
     * app_db file (the backup) holds all rows.
     */
    public final void prepareForBackup() {
        // FULL waits until no writer is active and readers are on the latest snapshot, then copies
        // every logged frame into the main file.
        Cursor cursor = query("PRAGMA wal_checkpoint(FULL)", null);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
