/*
 * Builds a new GkQuestionRepository on each get() from the GkQuestionsDatabase its provider
 * supplies. Whether repositories share one database depends only on that provider's scoping.
 */
package app.di;

import app.quiz.gkquestions.GkQuestionRepository;

import in.velmevia.besuccessful.repository.GkQuestionsDatabase;

import javax.inject.Provider;

public final class GkQuestionsRepositoryProvider implements Provider<GkQuestionRepository> {
  public final AppModule module;

  public final Provider<GkQuestionsDatabase> gkQuestionsDatabaseProvider;

  public GkQuestionsRepositoryProvider(AppModule module,
      Provider<GkQuestionsDatabase> gkQuestionsDatabaseProvider) {
    this.module = module;
    this.gkQuestionsDatabaseProvider = gkQuestionsDatabaseProvider;
  }

  @Override
  public GkQuestionRepository get() {
    return new GkQuestionRepository(gkQuestionsDatabaseProvider.get());
  }
}
