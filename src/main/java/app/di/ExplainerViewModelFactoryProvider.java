/*
 * Builds a new ExplainerViewModelFactory2 on each get() by asking its three providers for an
 * ExplainerFactory, a LocalDataRepository and a Logger2. The values are passed straight into the
 * factory constructor, which rejects any that are null.
 */
package app.di;

import app.db.LocalDataRepository;
import app.image.Logger2;
import app.ui.explainer.ExplainerFactory;

import javax.inject.Provider;

public final class ExplainerViewModelFactoryProvider implements Provider<ExplainerViewModelFactory2> {
  public final Provider<ExplainerFactory> explainerModelFactoryProvider;

  public final Provider<LocalDataRepository> localDataRepositoryProvider;

  public final Provider<Logger2> loggerProvider;

  public ExplainerViewModelFactoryProvider(
      Provider<ExplainerFactory> explainerModelFactoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<Logger2> loggerProvider) {
    this.explainerModelFactoryProvider = explainerModelFactoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExplainerViewModelFactory2 get() {
    // Arguments follow the constructor order explainer factory, repository, logger; the factory
    // then reuses these objects for every view model it creates.
    return new ExplainerViewModelFactory2(explainerModelFactoryProvider.get(), localDataRepositoryProvider.get(), loggerProvider.get());
  }
}
