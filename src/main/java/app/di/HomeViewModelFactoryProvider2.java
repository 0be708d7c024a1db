/*
 * Builds a new HomeViewModelFactory3 on each get() from four providers: local data repository,
 * BraleTraHelper, ExplainerFactory and ContentModelFactory. Each call fetches all four again, and
 * the factory it returns keeps those four for every view model it creates.
 */
package app.di;

import app.db.LocalDataRepository;
import app.notification.BraleTraHelper;
import app.tags.ContentModelFactory;
import app.ui.explainer.ExplainerFactory;

import javax.inject.Provider;

public final class HomeViewModelFactoryProvider2 implements Provider<HomeViewModelFactory3> {
  public final Provider<LocalDataRepository> localDataRepositoryProvider;

  public final Provider<BraleTraHelper> braleTraHelperProvider;

  public final Provider<ExplainerFactory> explainerModelFactoryProvider;

  public final Provider<ContentModelFactory> contentModelFactoryProvider;

  public HomeViewModelFactoryProvider2(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<BraleTraHelper> braleTraHelperProvider,
      Provider<ExplainerFactory> explainerModelFactoryProvider,
      Provider<ContentModelFactory> contentModelFactoryProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.braleTraHelperProvider = braleTraHelperProvider;
    this.explainerModelFactoryProvider = explainerModelFactoryProvider;
    this.contentModelFactoryProvider = contentModelFactoryProvider;
  }

  @Override
  public HomeViewModelFactory3 get() {
    // Argument order must match the HomeViewModelFactory3 constructor; any null from a provider
    // makes that constructor throw before the factory exists.
    return new HomeViewModelFactory3(localDataRepositoryProvider.get(), braleTraHelperProvider.get(), explainerModelFactoryProvider.get(), contentModelFactoryProvider.get());
  }
}
