/*
 * Builds the Room database for vocabulary under the file name vocab_db, seeded from the bundled
 * asset db/vocab_db, and each get() returns a new database object.
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.velmevia.besuccessful.repository.VocabDatabase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class VocabDatabaseProvider implements Provider {
    public final AppModule module;

    public VocabDatabaseProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        RoomDatabase.Builder<VocabDatabase> databaseBuilder = Room.databaseBuilder(module.context, VocabDatabase.class, "vocab_db");
        // Room copies the asset only when vocab_db does not exist on the device yet, and an
        // existing file is opened as it is.
        databaseBuilder.createFromAsset("db/vocab_db");
        RoomDatabase build = databaseBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con\u2026t(\"db/$DB_VOCAB\").build()");
        return (VocabDatabase) build;
    }
}
