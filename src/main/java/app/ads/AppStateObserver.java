/*
 * Reacts once the app's preparation state reports PreparationReady. It detaches the host's
 * observer from that state, refreshes permissions, runs AppPreparedTask on the main dispatcher and
 * sets up the integrity check. When remote config key pkg_integrity is yes, integrity checking
 * waits on the payment manager's premium status through a DevErrorObserver. Otherwise it starts
 * VerifyAllOptionsCoroutine on the default dispatcher right away. The verifier's devErrorObserver
 * field also marks that setup has already happened.
 */
package app.ads;

import app.prep.PreparationUtil;
import app.base.CoroutineUtils;
import app.image.BackupResult;
import app.image.PreparationReady;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import in.velmevia.besuccessful.application.AppLifecycleEventObserver;

import java.util.Objects;

public final class AppStateObserver<T> implements androidx.lifecycle.Observer {
    public final AppLifecycleEventObserver host;

    public AppStateObserver(AppLifecycleEventObserver host) {
        this.host = host;
    }

    /**
     * Any other BackupResult is ignored; a value that is not a BackupResult makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onChanged(Object t) {
        if (kotlin.jvm.internal.Intrinsics.areEqual((BackupResult) t, PreparationReady.instance)) {
            AppLifecycleEventObserver observer = host;
            PreparationUtil preparation = observer.getAppPreparationManager();
            // This is the observer the host registered on the preparation state; a null value
            // fails the check below.
            androidx.lifecycle.Observer lifecycleObserver = (androidx.lifecycle.Observer) observer.getObserver().getValue();
            Objects.requireNonNull(preparation);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleObserver, "observer");
            // Removing it first means later state changes no longer reach this handler.
            preparation.getState().removeObserver(lifecycleObserver);
            observer.getPermissionHelper().refresh();
            GlobalScope scope = GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The task is launched on the main dispatcher and not awaited, so the integrity setup
            // below proceeds at once.
            CoroutineUtils.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), null, (s, c) -> new AppPreparedTask(observer).run(c), 2, null);
            IntegrityVerifier verifier = observer.getIntegrityVerifier();
            // The integrity check is set up only once.
            if ((verifier.devErrorObserver != null ? 1 : 0) == 0) {
                verifier.devErrorObserver = new DevErrorObserver<>(verifier);
                // Only the exact string yes chooses the premium-status path; a missing or
                // different value runs verification directly.
                if (kotlin.jvm.internal.Intrinsics.areEqual("yes", verifier.remoteConfig.getString("pkg_integrity"))) {
                    GooglePaymentManager paymentManager = verifier.googlePaymentManager;
                    androidx.lifecycle.LifecycleOwner owner = verifier.lifecycleOwner;
                    androidx.lifecycle.Observer<Boolean> devErrorObserver = verifier.devErrorObserver;
                    if (devErrorObserver == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("devErrorObserver");
                        throw null;
                    }
                    Objects.requireNonNull(paymentManager);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devErrorObserver, "observer");
                    // LiveData delivers to this observer only while the owner's lifecycle is at
                    // least STARTED.
                    paymentManager.premiumStatusLiveData.observe(owner, devErrorObserver);
                } else {
                    CoroutineUtils.launch(scope, Dispatchers.getDefault(), null, new VerifyAllOptionsCoroutine(verifier, null), 2, null);
                }
            }
        }
    }
}
