/*
 * Builds a new FactRepository on each get() from a FactsDatabase and SharedPrefs fetched from
 * their providers. Sharing of the database between repositories therefore depends on how the
 * database provider is scoped.
 */
package app.di;

import app.prefs.SharedPrefs;
import app.repo.fact.FactRepository;

import in.velmevia.besuccessful.repository.FactsDatabase;

import javax.inject.Provider;

public final class FactRepositoryProvider implements Provider<FactRepository> {
  public final AppModule module;

  public final Provider<FactsDatabase> factsDatabaseProvider;

  public final Provider<SharedPrefs> sharedPrefProvider;

  public FactRepositoryProvider(AppModule module,
      Provider<FactsDatabase> factsDatabaseProvider, Provider<SharedPrefs> sharedPrefProvider) {
    this.module = module;
    this.factsDatabaseProvider = factsDatabaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FactRepository get() {
    return new FactRepository(factsDatabaseProvider.get(), sharedPrefProvider.get());
  }
}
