/*
 * Creates HomeViewModel instances for a ViewModelProvider from eighteen dependencies fixed when
 * the factory is built, plus an AppRecipeViewModel obtained on demand. The constructor rejects any
 * null argument and stores each value. create then passes the stored values straight to
 * HomeViewModel in the same order. The factory keeps no per-call state, so every create call
 * builds a new HomeViewModel from the current field values.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.image.PermissionManager;
import app.music.player.MusicPlayer;
import app.navigation2.ActivityNavigator;
import app.notification.BraleTraHelper;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;
import app.quote.repository.MotivationQuoteRepository;
import app.recipe.AppRecipeViewModel;
import app.repo.affirmation.AffirmationQuoteRepository;
import app.repo.fact.FactRepository;
import app.repository.knowledge.TodayKnowledgeRepository;
import app.db.LocalDataRepository;
import app.tags.ContentModelFactory;
import app.ui.explainer.ExplainerFactory;

import in.velmevia.besuccessful.ui.home.HomeViewModel;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {

    /**
     * These fields are public and non-final, so code holding the factory can replace them after
     * construction. create reads them at call time, and such replacements bypass the constructor's
     * null checks.
     */
    public Context context;
    public LocalDataRepository localDataRepository;
    public BraleTraHelper braleTraHelper;
    public PermissionManager permissionHelper;
    public NotificationAssistantModel notificationAssistantModel;
    public ActivityNavigator navigationHelper;
    public ContentModelFactory contentModelFactory;
    public ExplainerFactory explainerModelFactory;
    public BooleanHelper booleanHelper;
    public TodayKnowledgeRepository knowledgeRepository;
    public FactRepository factRepository;
    public MotivationQuoteRepository motivationQuoteRepository;
    public UserManager user;
    public MusicPlayer musicPlayer;
    public AffirmationQuoteRepository affirmationRepository;
    public AnalyticsManager analytics;
    public SharedPrefs sharedPref;
    public Gson gson;
    /**
     * The only final field; create asks it for an AppRecipeViewModel on every call.
     */
    public final TaskViewModelFactory recipeViewModelFactory;

    /**
     * HomeViewModelFactoryProvider calls this with freshly resolved dependencies. A null argument
     * fails before any field is assigned, so no partly filled factory is ever returned.
     */
    public HomeViewModelFactory(
            Context context,
            LocalDataRepository localDataRepository,
            BraleTraHelper braleTraHelper,
            PermissionManager permissionHelper,
            NotificationAssistantModel notificationAssistantModel,
            ActivityNavigator navigationHelper,
            ContentModelFactory contentModelFactory,
            ExplainerFactory explainerModelFactory,
            BooleanHelper booleanHelper,
            TodayKnowledgeRepository knowledgeRepository,
            FactRepository factRepository,
            MotivationQuoteRepository motivationQuoteRepository,
            UserManager user,
            MusicPlayer musicPlayer,
            AffirmationQuoteRepository affirmationRepository,
            AnalyticsManager analytics,
            SharedPrefs sharedPref,
            Gson gson,
            TaskViewModelFactory recipeViewModelFactory) {

        // --- Assert Non-Null Dependencies ---
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
        Intrinsics.checkNotNullParameter(braleTraHelper, "braleTraHelper");
        Intrinsics.checkNotNullParameter(permissionHelper, "permissionHelper");
        Intrinsics.checkNotNullParameter(notificationAssistantModel, "notificationAssistantModel");
        Intrinsics.checkNotNullParameter(navigationHelper, "navigationHelper");
        Intrinsics.checkNotNullParameter(contentModelFactory, "contentModelFactory");
        Intrinsics.checkNotNullParameter(explainerModelFactory, "explainerModelFactory");
        Intrinsics.checkNotNullParameter(booleanHelper, "booleanHelper");
        Intrinsics.checkNotNullParameter(knowledgeRepository, "knowledgeRepository");
        Intrinsics.checkNotNullParameter(factRepository, "factRepository");
        Intrinsics.checkNotNullParameter(motivationQuoteRepository, "motivationQuoteRepo");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(musicPlayer, "musicPlayer");
        Intrinsics.checkNotNullParameter(affirmationRepository, "affirmationRepo");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // A null SharedPrefs is reported under the label sharefPref, since that is the string
        // given to this check.
        Intrinsics.checkNotNullParameter(sharedPref, "sharefPref");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(recipeViewModelFactory, "recipeViewModelFactory");

        this.context = context;
        this.localDataRepository = localDataRepository;
        this.braleTraHelper = braleTraHelper;
        this.permissionHelper = permissionHelper;
        this.notificationAssistantModel = notificationAssistantModel;
        this.navigationHelper = navigationHelper;
        this.contentModelFactory = contentModelFactory;
        this.explainerModelFactory = explainerModelFactory;
        this.booleanHelper = booleanHelper;
        this.knowledgeRepository = knowledgeRepository;
        this.factRepository = factRepository;
        this.motivationQuoteRepository = motivationQuoteRepository;
        this.user = user;
        this.musicPlayer = musicPlayer;
        this.affirmationRepository = affirmationRepository;
        this.analytics = analytics;
        this.sharedPref = sharedPref;
        this.gson = gson;
        this.recipeViewModelFactory = recipeViewModelFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is checked only for null and is otherwise ignored. A HomeViewModel is
        // returned whatever class is requested, and because the cast is unchecked, a mismatch
        // fails only where the caller uses the result as T.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Prints to standard output on every call; since a ViewModelProvider calls create only
        // when its store lacks the model, each print marks a newly built HomeViewModel.
        System.out.println("HomeViewModelFactory creating new");
        // The last argument comes from calling recipeViewModelFactory.create directly, so that
        // AppRecipeViewModel is obtained outside any ViewModelStore; the other arguments follow
        // the field order.
        return (T) new HomeViewModel(
                context,
                localDataRepository,
                braleTraHelper,
                permissionHelper,
                notificationAssistantModel,
                navigationHelper,
                contentModelFactory,
                explainerModelFactory,
                booleanHelper,
                knowledgeRepository,
                factRepository,
                motivationQuoteRepository,
                user,
                musicPlayer,
                affirmationRepository,
                analytics,
                sharedPref,
                gson,
                recipeViewModelFactory.create(AppRecipeViewModel.class));
    }
}
