/*
 * Wraps the vocabulary database from the injected provider in a new QuizRepository on each get(),
 * and the module is checked for null but not otherwise used.
 */
package app.di;

import in.velmevia.besuccessful.repository.VocabDatabase;

import java.util.Objects;

import javax.inject.Provider;

import app.vocab.repository.QuizRepository;

import kotlin.jvm.internal.Intrinsics;

public final class VocabRepoProvider implements Provider {
    public final AppModule module;
    public final Provider<VocabDatabase> vocabDatabaseProvider;

    public VocabRepoProvider(AppModule module, Provider<VocabDatabase> vocabDatabaseProvider) {
        this.module = module;
        this.vocabDatabaseProvider = vocabDatabaseProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        VocabDatabase vocabDatabase = this.vocabDatabaseProvider.get();
        // The database provider has already run here, so its work happens even when this check
        // then fails.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(vocabDatabase, "db");
        return new QuizRepository(vocabDatabase);
    }
}
