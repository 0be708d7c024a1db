package app.remoteconfig;

import app.base.CoroutineUtils;

import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import d1.a.z;

import java.io.FileWriter;

import r1.k;
import r1.m.d;
import r1.m.k.a.e;
import r1.m.k.a.h;
import r1.p.a.p;
import r1.p.b.j;

/**
 * Coroutine body that starts one Remote Config fetch. Failures are logged, never propagated, and
 * the body always finishes with k.a.
 */
@e(c = "in.velmevia.besuccessful.backend.RemoteConfigManager$refresh$1", f = "RemoteConfigManager.kt", l = {}, m = "invokeSuspend")
public final class RemoteConfigRefreshTask extends h implements p<z, d<? super k>, Object> {
    public z scope;
    public final RemoteConfig manager;

    public RemoteConfigRefreshTask(RemoteConfig remoteConfig, d continuation) {
        super(2, continuation);
        this.manager = remoteConfig;
    }

    // Each launch gets a fresh instance that shares the same RemoteConfig and keeps obj as its
    // scope.
    @Override
    public final d<k> create(Object obj, d<?> continuation) {
        j.e(continuation, "completion");
        RemoteConfigRefreshTask task = new RemoteConfigRefreshTask(manager, continuation);
        task.scope = (z) obj;
        return (d<k>) (d) task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d<? super k> completion = (d<? super k>) obj2;
        j.e(completion, "completion");
        RemoteConfig owner = this.manager;
        completion.getContext();
        k kVar = k.a;
        CoroutineUtils.throwOnFailure(kVar);
        try {
            // fetch returns a Task that is not awaited. Only exceptions thrown while starting it
            // are caught.
            owner.remoteConfig.fetch();
        } catch (Exception error) {
            j.e(error, "e");
            j.e("AcmeException", "tag");
            try {
                String message = error.getMessage();
                if (message == null) message = "No Message In Exception";
                if (Logger2.fileLoggingEnabled) {
                    try {
                        FileWriter writer = Logger2.fileWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        // A failed file write goes to Logger2, and the fetch error still reaches
                        // Crashlytics below.
                        Logger2.logException(Logger2.instance, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Exception ignored) {
            }
        }
        return kVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        try {
            // Same path as in invoke: the fetch is not awaited, and errors go to the file log and
            // Crashlytics.
            manager.remoteConfig.fetch();
        } catch (Exception error) {
            j.e(error, "e");
            j.e("AcmeException", "tag");
            try {
                String message = error.getMessage();
                if (message == null) message = "No Message In Exception";
                if (Logger2.fileLoggingEnabled) {
                    try {
                        FileWriter writer = Logger2.fileWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Logger2.logException(Logger2.instance, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Exception ignored) {
            }
        }
        return k.a;
    }
}
