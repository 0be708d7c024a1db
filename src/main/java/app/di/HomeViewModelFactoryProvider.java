/*
 * Turns nineteen injected providers into one HomeViewModelFactory per get call. The constructor
 * only stores the providers. get calls each one in HomeViewModelFactory's parameter order and
 * hands the results to that constructor, which does all the null checking. Nothing is cached here,
 * so two get calls give two separate factories. Whether those factories share dependency objects
 * depends on the providers supplied.
 */
package app.di;

import javax.inject.Provider;

import android.content.Context;

import com.google.gson.Gson;

import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.image.PermissionManager;
import app.music.player.MusicPlayer;
import app.navigation2.ActivityNavigator;
import app.notification.BraleTraHelper;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;
import app.quote.repository.MotivationQuoteRepository;
import app.repo.affirmation.AffirmationQuoteRepository;
import app.repo.fact.FactRepository;
import app.repository.knowledge.TodayKnowledgeRepository;
import app.db.LocalDataRepository;
import app.tags.ContentModelFactory;
import app.ui.explainer.ExplainerFactory;

import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

/**
 * It holds no AppModule and checks nothing itself; a null from any provider fails inside the
 * HomeViewModelFactory constructor, under that parameter's label.
 */
public final class HomeViewModelFactoryProvider implements Provider {

    /**
     * Provides the Context for the factory through injection, not from a module field.
     */
    public final Provider<Context> contextProvider;
    public final Provider<LocalDataRepository> localDataRepositoryProvider;
    public final Provider<BraleTraHelper> braleTraHelperProvider;
    public final Provider<PermissionManager> permissionHelperProvider;
    public final Provider<NotificationAssistantModel> notificationAssistantModelProvider;
    public final Provider<ActivityNavigator> navigationHelperProvider;
    public final Provider<ContentModelFactory> contentModelFactoryProvider;
    public final Provider<ExplainerFactory> explainerModelFactoryProvider;
    public final Provider<BooleanHelper> booleanHelperProvider;
    public final Provider<TodayKnowledgeRepository> knowledgeRepositoryProvider;
    public final Provider<FactRepository> factRepositoryProvider;
    public final Provider<MotivationQuoteRepository> motivationQuoteRepositoryProvider;
    public final Provider<UserManager> userProvider;
    public final Provider<MusicPlayer> musicPlayerProvider;
    public final Provider<AffirmationQuoteRepository> affirmationRepositoryProvider;
    public final Provider<AnalyticsManager> analyticsProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;
    public final Provider<Gson> gsonProvider;
    /**
     * Yields the TaskViewModelFactory that HomeViewModelFactory later asks for an
     * AppRecipeViewModel on each create call.
     */
    public final Provider<TaskViewModelFactory> recipeViewModelFactoryProvider;

    /**
     * Stores the providers without calling any of them, so building this provider is cheap and no
     * dependency is created until get first runs. The parameter, field and argument lists all
     * follow one order, so a new dependency must be added at the same position in each.
     */
    public HomeViewModelFactoryProvider(
            Provider<Context> contextProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<BraleTraHelper> braleTraHelperProvider,
            Provider<PermissionManager> permissionHelperProvider,
            Provider<NotificationAssistantModel> notificationAssistantModelProvider,
            Provider<ActivityNavigator> navigationHelperProvider,
            Provider<ContentModelFactory> contentModelFactoryProvider,
            Provider<ExplainerFactory> explainerModelFactoryProvider,
            Provider<BooleanHelper> booleanHelperProvider,
            Provider<TodayKnowledgeRepository> knowledgeRepositoryProvider,
            Provider<FactRepository> factRepositoryProvider,
            Provider<MotivationQuoteRepository> motivationQuoteRepositoryProvider,
            Provider<UserManager> userProvider,
            Provider<MusicPlayer> musicPlayerProvider,
            Provider<AffirmationQuoteRepository> affirmationRepositoryProvider,
            Provider<AnalyticsManager> analyticsProvider,
            Provider<SharedPrefs> sharedPrefProvider,
            Provider<Gson> gsonProvider,
            Provider<TaskViewModelFactory> recipeViewModelFactoryProvider) {
        this.contextProvider = contextProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.braleTraHelperProvider = braleTraHelperProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.notificationAssistantModelProvider = notificationAssistantModelProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.contentModelFactoryProvider = contentModelFactoryProvider;
        this.explainerModelFactoryProvider = explainerModelFactoryProvider;
        this.booleanHelperProvider = booleanHelperProvider;
        this.knowledgeRepositoryProvider = knowledgeRepositoryProvider;
        this.factRepositoryProvider = factRepositoryProvider;
        this.motivationQuoteRepositoryProvider = motivationQuoteRepositoryProvider;
        this.userProvider = userProvider;
        this.musicPlayerProvider = musicPlayerProvider;
        this.affirmationRepositoryProvider = affirmationRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.gsonProvider = gsonProvider;
        this.recipeViewModelFactoryProvider = recipeViewModelFactoryProvider;

    }

    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so the providers run in field order. If
        // one throws, the providers after it are not called and no factory is made.
        return new HomeViewModelFactory(
                contextProvider.get(),
                localDataRepositoryProvider.get(),
                braleTraHelperProvider.get(),
                permissionHelperProvider.get(),
                notificationAssistantModelProvider.get(),
                navigationHelperProvider.get(),
                contentModelFactoryProvider.get(),
                explainerModelFactoryProvider.get(),
                booleanHelperProvider.get(),
                knowledgeRepositoryProvider.get(),
                factRepositoryProvider.get(),
                motivationQuoteRepositoryProvider.get(),
                userProvider.get(),
                musicPlayerProvider.get(),
                affirmationRepositoryProvider.get(),
                analyticsProvider.get(),
                sharedPrefProvider.get(),
                gsonProvider.get(),
                recipeViewModelFactoryProvider.get());
    }
}
