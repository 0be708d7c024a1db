/*
 * Builds a Room DictionaryDatabase stored under the name "word_wizard_db", with its first copy
 * taken from the bundled asset "db/word_wizard_db". A new builder and database object are made on
 * every get().
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.velmevia.besuccessful.repository.DictionaryDatabase;

import javax.inject.Provider;

public final class DictionaryDatabaseProvider implements Provider<DictionaryDatabase> {
  public final AppModule module;

  public DictionaryDatabaseProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public DictionaryDatabase get() {
    RoomDatabase.Builder<DictionaryDatabase> builder = Room.databaseBuilder(module.context, DictionaryDatabase.class, "word_wizard_db");
    // Seed the database from the bundled asset file
    builder.createFromAsset("db/word_wizard_db");
    // Room copies the asset only when no database file with this name exists yet; once the file is
    // on the device, later builds open it unchanged.
    return builder.build();
  }
}
