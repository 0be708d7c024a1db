/*
 * Builds a MotivationQuoteRepository over a quote database and shared preferences that come from
 * injected providers, while the module is only checked for null. Each get() makes a new
 * repository.
 */
package app.di;

import in.velmevia.besuccessful.repository.MotivationQuoteDatabase;

import java.util.Objects;

import javax.inject.Provider;

import app.prefs.SharedPrefs;
import app.quote.repository.MotivationQuoteRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MotivationQuoteRepoProvider implements Provider {
    public final AppModule module;
    public final Provider<MotivationQuoteDatabase> motivationQuoteDatabaseProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;

    public MotivationQuoteRepoProvider(AppModule module, Provider<MotivationQuoteDatabase> motivationQuoteDatabaseProvider, Provider<SharedPrefs> sharedPrefProvider) {
        this.module = module;
        this.motivationQuoteDatabaseProvider = motivationQuoteDatabaseProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // Both providers are resolved before the module check, so whatever work the database
        // provider does happens even when the module is null.
        MotivationQuoteDatabase motivationQuoteDatabase = this.motivationQuoteDatabaseProvider.get();
        SharedPrefs sharedPrefs = this.sharedPrefProvider.get();
        Objects.requireNonNull(module);
        // The labels db and sharedPref are what an exception message shows if either provider
        // returned null.
        Intrinsics.checkNotNullParameter(motivationQuoteDatabase, "db");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPref");
        return new MotivationQuoteRepository(motivationQuoteDatabase, sharedPrefs);
    }
}
