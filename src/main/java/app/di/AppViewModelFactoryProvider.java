/*
 * Supplies an AppViewModelFactory built from a context and an AppDatabase, both pulled from the
 * two injected providers at the moment get() runs.
 */
package app.di;

import android.content.Context;

import in.velmevia.besuccessful.repository.AppDatabase;

import javax.inject.Provider;

public final class AppViewModelFactoryProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<AppDatabase> databaseProvider;

   public AppViewModelFactoryProvider(Provider<Context> contextProvider, Provider<AppDatabase> databaseProvider) {
      this.contextProvider = contextProvider;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public Object get() {
      // Each call yields a new factory, so two callers never share one.
      return new AppViewModelFactory(this.contextProvider.get(), (AppDatabase)this.databaseProvider.get());
   }
}
