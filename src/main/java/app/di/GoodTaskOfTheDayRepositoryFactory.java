/*
 * Creates a new GoodTaskRepo on each get() from the module's Android context, plus a user manager,
 * Gson and logger taken from providers.
 */
package app.di;

import com.google.gson.Gson;

import app.ads.UserManager;
import app.image.Logger2;
import app.repository.goodtask.GoodTaskRepo;

public final class GoodTaskOfTheDayRepositoryFactory implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<UserManager> user;
    public final javax.inject.Provider<Gson> gson;
    public final javax.inject.Provider<Logger2> logger;

    public GoodTaskOfTheDayRepositoryFactory(AppModule module, javax.inject.Provider<UserManager> user, javax.inject.Provider<Gson> gson, javax.inject.Provider<Logger2> logger) {
        this.module = module;
        this.user = user;
        this.gson = gson;
        this.logger = logger;
    }

    public final Object get() {
        AppModule appModule = this.module;
        Object value = this.user.get();
        UserManager userManager = (UserManager)value;
        value = this.gson.get();
        Gson gsonInstance = (Gson)value;
        value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        // The context is read from module.context at call time, not captured in the constructor.
        // The repository therefore gets whatever the module holds when get() runs, and no
        // repository is cached here.
        GoodTaskRepo repository = new GoodTaskRepo(appModule.context, userManager, gsonInstance, appLogger);
        return repository;
    }
}
