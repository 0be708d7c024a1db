/*
 * Builds the affirmation Room database for the dependency graph, using the context held by
 * AppModule.
 */
package app.di;

import javax.inject.Provider;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.velmevia.besuccessful.repository.AffirmationDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AffirmationDatabaseProvider implements Provider {

    public final AppModule module;

    public AffirmationDatabaseProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each get call makes a new builder and a new database object, which Room stores under the
        // name affirmations_db.
        RoomDatabase.Builder<AffirmationDatabase> databaseBuilder = Room.databaseBuilder(
                module.context,
                AffirmationDatabase.class,
                "affirmations_db");

        // Prepopulate from the database bundled in the assets
        databaseBuilder.createFromAsset("db/affirmations_db");

        AffirmationDatabase db = databaseBuilder.build();

        // Fails with the given message if build returned null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(db, "Room.databaseBuilder(con\u2026$DB_AFFIRMATION\").build()");
        return db;
    }
}
