/*
 * Builds a Room FactsDatabase stored as "facts_db", with its first copy taken from the asset
 * "db/facts_db". A new builder and database object are made on every get().
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.velmevia.besuccessful.repository.FactsDatabase;

import javax.inject.Provider;

public final class FactsDatabaseProvider implements Provider<FactsDatabase> {
  public final AppModule module;

  public FactsDatabaseProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public FactsDatabase get() {
    RoomDatabase.Builder<FactsDatabase> builder = Room.databaseBuilder(module.context, FactsDatabase.class, "facts_db");
    // Seed the database from the bundled asset file
    builder.createFromAsset("db/facts_db");
    // Room copies the asset only when no "facts_db" file exists yet; an existing file is opened as
    // it is.
    return builder.build();
  }
}
