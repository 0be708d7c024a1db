/*
 * Serves as a ViewModelProvider.Factory that always produces a GoodTimepassMixContentViewModel
 * from six dependencies supplied once at construction. The constructor rejects null for each
 * argument before storing it, and create() passes the same stored objects to every view model it
 * builds, so all view models from one factory share these repositories and the AdManager.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdManager;
import app.repo.affirmation.AffirmationQuoteRepository;
import app.repo.fact.FactRepository;
import app.repository.knowledge.TodayKnowledgeRepository;
import app.repository.soldefen.SoldeFenRepository;
import app.quote.repository.MotivationQuoteRepository;
import app.ui.goodtimepass.GoodTimepassMixContentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DailyContentViewModelFactory
        implements ViewModelProvider.Factory {

    public final @NonNull MotivationQuoteRepository quoteRepository;
    public final @NonNull AffirmationQuoteRepository affirmationRepository;
    public final @NonNull FactRepository factRepository;
    public final @NonNull SoldeFenRepository hackRepository;
    public final @NonNull TodayKnowledgeRepository todayKnowledgeRepository;
    public final @NonNull AdManager adManager;

    public DailyContentViewModelFactory(
            @NonNull MotivationQuoteRepository quoteRepository,
            @NonNull AffirmationQuoteRepository affirmationRepo,
            @NonNull FactRepository factRepository, @NonNull SoldeFenRepository hackRepository,
            @NonNull TodayKnowledgeRepository todayKnowledgeRepository,
            @NonNull AdManager adManager) {
        // Each checkNotNullParameter throws as soon as its argument is null, naming that
        // parameter, so a factory never exists with a null field. The check for the affirmation
        // argument uses the parameter name affirmationRepo, not the field name.
        Intrinsics.checkNotNullParameter(quoteRepository, "quoteRepository");
        Intrinsics.checkNotNullParameter(affirmationRepo, "affirmationRepo");
        Intrinsics.checkNotNullParameter(factRepository, "factRepository");
        Intrinsics.checkNotNullParameter(hackRepository, "hackRepository");
        Intrinsics.checkNotNullParameter(todayKnowledgeRepository, "todayKnowledgeRepository");
        Intrinsics.checkNotNullParameter(adManager, "adManager");
        this.quoteRepository = quoteRepository;
        this.affirmationRepository = affirmationRepo;
        this.factRepository = factRepository;
        this.hackRepository = hackRepository;
        this.todayKnowledgeRepository = todayKnowledgeRepository;
        this.adManager = adManager;
    }

    /**
     * create() looks at modelClass only to reject null and always builds a
     * GoodTimepassMixContentViewModel. The cast to T is unchecked, so the factory is only usable
     * where T is that type or a supertype of it.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(
            @NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A new view model is built on each call, but all six arguments are the factory's stored
        // fields, so two view models from this factory receive the same repository instances.
        return (T) new GoodTimepassMixContentViewModel(quoteRepository, this.affirmationRepository, this.factRepository,
                this.hackRepository, this.todayKnowledgeRepository, this.adManager);
    }
}
