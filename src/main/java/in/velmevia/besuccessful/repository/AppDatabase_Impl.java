/*
 * Sets up the app's Room SQLite database at schema version 8 and hands out its data-access
 * objects. createOpenHelper builds a RoomOpenHelper whose delegate creates eleven tables and one
 * index, drops them, runs callbacks on open, and checks every table against the expected columns
 * and indices. The delegate's callbacks are wired into the platform open helper made by the
 * configured factory, so they run when that helper creates, opens or migrates the file.
 * createInvalidationTracker lists the same eleven table names, so change notifications match the
 * tables the delegate creates. Each DAO getter builds its implementation on first call, passing
 * this database, and caches it in a volatile field under a lock.
 */
package in.velmevia.besuccessful.repository;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmDaoImpl;
import app.alarm.data.FavContentDao;
import app.alarm.data.FavContentDaoImpl;
import app.alarm.data.GratitudeDao;
import app.alarm.data.GratitudeDaoImpl;
import app.alarm.data.KeyValueDao;
import app.alarm.data.KeyValueDaoImpl;
import app.alarm.data.NotesDao;
import app.alarm.data.NotesDaoImpl;
import app.alarm.data.NotificationDao;
import app.alarm.data.NotificationDaoImpl;
import app.alarm.data.OldTimestampDao;
import app.alarm.data.PackageDao;
import app.alarm.data.PackageDaoImpl;
import app.alarm.data.PhoneLockDao;
import app.alarm.data.RestrictionDao;
import app.alarm.data.RestrictionDaoImpl;
import app.alarm.data.TaskDao;
import app.alarm.data.TaskDaoImpl;
import app.alarm.data.AlneNixDao;
import app.alarm.data.AlneNixDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database class that fills in AppDatabase's abstract hooks: the open helper, the
 * invalidation tracker, table clearing, and one accessor per DAO interface.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache fields, one per DAO accessor below. Each stays null until its getter first runs.
     * Volatile makes a fully built object written under the lock visible to the unlocked read at
     * the top of each getter. The fields are public, so any other writer bypasses that lock.
     */
    public volatile AlarmDao _alarmDao;
    public volatile FavContentDao _favContentDao;
    public volatile GratitudeDao _gratitudeDao;
    public volatile KeyValueDao _keyValueDao;
    public volatile NotesDao _notesDao;
    public volatile NotificationDao _notificationDao;
    public volatile PackageDao _packageDao;
    /**
     * Declared as PhoneLockDao, but getPhoneLockDao fills it with an OldTimestampDao instance.
     */
    public volatile PhoneLockDao _phoneLockDao;
    /**
     * Holds the TaskDao that getReminderTaskDao returns. The field name differs from the interface
     * name.
     */
    public volatile TaskDao _reminderTaskDao;
    public volatile RestrictionDao _restrictionDao;
    public volatile AlneNixDao _alneNixDao;

    /**
     * Builds the SQLite open helper for the given configuration. A null configuration.context
     * stops with IllegalArgumentException before any helper is made.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 8 passed to the delegate is the schema version. The two hash strings after the
        // delegate are the identity hash, which is also written into room_master_table below, and
        // a second hash. RoomOpenHelper compares these with what the file holds.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            // Runs only when the database file is new. Every statement uses IF NOT EXISTS, so
            // running it against tables that already exist leaves them unchanged.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The DEFAULT '' on name must stay in step with the "''" default that
                // onValidateSchema expects for this column. If one changes without the other,
                // validation fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_entry` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '')");
                // The primary key id is the third column here, not the first. Validation compares
                // columns by name, so column order does not matter to it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `restrictions` (`startDateTime` INTEGER NOT NULL, `endDateTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packages_id` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, `isAppBlock` INTEGER NOT NULL, `isNotifBlock` INTEGER NOT NULL, `blockConfigType` INTEGER NOT NULL, `minutesPerHour` INTEGER NOT NULL, `minutesPerday` INTEGER NOT NULL, `daysCount` INTEGER NOT NULL, `daysOfWeek` INTEGER NOT NULL, `launchCountPerDay` INTEGER NOT NULL)");
                // feeling and journalContext are the only columns in this schema created without
                // NOT NULL. Validation below expects them nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gratitude` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `text` TEXT NOT NULL, `icon` TEXT NOT NULL, `audioFile` TEXT NOT NULL, `feeling` INTEGER, `journalContext` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_lock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `notifId` INTEGER NOT NULL, `posttime_fromapp` INTEGER NOT NULL, `addedtime` INTEGER NOT NULL, `title` TEXT NOT NULL, `appPackage` TEXT NOT NULL, `text` TEXT NOT NULL, `textHistory` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `isRestricted` INTEGER NOT NULL, `isScheduled` INTEGER NOT NULL)");
                // Non-unique index on the notification key column. onValidateSchema expects
                // exactly this name and column, so renaming it here alone breaks validation.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_key` ON `notifications` (`key`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOn` INTEGER NOT NULL, `alarmTimestamp` INTEGER NOT NULL, `updatedTimestamp` INTEGER NOT NULL, `target` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `onOffTimestamp` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, `isExact` INTEGER NOT NULL, `exactTimingAlarms` TEXT NOT NULL, `setAfterBoot` INTEGER NOT NULL, `deleteIfSetInPast` INTEGER NOT NULL, `callAfterBootIfTimeElapsed` INTEGER NOT NULL, `days` INTEGER NOT NULL, `daysPart` INTEGER NOT NULL, `repeatAfterWeeks` INTEGER NOT NULL, `repeatAfterMonths` INTEGER NOT NULL, `repeatMode` INTEGER NOT NULL, `featureId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `data` TEXT NOT NULL, `flags` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systemTaskId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `action` TEXT NOT NULL, `data` TEXT NOT NULL, `customIcon` TEXT NOT NULL, `customIllus` TEXT NOT NULL, `icon` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` INTEGER NOT NULL, `data` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                // The text key is the whole primary key, with no autoincrement id, so each key
                // string can appear in at most one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
                // value is the only REAL column in the schema. The other numeric columns are
                // INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `task_dashboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task` INTEGER NOT NULL, `foreignId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `value` REAL NOT NULL, `data` TEXT NOT NULL, `notes` TEXT NOT NULL, `who_did` TEXT NOT NULL)");
                // The table name Notes is capitalised. The drop, validation and tracker lists all
                // use the same spelling.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `isFuture` INTEGER NOT NULL, `deliveryTimestamp` INTEGER NOT NULL, `text` TEXT NOT NULL, `tags` TEXT NOT NULL, `image` TEXT NOT NULL, `important` INTEGER NOT NULL, `data` TEXT NOT NULL, `audioFile` TEXT NOT NULL)");
                // Creates Room's bookkeeping table and stores the identity hash. INSERT OR REPLACE
                // keeps a single row at that id even if this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc80eb9ebc47e04e5e349f29c7b6336d')");
            }

            // Drops the same eleven tables in creation order. IF EXISTS lets the drop run on a
            // file where some of them were never created.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `packages`");
                _db.execSQL("DROP TABLE IF EXISTS `restrictions`");
                _db.execSQL("DROP TABLE IF EXISTS `gratitude`");
                _db.execSQL("DROP TABLE IF EXISTS `phone_lock`");
                _db.execSQL("DROP TABLE IF EXISTS `notifications`");
                _db.execSQL("DROP TABLE IF EXISTS `alarms`");
                _db.execSQL("DROP TABLE IF EXISTS `reminder_tasks`");
                _db.execSQL("DROP TABLE IF EXISTS `fav_content`");
                _db.execSQL("DROP TABLE IF EXISTS `key_value`");
                _db.execSQL("DROP TABLE IF EXISTS `task_dashboard`");
                _db.execSQL("DROP TABLE IF EXISTS `Notes`");
                // Walks the registered callbacks and only checks each entry is non-null. A null
                // entry throws NullPointerException, and no callback method is called from here.
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i = i + 1) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Runs after createAllTables on a new file. Like dropAllTables, it only null-checks
            // each registered callback and calls none of them.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i = i + 1) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Order matters here. mDatabase is stored first and the invalidation tracker is set up
            // on this connection before any callback's onOpen runs, so callbacks see an open,
            // tracked database.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i = i + 1) {
                        // Each callback's onOpen receives the raw SupportSQLiteDatabase, in list
                        // order.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            // No work is needed after migrations run.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes full-text-search sync triggers before migrations alter tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks the live schema one table at a time, in creation order. It returns at the
            // first table whose expected description differs from what TableInfo.read finds, so
            // later tables are not checked once one fails. A success result comes back only if all
            // eleven match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity equals the table's column count: 3 here for id, package_entry
                // and name. The other tables follow the same rule, for example 13 for restrictions
                // and 22 for alarms.
                HashMap<String, TableInfo.Column> columnsPackages = new HashMap<>(3);
                // Column arguments are name, declared type, not-null flag, primary-key position (1
                // for the first key column, 0 for a column outside the key) and default value
                // text. Here id is NOT NULL and the sole key column.
                columnsPackages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsPackages.put("package_entry", new TableInfo.Column("package_entry", "TEXT", true, 0, null, 1));
                // The expected default is the SQL literal '' written as a string, matching DEFAULT
                // '' in the CREATE statement.
                columnsPackages.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", 1));
                // packages declares no foreign keys and no indices, so both expected sets are
                // empty. A stray index on the real table would make the comparison fail.
                TableInfo infoPackages = new TableInfo("packages", columnsPackages, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table's actual columns, foreign keys and indices from SQLite so they
                // can be compared with the expected TableInfo.
                TableInfo existingPackages = TableInfo.read(_db, "packages");
                if (!infoPackages.equals(existingPackages)) {
                    // The failure message names the table and model class, then prints the
                    // expected and found descriptions, so a mismatch can be traced to the exact
                    // column.
                    return new RoomOpenHelper.ValidationResult(false, "packages(in.velmevia.besuccessful.repository.data.model.Packages).\n Expected:\n" + infoPackages + "\n Found:\n" + existingPackages);
                }
                // Thirteen columns, all INTEGER and NOT NULL, with only id at key position 1.
                HashMap<String, TableInfo.Column> columnsRestrictions = new HashMap<>(13);
                columnsRestrictions.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("endDateTime", new TableInfo.Column("endDateTime", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsRestrictions.put("packages_id", new TableInfo.Column("packages_id", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("isAppBlock", new TableInfo.Column("isAppBlock", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("isNotifBlock", new TableInfo.Column("isNotifBlock", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("blockConfigType", new TableInfo.Column("blockConfigType", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("minutesPerHour", new TableInfo.Column("minutesPerHour", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("minutesPerday", new TableInfo.Column("minutesPerday", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("daysCount", new TableInfo.Column("daysCount", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("daysOfWeek", new TableInfo.Column("daysOfWeek", "INTEGER", true, 0, null, 1));
                columnsRestrictions.put("launchCountPerDay", new TableInfo.Column("launchCountPerDay", "INTEGER", true, 0, null, 1));
                TableInfo infoRestrictions = new TableInfo("restrictions", columnsRestrictions, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingRestrictions = TableInfo.read(_db, "restrictions");
                if (!infoRestrictions.equals(existingRestrictions)) {
                    return new RoomOpenHelper.ValidationResult(false, "restrictions(in.velmevia.besuccessful.repository.data.model.RestrictionModel).\n Expected:\n" + infoRestrictions + "\n Found:\n" + existingRestrictions);
                }
                HashMap<String, TableInfo.Column> columnsGratitude = new HashMap<>(7);
                columnsGratitude.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsGratitude.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                columnsGratitude.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columnsGratitude.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                columnsGratitude.put("audioFile", new TableInfo.Column("audioFile", "TEXT", true, 0, null, 1));
                // Not-null is false for feeling and journalContext, matching their CREATE
                // definition without NOT NULL. Marking them NOT NULL in only one place would fail
                // this check.
                columnsGratitude.put("feeling", new TableInfo.Column("feeling", "INTEGER", false, 0, null, 1));
                columnsGratitude.put("journalContext", new TableInfo.Column("journalContext", "INTEGER", false, 0, null, 1));
                TableInfo infoGratitude = new TableInfo("gratitude", columnsGratitude, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingGratitude = TableInfo.read(_db, "gratitude");
                if (!infoGratitude.equals(existingGratitude)) {
                    return new RoomOpenHelper.ValidationResult(false, "gratitude(in.velmevia.besuccessful.repository.data.model.GratitudeEntity).\n Expected:\n" + infoGratitude + "\n Found:\n" + existingGratitude);
                }
                HashMap<String, TableInfo.Column> columnsPhoneLock = new HashMap<>(3);
                columnsPhoneLock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsPhoneLock.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                columnsPhoneLock.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
                TableInfo infoPhoneLock = new TableInfo("phone_lock", columnsPhoneLock, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPhoneLock = TableInfo.read(_db, "phone_lock");
                if (!infoPhoneLock.equals(existingPhoneLock)) {
                    return new RoomOpenHelper.ValidationResult(false, "phone_lock(in.velmevia.besuccessful.repository.data.model.PhoneLockEntity).\n Expected:\n" + infoPhoneLock + "\n Found:\n" + existingPhoneLock);
                }
                // notifications is the only table whose expected description includes an index, so
                // its foreign-key and index sets are built as named variables.
                HashMap<String, TableInfo.Column> columnsNotifications = new HashMap<>(12);
                columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsNotifications.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                columnsNotifications.put("notifId", new TableInfo.Column("notifId", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("posttime_fromapp", new TableInfo.Column("posttime_fromapp", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("addedtime", new TableInfo.Column("addedtime", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columnsNotifications.put("appPackage", new TableInfo.Column("appPackage", "TEXT", true, 0, null, 1));
                columnsNotifications.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columnsNotifications.put("textHistory", new TableInfo.Column("textHistory", "TEXT", true, 0, null, 1));
                columnsNotifications.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("isRestricted", new TableInfo.Column("isRestricted", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("isScheduled", new TableInfo.Column("isScheduled", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysNotifications = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesNotifications = new HashSet<>(1);
                // Expects index_notifications_key to be non-unique and to cover only the key
                // column, matching the CREATE INDEX statement.
                indicesNotifications.add(new TableInfo.Index("index_notifications_key", false, Arrays.asList("key")));
                TableInfo infoNotifications = new TableInfo("notifications", columnsNotifications, foreignKeysNotifications, indicesNotifications);
                TableInfo existingNotifications = TableInfo.read(_db, "notifications");
                if (!infoNotifications.equals(existingNotifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(in.velmevia.besuccessful.repository.data.model.NotificationEntity).\n Expected:\n" + infoNotifications + "\n Found:\n" + existingNotifications);
                }
                // alarms has the widest row: twenty-two columns, with exactTimingAlarms and data
                // as TEXT and the rest INTEGER.
                HashMap<String, TableInfo.Column> columnsAlarms = new HashMap<>(22);
                columnsAlarms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsAlarms.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("alarmTimestamp", new TableInfo.Column("alarmTimestamp", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("updatedTimestamp", new TableInfo.Column("updatedTimestamp", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("target", new TableInfo.Column("target", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("onOffTimestamp", new TableInfo.Column("onOffTimestamp", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("isExact", new TableInfo.Column("isExact", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("exactTimingAlarms", new TableInfo.Column("exactTimingAlarms", "TEXT", true, 0, null, 1));
                columnsAlarms.put("setAfterBoot", new TableInfo.Column("setAfterBoot", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("deleteIfSetInPast", new TableInfo.Column("deleteIfSetInPast", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("callAfterBootIfTimeElapsed", new TableInfo.Column("callAfterBootIfTimeElapsed", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("daysPart", new TableInfo.Column("daysPart", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("repeatAfterWeeks", new TableInfo.Column("repeatAfterWeeks", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("repeatAfterMonths", new TableInfo.Column("repeatAfterMonths", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("repeatMode", new TableInfo.Column("repeatMode", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, 1));
                columnsAlarms.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                columnsAlarms.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
                TableInfo infoAlarms = new TableInfo("alarms", columnsAlarms, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingAlarms = TableInfo.read(_db, "alarms");
                if (!infoAlarms.equals(existingAlarms)) {
                    return new RoomOpenHelper.ValidationResult(false, "alarms(in.velmevia.besuccessful.repository.data.model.AlarmEntity).\n Expected:\n" + infoAlarms + "\n Found:\n" + existingAlarms);
                }
                // reminder_tasks has ten columns. Seven of them are TEXT, and icon is an INTEGER
                // while customIcon is TEXT.
                HashMap<String, TableInfo.Column> columnsReminderTasks = new HashMap<>(10);
                columnsReminderTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsReminderTasks.put("systemTaskId", new TableInfo.Column("systemTaskId", "INTEGER", true, 0, null, 1));
                columnsReminderTasks.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                columnsReminderTasks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columnsReminderTasks.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                columnsReminderTasks.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                columnsReminderTasks.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                columnsReminderTasks.put("customIcon", new TableInfo.Column("customIcon", "TEXT", true, 0, null, 1));
                columnsReminderTasks.put("customIllus", new TableInfo.Column("customIllus", "TEXT", true, 0, null, 1));
                columnsReminderTasks.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
                TableInfo infoReminderTasks = new TableInfo("reminder_tasks", columnsReminderTasks, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingReminderTasks = TableInfo.read(_db, "reminder_tasks");
                if (!infoReminderTasks.equals(existingReminderTasks)) {
                    return new RoomOpenHelper.ValidationResult(false, "reminder_tasks(in.velmevia.besuccessful.repository.data.model.ReminderTaskEntityContentModel).\n Expected:\n" + infoReminderTasks + "\n Found:\n" + existingReminderTasks);
                }
                HashMap<String, TableInfo.Column> columnsFavContent = new HashMap<>(4);
                columnsFavContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsFavContent.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, 1));
                columnsFavContent.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                columnsFavContent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                TableInfo infoFavContent = new TableInfo("fav_content", columnsFavContent, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingFavContent = TableInfo.read(_db, "fav_content");
                if (!infoFavContent.equals(existingFavContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "fav_content(in.velmevia.besuccessful.repository.data.model.FavContentEntity).\n Expected:\n" + infoFavContent + "\n Found:\n" + existingFavContent);
                }
                // key_value has no id column. Its text key carries primary-key position 1, and
                // value sits at 0.
                HashMap<String, TableInfo.Column> columnsKeyValue = new HashMap<>(2);
                columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                TableInfo infoKeyValue = new TableInfo("key_value", columnsKeyValue, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingKeyValue = TableInfo.read(_db, "key_value");
                if (!infoKeyValue.equals(existingKeyValue)) {
                    return new RoomOpenHelper.ValidationResult(false, "key_value(in.velmevia.besuccessful.repository.data.model.KeyValueEntity).\n Expected:\n" + infoKeyValue + "\n Found:\n" + existingKeyValue);
                }
                // The local names say AlneNix, but the table being checked is task_dashboard.
                HashMap<String, TableInfo.Column> columnsAlneNix = new HashMap<>(9);
                columnsAlneNix.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsAlneNix.put("task", new TableInfo.Column("task", "INTEGER", true, 0, null, 1));
                columnsAlneNix.put("foreignId", new TableInfo.Column("foreignId", "INTEGER", true, 0, null, 1));
                columnsAlneNix.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                columnsAlneNix.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, 1));
                // Expected type REAL matches the CREATE statement. Changing value to INTEGER in
                // either place alone would fail here.
                columnsAlneNix.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
                columnsAlneNix.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                columnsAlneNix.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
                columnsAlneNix.put("who_did", new TableInfo.Column("who_did", "TEXT", true, 0, null, 1));
                TableInfo infoAlneNix = new TableInfo("task_dashboard", columnsAlneNix, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingAlneNix = TableInfo.read(_db, "task_dashboard");
                if (!infoAlneNix.equals(existingAlneNix)) {
                    return new RoomOpenHelper.ValidationResult(false, "task_dashboard(in.velmevia.besuccessful.repository.data.model.AlneNixEntity).\n Expected:\n" + infoAlneNix + "\n Found:\n" + existingAlneNix);
                }
                HashMap<String, TableInfo.Column> columnsNotes = new HashMap<>(10);
                columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsNotes.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                columnsNotes.put("isFuture", new TableInfo.Column("isFuture", "INTEGER", true, 0, null, 1));
                columnsNotes.put("deliveryTimestamp", new TableInfo.Column("deliveryTimestamp", "INTEGER", true, 0, null, 1));
                columnsNotes.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columnsNotes.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
                columnsNotes.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                columnsNotes.put("important", new TableInfo.Column("important", "INTEGER", true, 0, null, 1));
                columnsNotes.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                columnsNotes.put("audioFile", new TableInfo.Column("audioFile", "TEXT", true, 0, null, 1));
                // The table name passed here and to TableInfo.read must keep the capital N used in
                // createAllTables.
                TableInfo infoNotes = new TableInfo("Notes", columnsNotes, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingNotes = TableInfo.read(_db, "Notes");
                if (!infoNotes.equals(existingNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "Notes(in.velmevia.besuccessful.repository.data.model.NotesEntity).\n Expected:\n" + infoNotes + "\n Found:\n" + existingNotes);
                }
                // Reached only after all eleven tables have passed. No error message is given.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "dc80eb9ebc47e04e5e349f29c7b6336d", "1e27abce417c051b89996c9d9685193a");
        // The platform helper needs a Context, so it is read from the configuration along with the
        // database name.
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            // The support configuration keeps the default database directory. The
            // factory decides which SQLite implementation backs the database.
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build());
        }
        // Reached only when configuration.context is null.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Builds the tracker that watches the eleven tables for changes.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views are registered.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // These names must match the created tables exactly, including the capitalised Notes. A
        // table missing from this list would not raise change notifications.
        return new InvalidationTracker(this, hashMap, hashMap2, "packages", "restrictions", "gratitude", "phone_lock", "notifications", "alarms", "reminder_tasks", "fav_content", "key_value", "task_dashboard", "Notes");
    }

    // Not used by the app.
    @Override
    public void clearAllTables() {
        // Every call throws, so rows cannot be wiped through this method. Removing tables goes
        // through dropAllTables in the delegate instead.
        throw new UnsupportedOperationException();
    }

    /**
     * Uses double-checked locking. The first unlocked read returns the cached object cheaply, and
     * the locked section creates it at most once when threads race on first use.
     */
    @Override
    public PackageDao packageDao() {
        PackageDao packageDao;
        // Fast path: once the volatile field holds an object, no lock is taken.
        if (this._packageDao != null) {
            return this._packageDao;
        }
        // Locks on this database instance. All eleven getters share the one lock, so first calls
        // to different getters wait for each other briefly.
        synchronized (this) {
            // Re-check under the lock. A thread that waited while another built the object reuses
            // it instead of making a second one.
            if (this._packageDao == null) {
                this._packageDao = new PackageDaoImpl(this);
            }
            // Read into a local while still holding the lock, so the returned value is the one
            // this block saw.
            packageDao = this._packageDao;
        }
        return packageDao;
    }

    /**
     * Same lazy, locked creation as packageDao, for the restrictions table's DAO.
     */
    @Override
    public RestrictionDao restrictionDao() {
        RestrictionDao restrictionDao;
        if (this._restrictionDao != null) {
            return this._restrictionDao;
        }
        synchronized (this) {
            if (this._restrictionDao == null) {
                this._restrictionDao = new RestrictionDaoImpl(this);
            }
            restrictionDao = this._restrictionDao;
        }
        return restrictionDao;
    }

    /**
     * Builds a GratitudeDaoImpl on first call and returns the cached one afterwards.
     */
    @Override
    public GratitudeDao getGratitudeDao() {
        GratitudeDao gratitudeDao;
        if (this._gratitudeDao != null) {
            return this._gratitudeDao;
        }
        synchronized (this) {
            if (this._gratitudeDao == null) {
                this._gratitudeDao = new GratitudeDaoImpl(this);
            }
            gratitudeDao = this._gratitudeDao;
        }
        return gratitudeDao;
    }

    /**
     * The object created here is an OldTimestampDao, returned through the PhoneLockDao type.
     */
    @Override
    public PhoneLockDao getPhoneLockDao() {
        PhoneLockDao phoneLockDao;
        if (this._phoneLockDao != null) {
            return this._phoneLockDao;
        }
        synchronized (this) {
            if (this._phoneLockDao == null) {
                this._phoneLockDao = new OldTimestampDao(this);
            }
            phoneLockDao = this._phoneLockDao;
        }
        return phoneLockDao;
    }

    /**
     * Lazily creates the notifications DAO with the same check, lock and re-check steps.
     */
    @Override
    public NotificationDao getNotificationDao() {
        NotificationDao notificationDao;
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            if (this._notificationDao == null) {
                this._notificationDao = new NotificationDaoImpl(this);
            }
            notificationDao = this._notificationDao;
        }
        return notificationDao;
    }

    /**
     * Lazily creates the alarms DAO. Later calls return the cached instance unless the public
     * field is overwritten.
     */
    @Override
    public AlarmDao getAlarmDao() {
        AlarmDao alarmDao;
        if (this._alarmDao != null) {
            return this._alarmDao;
        }
        synchronized (this) {
            if (this._alarmDao == null) {
                this._alarmDao = new AlarmDaoImpl(this);
            }
            alarmDao = this._alarmDao;
        }
        return alarmDao;
    }

    /**
     * Returns a TaskDaoImpl cached in _reminderTaskDao, built on first call.
     */
    @Override
    public TaskDao getReminderTaskDao() {
        TaskDao taskDao;
        if (this._reminderTaskDao != null) {
            return this._reminderTaskDao;
        }
        synchronized (this) {
            if (this._reminderTaskDao == null) {
                this._reminderTaskDao = new TaskDaoImpl(this);
            }
            taskDao = this._reminderTaskDao;
        }
        return taskDao;
    }

    /**
     * Lazily creates the FavContentDao implementation with the shared lock.
     */
    @Override
    public FavContentDao getFavContentDao() {
        FavContentDao favContentDao;
        if (this._favContentDao != null) {
            return this._favContentDao;
        }
        synchronized (this) {
            if (this._favContentDao == null) {
                this._favContentDao = new FavContentDaoImpl(this);
            }
            favContentDao = this._favContentDao;
        }
        return favContentDao;
    }

    /**
     * Lazily creates the KeyValueDao implementation, passing this database to its constructor.
     */
    @Override
    public KeyValueDao getKeyValueDao() {
        KeyValueDao keyValueDao;
        if (this._keyValueDao != null) {
            return this._keyValueDao;
        }
        synchronized (this) {
            if (this._keyValueDao == null) {
                this._keyValueDao = new KeyValueDaoImpl(this);
            }
            keyValueDao = this._keyValueDao;
        }
        return keyValueDao;
    }

    /**
     * Creates an AlneNixDaoImpl on first call under the shared lock.
     */
    @Override
    public AlneNixDao getAlneNixDao() {
        AlneNixDao alneNixDao;
        if (this._alneNixDao != null) {
            return this._alneNixDao;
        }
        synchronized (this) {
            if (this._alneNixDao == null) {
                this._alneNixDao = new AlneNixDaoImpl(this);
            }
            alneNixDao = this._alneNixDao;
        }
        return alneNixDao;
    }

    /**
     * Last of the lazy getters. It builds NotesDaoImpl once and caches it in _notesDao.
     */
    @Override
    public NotesDao getNotesDao() {
        NotesDao notesDao;
        if (this._notesDao != null) {
            return this._notesDao;
        }
        synchronized (this) {
            if (this._notesDao == null) {
                this._notesDao = new NotesDaoImpl(this);
            }
            notesDao = this._notesDao;
        }
        return notesDao;
    }
}
