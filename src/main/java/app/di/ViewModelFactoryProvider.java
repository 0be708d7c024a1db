/*
 * Supplies a ViewModelFactory by drawing one value from each of fifteen providers and passing them
 * to its constructor. Nothing is cached: each get() asks every provider again and builds a new
 * factory. Whether the dashboard dependencies are shared between factories therefore depends on
 * what those providers return. The view models themselves are only made later, when the returned
 * factory's create() runs.
 */
package app.di;

import android.content.Context;

import app.ads.UserManager;
import app.db.LocalDataRepository;
import app.image.PermissionManager;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;
import app.routine.TodoManager;
import app.tags.ContentModelFactory;
import app.ui.explainer.ExplainerFactory;

import com.google.gson.Gson;

import javax.inject.Provider;

/* Repo Layer DI */
public final class ViewModelFactoryProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ContentModelFactory> contentModelFactoryProvider;
    public final Provider<ExplainerFactory> explainerModelFactoryProvider;
    public final Provider<BooleanHelper> booleanHelperProvider;
    public final Provider<UserManager> userProvider;
    public final Provider<TodoManager> todoManagerProvider;
    public final Provider<LocalDataRepository> localDataRepositoryProvider;
    /**
     * Names follow the view model each factory builds, not its type: this provider yields an
     * OtherViewModelFactory, used for the DorvaTraViewModel.
     */
    public final Provider<OtherViewModelFactory> dorvaTraDiaryViewModelFactoryProvider;
    /**
     * Yields an AppViewModelFactory, used for the IxroMexViewModel.
     */
    public final Provider<AppViewModelFactory> ixroMexFactoryProvider;
    /**
     * When this is backed by AlneNixViewModelFactoryProvider, each get() produces a new
     * AlneNixViewModelFactory holding the context, database and user manager, with no DAO touched
     * yet.
     */
    public final Provider<AlneNixViewModelFactory> alneNixViewModelFactoryProvider;
    /**
     * Supplies a PermissionManager despite the helper name.
     */
    public final Provider<PermissionManager> permissionHelperProvider;
    public final Provider<BraleTraViewModelFactory> braleTraViewModelFactoryProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;
    /**
     * Yields a ZenViewModelFactory, used for the ChecklistViewModel.
     */
    public final Provider<ZenViewModelFactory> checklistViewModelFactoryProvider;
    public final Provider<Gson> gsonProvider;

    /**
     * Parameter order matches both the fields and the ViewModelFactory constructor, which keeps
     * the assignments and the call in get() lined up by position.
     */
    public ViewModelFactoryProvider(Provider<Context> contextProvider,
            Provider<ContentModelFactory> contentModelFactoryProvider,
            Provider<ExplainerFactory> explainerModelFactoryProvider, Provider<BooleanHelper> booleanHelperProvider,
            Provider<UserManager> userProvider, Provider<TodoManager> todoManagerProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<OtherViewModelFactory> dorvaTraDiaryViewModelFactoryProvider,
            Provider<AppViewModelFactory> ixroMexFactoryProvider,
            Provider<AlneNixViewModelFactory> alneNixViewModelFactoryProvider,
            Provider<PermissionManager> permissionHelperProvider,
            Provider<BraleTraViewModelFactory> braleTraViewModelFactoryProvider,
            Provider<SharedPrefs> sharedPrefProvider,
            Provider<ZenViewModelFactory> checklistViewModelFactoryProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.contentModelFactoryProvider = contentModelFactoryProvider;
        this.explainerModelFactoryProvider = explainerModelFactoryProvider;
        this.booleanHelperProvider = booleanHelperProvider;
        this.userProvider = userProvider;
        this.todoManagerProvider = todoManagerProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.dorvaTraDiaryViewModelFactoryProvider = dorvaTraDiaryViewModelFactoryProvider;
        this.ixroMexFactoryProvider = ixroMexFactoryProvider;
        this.alneNixViewModelFactoryProvider = alneNixViewModelFactoryProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.braleTraViewModelFactoryProvider = braleTraViewModelFactoryProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.checklistViewModelFactoryProvider = checklistViewModelFactoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // The fifteen get() calls run in field order and all complete before the factory is
        // constructed. An exception from any provider leaves no ViewModelFactory and skips the
        // providers after it.
        Context context = contextProvider.get();
        ContentModelFactory contentModelFactory = contentModelFactoryProvider.get();
        ExplainerFactory explainerModelFactory = explainerModelFactoryProvider.get();
        BooleanHelper booleanHelper = booleanHelperProvider.get();
        UserManager user = userProvider.get();
        TodoManager todoManager = todoManagerProvider.get();
        LocalDataRepository localDataRepository = localDataRepositoryProvider.get();
        OtherViewModelFactory dorvaTraDiaryViewModelFactory = dorvaTraDiaryViewModelFactoryProvider.get();
        AppViewModelFactory ixroMexFactory = ixroMexFactoryProvider.get();
        AlneNixViewModelFactory alneNixViewModelFactory = alneNixViewModelFactoryProvider.get();
        PermissionManager permissionHelper = permissionHelperProvider.get();
        BraleTraViewModelFactory braleTraViewModelFactory = braleTraViewModelFactoryProvider.get();
        SharedPrefs sharedPref = sharedPrefProvider.get();
        ZenViewModelFactory checklistViewModelFactory = checklistViewModelFactoryProvider.get();
        Gson gson = gsonProvider.get();
        // Arguments go in the ViewModelFactory constructor's order, context first and gson last.
        // The result is typed Object because this class implements the raw Provider.
        return new ViewModelFactory(context, contentModelFactory, explainerModelFactory,
                booleanHelper, user,
                todoManager, localDataRepository, dorvaTraDiaryViewModelFactory,
                ixroMexFactory, alneNixViewModelFactory, permissionHelper,
                braleTraViewModelFactory, sharedPref, checklistViewModelFactory, gson);
    }
}
