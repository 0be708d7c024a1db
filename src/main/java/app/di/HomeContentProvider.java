/*
 * Assembles a TimepassContentRepo from six repositories and the AppModule's context. get() asks
 * each injected provider once, in field order, then passes the results by position to the
 * TimepassContentRepo constructor. Each call therefore yields a new repo over whatever instances
 * those providers hand back.
 */
package app.di;

import app.quiz.gkquestions.GkQuestionRepository;
import app.quote.repository.MotivationQuoteRepository;
import app.repo.fact.FactRepository;
import app.repository.goodtask.GoodTaskRepo;
import app.repository.knowledge.TodayKnowledgeRepository;
import app.repository.soldefen.SoldeFenRepository;
import app.timepass.content.TimepassContentRepo;

import javax.inject.Provider;

/* Home Content provider for all Repositories */
public final class HomeContentProvider implements Provider {
    public final AppModule module;
    public final Provider<FactRepository> factsProvider;
    public final Provider<GkQuestionRepository> gkProvider;
    /**
     * Despite its name this supplies a SoldeFenRepository, which fills the third repository slot
     * of the constructor call below.
     */
    public final Provider<SoldeFenRepository> lifehacksProvider;
    public final Provider<MotivationQuoteRepository> motivationsProvider;
    public final Provider<TodayKnowledgeRepository> todayKnowledgeProvider;
    public final Provider<GoodTaskRepo> goodTaskProvider;

    public HomeContentProvider(AppModule module, Provider<FactRepository> factsProvider,
            Provider<GkQuestionRepository> gkProvider, Provider<SoldeFenRepository> lifehacksProvider,
            Provider<MotivationQuoteRepository> motivationsProvider,
            Provider<TodayKnowledgeRepository> todayKnowledgeProvider, Provider<GoodTaskRepo> goodTaskProvider) {
        this.module = module;
        this.factsProvider = factsProvider;
        this.gkProvider = gkProvider;
        this.lifehacksProvider = lifehacksProvider;
        this.motivationsProvider = motivationsProvider;
        this.todayKnowledgeProvider = todayKnowledgeProvider;
        this.goodTaskProvider = goodTaskProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // All six get() calls finish before construction begins. If one provider throws, no
        // TimepassContentRepo is built and the later providers are not asked.
        FactRepository facts = factsProvider.get();
        GkQuestionRepository gk = gkProvider.get();
        SoldeFenRepository lifehacks = lifehacksProvider.get();
        MotivationQuoteRepository motivations = motivationsProvider.get();
        TodayKnowledgeRepository todayKnowledge = todayKnowledgeProvider.get();
        GoodTaskRepo goodTask = goodTaskProvider.get();
        // The context comes from the module rather than from a provider, while each repository
        // comes from its own provider.
        return new TimepassContentRepo(module.context, facts, gk, lifehacks, motivations, todayKnowledge, goodTask);
    }
}
