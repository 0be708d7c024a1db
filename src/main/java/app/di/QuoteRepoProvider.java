/*
 * Builds a MotivationTextImageQuoteRepo from the module's context plus shared preferences and an
 * image loader taken from injected providers. get() resolves both providers, checks the module and
 * both values for null, then creates a new repository each time.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.image.GoodAppImageLoader;
import app.prefs.SharedPrefs;
import app.quote.repository.MotivationTextImageQuoteRepo;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteRepoProvider implements Provider {
    public final AppModule module;
    public final Provider<SharedPrefs> sharedPrefProvider;
    public final Provider<GoodAppImageLoader> imageLoaderProvider;

    public QuoteRepoProvider(AppModule module, Provider<SharedPrefs> sharedPrefProvider, Provider<GoodAppImageLoader> imageLoaderProvider) {
        this.module = module;
        this.sharedPrefProvider = sharedPrefProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        SharedPrefs sharedPrefs = this.sharedPrefProvider.get();
        GoodAppImageLoader imageLoader = this.imageLoaderProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPref");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        // The module is read here for its context, but only the module itself is null-checked in
        // this method, not its context.
        return new MotivationTextImageQuoteRepo(module.context, sharedPrefs, imageLoader);
    }
}
