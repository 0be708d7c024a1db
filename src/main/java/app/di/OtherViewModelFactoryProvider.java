/*
 * Yields a new OtherViewModelFactory on each get(), fed by a context and an AppDatabase resolved
 * from the injected providers at call time.
 */
package app.di;

import android.content.Context;

import in.velmevia.besuccessful.repository.AppDatabase;

import javax.inject.Provider;

public final class OtherViewModelFactoryProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<AppDatabase> databaseProvider;

   public OtherViewModelFactoryProvider(Provider<Context> contextProvider, Provider<AppDatabase> databaseProvider) {
      this.contextProvider = contextProvider;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public Object get() {
      // No null checks happen here, and the factory's constructor rejects a null context or
      // database.
      return new OtherViewModelFactory(this.contextProvider.get(), (AppDatabase)this.databaseProvider.get());
   }
}
