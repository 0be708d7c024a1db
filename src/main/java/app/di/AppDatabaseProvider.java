/*
 * Builds the app's Room database, stored under the file name app_db, with seven migrations that
 * carry the schema from version 1 up to version 8 one step at a time. Each get() call makes a new
 * builder and a new database object, and nothing here keeps the result.
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import in.velmevia.besuccessful.repository.AppDatabase;

import java.util.Arrays;

import javax.inject.Provider;

import app.db.AlarmsColumnsMigration;
import app.db.GratitudeAudioMigration;
import app.db.KeyValueTableMigration;
import app.db.NotesTableMigration;
import app.db.ReminderTasksCustomIllusMigration;
import app.db.AlneNixColumnsMigration;
import app.db.AlneNixTableMigration;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseProvider implements Provider {
    public final AppModule module;

    public AppDatabaseProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(module.context, AppDatabase.class, "app_db");
        // Each migration covers exactly one version step, so a device on version 3 runs 3→4, 4→5,
        // 5→6, 6→7 and 7→8 in that order when Room opens the file. Arrays.copyOf with length 7
        // hands over a same-length copy of the array.
        databaseBuilder.addMigrations(((Migration[]) Arrays.copyOf((Migration[]) new Migration[]{new KeyValueTableMigration(1, 2), new AlneNixTableMigration(2, 3), new GratitudeAudioMigration(3, 4), new NotesTableMigration(4, 5), new AlneNixColumnsMigration(5, 6), new AlarmsColumnsMigration(6, 7), new ReminderTasksCustomIllusMigration(7, 8)}, 7)));
        RoomDatabase build = databaseBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con\u2026.getMigrations()).build()");
        return (AppDatabase) build;
    }
}
