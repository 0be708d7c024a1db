/*
 * Supplies an AffirmationQuoteRepository built from the affirmation database and the SharedPrefs
 * that its two providers return, making a new repository on every get.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.prefs.SharedPrefs;
import app.repo.affirmation.AffirmationQuoteRepository;

import in.velmevia.besuccessful.repository.AffirmationDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AffirmationRepositoryProvider implements Provider {

    public final AppModule module;
    public final Provider<AffirmationDatabase> affirmationDatabaseProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;

    public AffirmationRepositoryProvider(AppModule module, Provider<AffirmationDatabase> affirmationDatabaseProvider, Provider<SharedPrefs> sharedPrefProvider) {
        this.module = module;
        this.affirmationDatabaseProvider = affirmationDatabaseProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // Both dependencies are resolved before the module is checked, so a null module is found
        // only after both providers have run.
        AffirmationDatabase database = affirmationDatabaseProvider.get();
        SharedPrefs sharedPref = sharedPrefProvider.get();
        // The module is not read after this point; the check only stops a null module.
        Objects.requireNonNull(appModule);
        // A null from either provider fails here with the label db or sharedPref, before the
        // repository constructor is reached.
        Intrinsics.checkNotNullParameter(database, "db");
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        return new AffirmationQuoteRepository(database, sharedPref);
    }
}
