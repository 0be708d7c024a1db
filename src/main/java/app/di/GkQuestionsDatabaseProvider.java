package app.di;

import in.velmevia.besuccessful.repository.GkQuestionsDatabase;

public final class GkQuestionsDatabaseProvider implements q1.a.a {
    public final AppModule module;

    public GkQuestionsDatabaseProvider(AppModule module) {
        this.module = module;
    }

    /**
     * Builds a new database object on every call; the store name and the asset path use the same
     * file name, gk_ques_db.
     */
    public final Object get() {
        AppModule appModule = this.module;
        String assetPath = "db/gk_ques_db";
        k1.x.h.a builder = k1.v.s.j(appModule.context, GkQuestionsDatabase.class, "gk_ques_db");
        builder.m = assetPath;
        k1.x.h database = builder.b();
        return (GkQuestionsDatabase) database;
    }
}
