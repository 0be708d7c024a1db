package app.di;

import com.google.gson.Gson;

import app.ads.UserManager;
import app.image.Logger2;
import app.repository.goodtask.GoodTaskRepo;

/**
 * get() builds a new GoodTaskRepo bound to the module's context each time it is called.
 */
public final class GoodTaskOfTheDayRepositoryFactory implements q1.a.a {
    public final AppModule module;
    public final q1.a.a<UserManager> user;
    public final q1.a.a<Gson> gson;
    public final q1.a.a<Logger2> logger;

    public GoodTaskOfTheDayRepositoryFactory(AppModule module, q1.a.a<UserManager> user, q1.a.a<Gson> gson, q1.a.a<Logger2> logger) {
        this.module = module;
        this.user = user;
        this.gson = gson;
        this.logger = logger;
    }

    /**
     * User, Gson and logger are fetched in that order; a source that yields another type fails
     * with ClassCastException at its cast.
     */
    public final Object get() {
        AppModule appModule = this.module;
        Object value = this.user.get();
        UserManager userManager = (UserManager)value;
        value = this.gson.get();
        Gson gsonInstance = (Gson)value;
        value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        GoodTaskRepo repository = new GoodTaskRepo(appModule.context, userManager, gsonInstance, appLogger);
        return repository;
    }
}
