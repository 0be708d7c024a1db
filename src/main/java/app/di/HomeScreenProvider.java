package app.di;

import android.content.Context;

import app.ads.InstalledAppCache;
import app.image.DrawableUtils;
import app.image.PermissionManager;
import app.db.LocalDataRepository;
import app.notification.BraleTraHelper;
import app.prefs.BooleanHelper;
import app.tags.ContentModelFactory;
import app.ui.explainer.ExplainerFactory;

import javax.inject.Provider;

/**
 * Builds a BraleTraViewModelFactory from nine providers. Every get() creates a new factory and
 * calls get() on each provider again. Whether the dependencies are shared between factories
 * depends only on how each provider is scoped.
 */
public final class HomeScreenProvider implements Provider<BraleTraViewModelFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<DrawableUtils> helperProvider;

  public final Provider<BraleTraHelper> braleTraProvider;

  public final Provider<BooleanHelper> booleanHelperProvider;

  public final Provider<PermissionManager> constantsProvider;

  public final Provider<LocalDataRepository> localDataRepositoryProvider;

  public final Provider<ExplainerFactory> explainerModelFactoryProvider;

  public final Provider<ContentModelFactory> contentModelFactoryProvider;

  public final Provider<InstalledAppCache> settingsProvider;

  public HomeScreenProvider(Provider<Context> contextProvider,
      Provider<DrawableUtils> helperProvider, Provider<BraleTraHelper> braleTraProvider,
      Provider<BooleanHelper> booleanHelperProvider, Provider<PermissionManager> constantsProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<ExplainerFactory> explainerModelFactoryProvider,
      Provider<ContentModelFactory> contentModelFactoryProvider,
      Provider<InstalledAppCache> settingsProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.braleTraProvider = braleTraProvider;
    this.booleanHelperProvider = booleanHelperProvider;
    this.constantsProvider = constantsProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.explainerModelFactoryProvider = explainerModelFactoryProvider;
    this.contentModelFactoryProvider = contentModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BraleTraViewModelFactory get() {
    // Argument order must match the BraleTraViewModelFactory constructor. The field names
    // mislead: settingsProvider yields an InstalledAppCache and constantsProvider yields a
    // PermissionManager.
    return new BraleTraViewModelFactory(contextProvider.get(), helperProvider.get(), braleTraProvider.get(), booleanHelperProvider.get(), constantsProvider.get(), localDataRepositoryProvider.get(), explainerModelFactoryProvider.get(), contentModelFactoryProvider.get(), settingsProvider.get());
  }
}
