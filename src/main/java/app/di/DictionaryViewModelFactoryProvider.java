/*
 * Makes a new DictionaryViewModelFactory on each get(), pulling the context, logger and dictionary
 * database from their providers at that moment rather than when this provider is built.
 */
package app.di;

import android.content.Context;

import in.velmevia.besuccessful.repository.DictionaryDatabase;

import javax.inject.Provider;

import app.image.Logger2;

public final class DictionaryViewModelFactoryProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<DictionaryDatabase> dictionaryDatabaseProvider;

    public DictionaryViewModelFactoryProvider(
            Provider<Context> contextProvider,
            Provider<Logger2> loggerProvider,
            Provider<DictionaryDatabase> dictionaryDatabaseProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.dictionaryDatabaseProvider = dictionaryDatabaseProvider;
    }

    @Override
    public Object get() {
        // The three values are resolved left to right in argument order, and the factory's
        // constructor then rejects any of them that is null.
        return new DictionaryViewModelFactory(
                contextProvider.get(),
                loggerProvider.get(),
                dictionaryDatabaseProvider.get());
    }
}
