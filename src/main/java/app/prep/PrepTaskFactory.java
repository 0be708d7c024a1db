/*
 * A javax.inject provider that builds a new PreparationUtil on each get. It pulls a value from
 * each of its four providers at that moment, not when the factory is constructed.
 */
package app.prep;

import android.content.Context;

import app.ads.UserManager;
import app.image.Logger2;
import app.prefs.SharedPrefs;

public final class PrepTaskFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Logger2> logger;

  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<SharedPrefs> prefs;

  public final javax.inject.Provider<UserManager> repository;

  public PrepTaskFactory(javax.inject.Provider<Logger2> logger, javax.inject.Provider<Context> context,
      javax.inject.Provider<SharedPrefs> prefs, javax.inject.Provider<UserManager> repository) {
    this.logger = logger;
    this.context = context;
    this.prefs = prefs;
    this.repository = repository;
  }

  @Override
  public Object get() {
    // Argument order must match the PreparationUtil constructor: logger, context, prefs,
    // repository.
    return new PreparationUtil(logger.get(), context.get(), prefs.get(), repository.get());
  }
}
