/*
 * Builds a new WallpaperRepository on each get() from the module's context plus SharedPrefs, an
 * image loader and a BooleanHelper, each fetched fresh from its provider. Sharing of those helpers
 * between repositories depends on the providers' scoping.
 */
package app.di;

import app.image.GoodAppImageLoader;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;
import app.repository.fitness.WallpaperRepository;

import javax.inject.Provider;

public final class QuoteRepositoryProvider implements Provider<WallpaperRepository> {
  public final AppModule module;

  public final Provider<SharedPrefs> sharedPrefProvider;

  public final Provider<GoodAppImageLoader> imageLoaderProvider;

  public final Provider<BooleanHelper> booleanHelperProvider;

  public QuoteRepositoryProvider(AppModule module, Provider<SharedPrefs> sharedPrefProvider,
      Provider<GoodAppImageLoader> imageLoaderProvider,
      Provider<BooleanHelper> booleanHelperProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.booleanHelperProvider = booleanHelperProvider;
  }

  @Override
  public WallpaperRepository get() {
    SharedPrefs sharedPref = sharedPrefProvider.get();
    GoodAppImageLoader imageLoader = imageLoaderProvider.get();
    BooleanHelper booleanHelper = booleanHelperProvider.get();
    // The constructor takes booleanHelper before imageLoader, the reverse of the order they are
    // fetched above; keep this order if the fetches are rearranged.
    return new WallpaperRepository(module.context, sharedPref, booleanHelper, imageLoader);
  }
}
