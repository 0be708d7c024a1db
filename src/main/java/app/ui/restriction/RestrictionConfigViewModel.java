/*
 * Holds the state for restriction editing in three LiveData values: the app selection of a loaded
 * package group, the restriction model being edited, and the save status. The fragment seeds and
 * observes them and launches its load and save coroutines in this view model's scope. buildItems
 * returns at once because there is no item list to build.
 */
package app.ui.restriction;

import app.db.LocalDataRepository;
import app.alarm.data.AppPackages;
import app.alarm.data.RestrictionModel;
import app.image.BackupResult;
import app.image.PreparationIdle;
import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RestrictionConfigViewModel extends BaseViewModel {
    public final MutableLiveData<AppPackages> appSelection;
    public final MutableLiveData<RestrictionModel> modelLiveData;
    /**
     * Required to be non-null by the constructor check.
     */
    public LocalDataRepository localRepository;
    public final MutableLiveData<BackupResult> statusLiveData;

    public RestrictionConfigViewModel(LocalDataRepository localDataRepository) {
        super("RestrictionConfigViewModel");
        Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
        this.appSelection = new MutableLiveData<>();
        this.modelLiveData = new MutableLiveData<>();
        this.statusLiveData = new MutableLiveData<>();
        this.localRepository = localDataRepository;
        // postValue is asynchronous: the idle status reaches the LiveData later on the main
        // thread, not during construction.
        this.statusLiveData.postValue(PreparationIdle.instance);
    }

    @Override // app.viewmodel.BaseViewModel
    public Object buildItems(kotlin.coroutines.Continuation<? super Unit> dVar) {
        return Unit.INSTANCE;
    }
}
