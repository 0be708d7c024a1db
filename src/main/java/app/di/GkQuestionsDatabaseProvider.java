/*
 * Opens the Room database named gk_ques_db. When no database file exists yet, Room seeds it from
 * the packaged asset db/gk_ques_db.
 */
package app.di;

import in.velmevia.besuccessful.repository.GkQuestionsDatabase;

public final class GkQuestionsDatabaseProvider implements javax.inject.Provider {
    public final AppModule module;

    public GkQuestionsDatabaseProvider(AppModule module) {
        this.module = module;
    }

    public final Object get() {
        AppModule appModule = this.module;
        String assetPath = "db/gk_ques_db";
        androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(appModule.context, GkQuestionsDatabase.class, "gk_ques_db");
        builder.createFromAsset(assetPath);
        // Every get() builds a new database instance. The cast relies on Room returning the
        // GkQuestionsDatabase subclass requested from databaseBuilder.
        androidx.room.RoomDatabase database = builder.build();
        return (GkQuestionsDatabase) database;
    }
}
