/*
 * Wires a repository from local data and shared preferences taken from two injected providers.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.db.LocalDataRepository;
import app.prefs.SharedPrefs;
import app.repository.fitness.MotivationFitnessRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Yields a new MotivationFitnessRepository on each get(). The module is only null-checked and
 * contributes nothing else.
 */
public final class TextImageQuoteRepoProvider implements Provider {
    public final AppModule module;
    public final Provider<LocalDataRepository> localDataRepositoryProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;

    public TextImageQuoteRepoProvider(AppModule module, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<SharedPrefs> sharedPrefProvider) {
        this.module = module;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // Both providers run before any null check, so their side effects happen even when the
        // module is null.
        LocalDataRepository localDataRepository = this.localDataRepositoryProvider.get();
        SharedPrefs sharedPrefs = this.sharedPrefProvider.get();
        Objects.requireNonNull(module);
        // A null from either provider throws with the label shown here, before the repository is
        // built.
        Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPref");
        // The repository takes the preferences first and the local data repository second, which
        // is the reverse of the order they are resolved in above.
        return new MotivationFitnessRepository(sharedPrefs, localDataRepository);
    }
}
