/*
 * Serializes the user's local info with Gson and passes the JSON to UserManager.saveUserInfoRemote
 * as a coroutine body. create and invoke each build a fresh instance bound to the given
 * continuation and scope, and invoke then runs the body at once. The body has no suspension
 * points, so it finishes in one call, and any Exception is logged and reported rather than thrown.
 */
package app.ads;

import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.application.User$saveRemoteUserInfoAsync$1", f = "User.kt", l = {}, m = "invokeSuspend")
public final class MergeLocalInfoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public kotlinx.coroutines.CoroutineScope p$;
    public final UserManager user;

    public MergeLocalInfoCoroutine(UserManager user, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.user = user;
    }

    // Called by the coroutine machinery to get a new instance per launch; obj is cast to
    // CoroutineScope without a check.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        MergeLocalInfoCoroutine mergeLocalInfoCoroutine = new MergeLocalInfoCoroutine(this.user, completion);
        mergeLocalInfoCoroutine.p$ = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) mergeLocalInfoCoroutine;
    }

    // Runs the body synchronously on a new instance and returns Unit whatever the body did.
    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        MergeLocalInfoCoroutine mergeLocalInfoCoroutine = new MergeLocalInfoCoroutine(this.user, completion);
        mergeLocalInfoCoroutine.p$ = scope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mergeLocalInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    // The resume value goes through CoroutineUtils.throwOnFailure before any work, so a failed
    // resumption stops ahead of the save.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        try {
            String json = this.user.gson.toJson(this.user.userInfo);
            // A null from toJson is replaced with an empty JSON object, so saveUserInfoRemote
            // always receives a string.
            if (json == null) {
                json = "{}";
            }
            this.user.saveUserInfoRemote(json);
        } catch (Exception e) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AcmeException", "tag");
            try {
                // An exception without a message is logged with a fixed placeholder text instead
                // of "null".
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                // The file log is written only when Logger2 is enabled and its writer exists; a
                // failed write goes to Logger2 and does not stop the Crashlytics report.
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Logger2.logException$default(Logger2.INSTANCE, writeError, null, false, 6);
                    }
                }
                // Any Exception raised here, including by Crashlytics itself, is swallowed by the
                // outer catch, so the coroutine still completes with Unit.
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
