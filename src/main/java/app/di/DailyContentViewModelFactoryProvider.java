/*
 * Builds a new DailyContentViewModelFactory on each get() by calling each of its six repository
 * and ad providers once. The factory keeps the objects it received, so every view model it later
 * creates shares the instances fetched in that one get().
 */
package app.di;

import app.ads.AdManager;
import app.repo.affirmation.AffirmationQuoteRepository;
import app.repo.fact.FactRepository;
import app.repository.knowledge.TodayKnowledgeRepository;
import app.repository.soldefen.SoldeFenRepository;
import app.quote.repository.MotivationQuoteRepository;

import javax.inject.Provider;

public final class DailyContentViewModelFactoryProvider implements Provider<DailyContentViewModelFactory> {
  public final Provider<MotivationQuoteRepository> quoteRepositoryProvider;

  public final Provider<AffirmationQuoteRepository> affirmationRepositoryProvider;

  public final Provider<FactRepository> factRepositoryProvider;

  public final Provider<SoldeFenRepository> hackRepositoryProvider;

  public final Provider<TodayKnowledgeRepository> todayKnowledgeRepositoryProvider;

  public final Provider<AdManager> adManagerProvider;

  public DailyContentViewModelFactoryProvider(
      Provider<MotivationQuoteRepository> quoteRepositoryProvider,
      Provider<AffirmationQuoteRepository> affirmationRepositoryProvider,
      Provider<FactRepository> factRepositoryProvider,
      Provider<SoldeFenRepository> hackRepositoryProvider,
      Provider<TodayKnowledgeRepository> todayKnowledgeRepositoryProvider,
      Provider<AdManager> adManagerProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.affirmationRepositoryProvider = affirmationRepositoryProvider;
    this.factRepositoryProvider = factRepositoryProvider;
    this.hackRepositoryProvider = hackRepositoryProvider;
    this.todayKnowledgeRepositoryProvider = todayKnowledgeRepositoryProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public DailyContentViewModelFactory get() {
    // Argument order must match the DailyContentViewModelFactory constructor: quote, affirmation,
    // fact, SoldeFen and today-knowledge repositories, then AdManager. The SoldeFen provider's
    // values are stored in the factory's hackRepository field.
    return new DailyContentViewModelFactory(quoteRepositoryProvider.get(), affirmationRepositoryProvider.get(), factRepositoryProvider.get(), hackRepositoryProvider.get(), todayKnowledgeRepositoryProvider.get(), adManagerProvider.get());
  }
}
