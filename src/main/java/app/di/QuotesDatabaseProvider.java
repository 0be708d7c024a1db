/*
 * Builds the Room database for motivation quotes under the file name quotes_db, seeding it from
 * the bundled asset db/quotes_db. Each get() makes a new database object.
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.velmevia.besuccessful.repository.MotivationQuoteDatabase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesDatabaseProvider implements Provider {
    public final AppModule module;

    public QuotesDatabaseProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        RoomDatabase.Builder<MotivationQuoteDatabase> databaseBuilder = Room.databaseBuilder(module.context, MotivationQuoteDatabase.class, "quotes_db");
        // Room copies this asset only when no quotes_db file exists yet, and an existing file is
        // opened as it is.
        databaseBuilder.createFromAsset("db/quotes_db");
        RoomDatabase build = databaseBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con\u2026$DB_QUOTES_NAME\").build()");
        return (MotivationQuoteDatabase) build;
    }
}
