/*
 * A ViewModelProvider.Factory that always produces a HomeDashboardViewModel. It holds the
 * dashboard's direct dependencies plus five view-model factories. create() calls each of those
 * factories once to build a child view model and passes it straight into the dashboard's
 * constructor. The fields are set once in the constructor and reused by every create() call.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.UserManager;
import app.checklist.viewmodel.ChecklistViewModel;
import app.dashboard.home.HomeDashboardViewModel;
import app.db.LocalDataRepository;
import app.image.PermissionManager;
import app.ixromex.IxroMexViewModel;
import app.dorvatra.ui.DorvaTraViewModel;
import app.braletra.BraleTraViewModel;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;
import app.routine.TodoManager;
import app.tags.ContentModelFactory;
import app.alnenix.AlneNixViewModel;
import app.ui.explainer.ExplainerFactory;

import com.google.gson.Gson;

/* Repo Layer DI */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final ContentModelFactory contentModelFactory;
    public final ExplainerFactory explainerModelFactory;
    public final BooleanHelper booleanHelper;
    public final UserManager user;
    public final TodoManager todoManager;
    public final LocalDataRepository localDataRepository;
    /**
     * These field names follow the view model each factory is asked for in create, not the factory
     * type. For example, the OtherViewModelFactory builds the DorvaTraViewModel.
     */
    public final OtherViewModelFactory dorvaTraDiaryViewModelFactory;
    /**
     * An AppViewModelFactory, used in create to build the IxroMexViewModel.
     */
    public final AppViewModelFactory ixroMexFactory;
    public final AlneNixViewModelFactory alneNixViewModelFactory;
    public final PermissionManager permissionHelper;
    public final BraleTraViewModelFactory braleTraViewModelFactory;
    public final SharedPrefs sharedPref;
    /**
     * A ZenViewModelFactory, used in create to build the ChecklistViewModel.
     */
    public final ZenViewModelFactory checklistViewModelFactory;
    public final Gson gson;

    /**
     * Parameter order matches the field order, which ViewModelFactoryProvider.get() follows when
     * it calls this constructor.
     */
    public ViewModelFactory(Context context, ContentModelFactory contentModelFactory,
            ExplainerFactory explainerModelFactory, BooleanHelper booleanHelper, UserManager user,
            TodoManager todoManager, LocalDataRepository localDataRepository,
            OtherViewModelFactory dorvaTraDiaryViewModelFactory, AppViewModelFactory ixroMexFactory,
            AlneNixViewModelFactory alneNixViewModelFactory, PermissionManager permissionHelper,
            BraleTraViewModelFactory braleTraViewModelFactory, SharedPrefs sharedPref,
            ZenViewModelFactory checklistViewModelFactory, Gson gson) {
        this.context = context;
        this.contentModelFactory = contentModelFactory;
        this.explainerModelFactory = explainerModelFactory;
        this.booleanHelper = booleanHelper;
        this.user = user;
        this.todoManager = todoManager;
        this.localDataRepository = localDataRepository;
        this.dorvaTraDiaryViewModelFactory = dorvaTraDiaryViewModelFactory;
        this.ixroMexFactory = ixroMexFactory;
        this.alneNixViewModelFactory = alneNixViewModelFactory;
        this.permissionHelper = permissionHelper;
        this.braleTraViewModelFactory = braleTraViewModelFactory;
        this.sharedPref = sharedPref;
        this.checklistViewModelFactory = checklistViewModelFactory;
        this.gson = gson;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored: whatever class is asked for, the result is a new
        // HomeDashboardViewModel cast to T. The child view models come from calling each factory's
        // create() directly, not through a ViewModelProvider, so for the AlneNixViewModel each
        // call means a fresh instance with DAOs read from the database at that moment. The
        // explainer factory is passed before the content model factory, the reverse of this
        // class's constructor order.
        return (T) new HomeDashboardViewModel(
                context,
                explainerModelFactory,
                contentModelFactory,
                booleanHelper, user,
                todoManager,
                localDataRepository,
                dorvaTraDiaryViewModelFactory.create(DorvaTraViewModel.class),
                ixroMexFactory.create(IxroMexViewModel.class),
                alneNixViewModelFactory.create(AlneNixViewModel.class),
                permissionHelper,
                braleTraViewModelFactory.create(BraleTraViewModel.class),
                sharedPref,
                checklistViewModelFactory.create(ChecklistViewModel.class),
                gson);
    }
}
