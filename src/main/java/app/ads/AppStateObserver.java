package app.ads;

import app.prep.PreparationUtil;
import app.base.CoroutineUtils;
import app.image.BackupResult;
import app.image.PreparationReady;

import d1.a.j0;
import d1.a.t0;

import in.velmevia.besuccessful.application.AppLifecycleEventObserver;

import java.util.Objects;

public final class AppStateObserver<T> implements k1.r.y {
    public final IxroMexHost host;

    public AppStateObserver(IxroMexHost host) {
        this.host = host;
    }

    @Override
    public void a(Object t) {
        // Only PreparationReady triggers this work. Every other result is ignored.
        if (r1.p.b.j.a((BackupResult) t, PreparationReady.instance)) {
            AppLifecycleEventObserver observer = host.outer;
            PreparationUtil preparation = observer.appPreparationManager;
            k1.r.y lifecycleObserver = (k1.r.y) observer.observer.getValue();
            Objects.requireNonNull(preparation);
            r1.p.b.j.e(lifecycleObserver, "observer");
            preparation.state.j(lifecycleObserver);
            observer.permissionHelper.refresh();
            t0 scope = t0.a;
            d1.a.x dispatcher = j0.a;
            // This launch happens on every PreparationReady value. The integrity setup below does
            // not repeat.
            CoroutineUtils.launch(scope, d1.a.a.m.b, null, new AppPreparedTask(observer, null), 2, null);
            IntegrityVerifier verifier = observer.integrityVerifier;
            // The integrity check is set up only once.
            if ((verifier.devErrorObserver != null ? 1 : 0) == 0) {
                // Assigning the observer before branching marks setup as done, whichever branch
                // runs. A later PreparationReady then skips both branches.
                verifier.devErrorObserver = new DevErrorObserver<>(verifier);
                // Only the exact value "yes" takes the premium-status path. Any other value starts
                // verification directly.
                if (r1.p.b.j.a("yes", verifier.remoteConfig.getString("pkg_integrity"))) {
                    GooglePaymentManager paymentManager = verifier.googlePaymentManager;
                    k1.r.q owner = verifier.lifecycleOwner;
                    k1.r.y<Boolean> devErrorObserver = verifier.devErrorObserver;
                    if (devErrorObserver == null) {
                        r1.p.b.j.k("devErrorObserver");
                        throw null;
                    }
                    Objects.requireNonNull(paymentManager);
                    r1.p.b.j.e(owner, "owner");
                    r1.p.b.j.e(devErrorObserver, "observer");
                    // On this path verification begins only when DevErrorObserver receives false.
                    paymentManager.premiumStatusLiveData.f(owner, devErrorObserver);
                } else {
                    CoroutineUtils.launch(scope, j0.a, null, new VerifyAllOptionsCoroutine(verifier, null), 2, null);
                }
            }
        }
    }
}
