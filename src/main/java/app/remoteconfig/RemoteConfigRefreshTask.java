/*
 * Coroutine block that starts a fetch on a given RemoteConfig and returns without waiting for the
 * fetch task. create builds a fresh copy bound to the launching scope. invoke and invokeSuspend
 * each run the same body: they call fetch, and an exception thrown while starting it is written to
 * the file log when file logging is on, then recorded in Crashlytics.
 */
package app.remoteconfig;

import app.base.CoroutineUtils;

import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.CoroutineScope;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that starts one Remote Config fetch. Failures are logged, never propagated, and
 * the body always finishes with Unit.INSTANCE.
 */
@DebugMetadata(c = "in.velmevia.besuccessful.backend.RemoteConfigManager$refresh$1", f = "RemoteConfigManager.kt", l = {}, m = "invokeSuspend")
public final class RemoteConfigRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the launching scope and not read anywhere in this class.
    public CoroutineScope scope;
    public final RemoteConfig manager;

    public RemoteConfigRefreshTask(RemoteConfig remoteConfig, Continuation continuation) {
        // Arity 2 matches the Function2 interface, which takes a scope and a completion.
        super(2, continuation);
        this.manager = remoteConfig;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Each create call returns a new instance, so every launch gets its own continuation and
        // scope.
        RemoteConfigRefreshTask task = new RemoteConfigRefreshTask(manager, continuation);
        task.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation<? super Unit> completion = (Continuation<? super Unit>) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        RemoteConfig owner = this.manager;
        // The context is read but not used, and the body runs directly in the caller instead of
        // through create and resume.
        completion.getContext();
        Unit kVar = Unit.INSTANCE;
        // Unit is not a failure result, so this check passes and the body runs.
        CoroutineUtils.throwOnFailure(kVar);
        try {
            // fetch returns a task that is not awaited, so only exceptions thrown while starting
            // the fetch reach the catch below. A task that fails later goes unobserved here.
            owner.remoteConfig.fetch();
        } catch (Exception error) {
            Intrinsics.checkNotNullParameter(error, "e");
            Intrinsics.checkNotNullParameter("AcmeException", "tag");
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
                        // A failed file write is handed to Logger2 instead of escaping, so the
                        // Crashlytics report below still runs.
                        Logger2.logException(Logger2.instance, writeError, null, false, 6);
                    }
                }
                // Runs whether or not file logging is on.
                FirebaseCrashlytics.getInstance().recordException(error);
            } catch (Exception ignored) {
            }
        }
        return kVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failure result passed in on resume. Otherwise the body below runs
        // once.
        CoroutineUtils.throwOnFailure(obj);
        try {
            // Same fetch-and-report body as invoke. Any error while reporting is dropped, so the
            // result is always Unit.
            manager.remoteConfig.fetch();
        } catch (Exception error) {
            Intrinsics.checkNotNullParameter(error, "e");
            Intrinsics.checkNotNullParameter("AcmeException", "tag");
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
        return Unit.INSTANCE;
    }
}
