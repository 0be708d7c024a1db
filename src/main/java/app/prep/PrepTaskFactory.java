package app.prep;

import android.content.Context;

import app.ads.UserManager;
import app.image.AppLogger;
import app.prefs.SharedPrefs;

/**
 * Each get() builds a new PreparationUtil, calling get() on all four held objects at that moment
 * rather than at construction.
 */
public final class PrepTaskFactory implements q1.a.a {
  public final q1.a.a<AppLogger> logger;

  public final q1.a.a<Context> context;

  public final q1.a.a<SharedPrefs> prefs;

  public final q1.a.a<UserManager> repository;

  public PrepTaskFactory(q1.a.a<AppLogger> logger, q1.a.a<Context> context,
      q1.a.a<SharedPrefs> prefs, q1.a.a<UserManager> repository) {
    this.logger = logger;
    this.context = context;
    this.prefs = prefs;
    this.repository = repository;
  }

  @Override
  public Object get() {
    return new PreparationUtil(logger.get(), context.get(), prefs.get(), repository.get());
  }
}
