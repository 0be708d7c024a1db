package app.ui.restriction;

import app.db.LocalDataRepository;
import app.alarm.data.AppPackages;
import app.alarm.data.RestrictionModel;
import app.image.BackupResult;
import app.image.PreparationIdle;
import app.viewmodel.BaseViewModel;

import k1.r.x;

import r1.k;
import r1.p.b.j;

/**
 * Holds the screen state: the selected package group, the restriction model and the save status.
 * These values outlive a recreated view, which is why the fragment seeds modelLiveData only while
 * it is empty.
 */
public final class RestrictionConfigViewModel extends BaseViewModel {
    public final x<AppPackages> appSelection;
    public final x<RestrictionModel> modelLiveData;
    public LocalDataRepository localRepository;
    public final x<BackupResult> statusLiveData;

    public RestrictionConfigViewModel(LocalDataRepository localDataRepository) {
        super("RestrictionConfigViewModel");
        j.e(localDataRepository, "localDataRepository");
        this.appSelection = new x<>();
        this.modelLiveData = new x<>();
        this.statusLiveData = new x<>();
        this.localRepository = localDataRepository;
        this.statusLiveData.i(PreparationIdle.instance);
    }

    @Override // app.viewmodel.BaseViewModel
    public Object doWork(r1.m.d<? super k> dVar) {
        // Has no work of its own. Loading and saving are launched as separate coroutines by the
        // fragment.
        return k.a;
    }
}
