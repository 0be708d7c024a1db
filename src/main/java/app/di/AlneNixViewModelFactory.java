package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.UserManager;
import app.alnenix.AlneNixViewModel;
import in.velmevia.besuccessful.repository.AppDatabase;

public final class AlneNixViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final AppDatabase db;
    public final UserManager user;

    public AlneNixViewModelFactory(Context context, AppDatabase db, UserManager user) {
        this.context = context;
        this.db = db;
        this.user = user;
    }

    /**
     * modelClass is not consulted. A AlneNixViewModel is always built, with the progress and
     * bookmark DAOs read from db at that moment.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AlneNixViewModel(context, db.progressDao(), db.bookmarkDao(), user);
    }
}
