package app.di;

import app.image.Logger2;
import app.routine.TodoManager;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;

import javax.inject.Provider;

public final class TodoManagerProvider implements Provider {
    public final AppModule module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<AppDatabase> appDbProvider;

    public TodoManagerProvider(AppModule module, Provider<Logger2> loggerProvider, Provider<Gson> gsonProvider,
            Provider<AppDatabase> appDbProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.gsonProvider = gsonProvider;
        this.appDbProvider = appDbProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Logger2 logger = loggerProvider.get();
        Gson gson = gsonProvider.get();
        AppDatabase appDb = appDbProvider.get();
        return new TodoManager(module.context, logger, gson, appDb.keyValueDao());
    }
}
