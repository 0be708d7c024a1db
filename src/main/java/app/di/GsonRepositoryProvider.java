/*
 * Builds a new TodayKnowledgeRepository on every get(), from the AppModule's context and a Gson
 * fetched from gsonProvider during that same call.
 */
package app.di;

import app.repository.knowledge.TodayKnowledgeRepository;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonRepositoryProvider implements Provider {
    public final AppModule module;
    public final Provider<Gson> gsonProvider;

    public GsonRepositoryProvider(AppModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Gson gson = gsonProvider.get();
        return new TodayKnowledgeRepository(module.context, gson);
    }
}
