/*
 * Receives the chosen app list for the lock and either stores it on the owning fragment or refuses
 * it. A list longer than five, when the feature is locked for the user, opens the pro dialog and
 * returns, so the fragment keeps its earlier list.
 */
package app.lock;

import app.ads.UserManager;
import app.model.InstalledApp;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppListCallback extends Lambda<Unit> implements Function1<List<InstalledApp>, Unit> {
    public final AppWelleVexFragment owner;

    public AppListCallback(AppWelleVexFragment appWelleVexFragment) {
        super(1);
        this.owner = appWelleVexFragment;
    }

    @Override
    public Unit invoke(List<InstalledApp> obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "apps");
        // Locking more than five apps needs the pro feature
        if (list.size() > 5) {
            UserManager user = this.owner.getUser();
            FEATURES features = FEATURES.APP_PRIVACY_LOCK_FEATURE;
            if (user.isFeatureLocked(features)) {
                this.owner.getBaseActivity().showProFeatureDialog(features, R.string.app_lock_size_pro);
                return Unit.INSTANCE;
            }
        }
        // A list of five or fewer, or of any size once the feature is unlocked, replaces the
        // owner's list outright before updateSelectedApps redraws from it.
        this.owner.apps = list;
        this.owner.updateSelectedApps();
        return Unit.INSTANCE;
    }
}
