package app.di;

import in.velmevia.besuccessful.repository.SoldefenDatabase;

import javax.inject.Provider;

public final class SoldefenDatabaseProvider implements Provider {
    public final AppModule module;

    public SoldefenDatabaseProvider(AppModule module) {
        this.module = module;
    }

    /**
     * Each get() runs builder.build() again and returns a new SoldefenDatabase object under the name
     * "life_hacks_db".
     */
    @Override
    public Object get() {
        androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(module.context, SoldefenDatabase.class, "life_hacks_db");
        // Prepopulate from the bundled asset
        builder.createFromAsset("db/life_hacks_db");
        androidx.room.RoomDatabase database = builder.build();
        return (SoldefenDatabase) database;
    }
}
