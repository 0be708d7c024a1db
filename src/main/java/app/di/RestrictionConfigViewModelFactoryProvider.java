/*
 * Builds a new RestrictionConfigViewModelFactory on each get() around the LocalDataRepository its
 * provider supplies; a null repository makes the factory constructor throw.
 */
package app.di;

import app.db.LocalDataRepository;

import javax.inject.Provider;

public final class RestrictionConfigViewModelFactoryProvider implements Provider<RestrictionConfigViewModelFactory> {
  public final Provider<LocalDataRepository> localDataRepositoryProvider;

  public RestrictionConfigViewModelFactoryProvider(
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public RestrictionConfigViewModelFactory get() {
    return new RestrictionConfigViewModelFactory(localDataRepositoryProvider.get());
  }
}
