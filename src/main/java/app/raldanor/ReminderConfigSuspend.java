/*
 * Coroutine body for a RaldaNorManager config change. It first refreshes the manager's alarm, then
 * serialises the manager's config with Gson and stores the JSON through SharedPrefs. create and
 * invoke each build a fresh copy bound to the same manager with the given completion. The body has
 * no suspension points, so it runs straight through on whichever dispatcher starts it.
 */
package app.raldanor;

import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.features.screen_reminder.RaldaNorManager$updateReminderConfig$1", f = "RaldaNorManager.kt", l = {}, m = "invokeSuspend")
public final class ReminderConfigSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the scope passed to create or invoke; invokeSuspend never reads it.
    public CoroutineScope p$;
    public final RaldaNorManager manager;

    public ReminderConfigSuspend(RaldaNorManager raldaNorManager, Continuation completion) {
        super(2, completion);
        this.manager = raldaNorManager;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ReminderConfigSuspend reminderConfigCoroutine = new ReminderConfigSuspend(this.manager, completion);
        reminderConfigCoroutine.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) reminderConfigCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        ReminderConfigSuspend reminderConfigCoroutine = new ReminderConfigSuspend(this.manager, completion);
        reminderConfigCoroutine.p$ = (CoroutineScope) value;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here, and invoke returns Unit whatever invokeSuspend
        // produced.
        reminderConfigCoroutine.invokeSuspend(unit);
        return unit;
    }

    // Reschedules the alarm and persists the current reminder config as JSON.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is refreshed or saved
        // in that case.
        CoroutineUtils.throwOnFailure(result);
        // Runs before the save, so if serialisation or saving throws, the alarm has already been
        // refreshed from the new config.
        RaldaNorManager.refreshAlarm(this.manager);
        RaldaNorManager raldaNorManager = this.manager;
        SharedPrefs sharedPref = raldaNorManager.sharedPref;
        Gson gson = raldaNorManager.gson;
        // The whole config object is written each time, replacing any stored value rather than
        // merging with it.
        String json = gson.toJson(raldaNorManager.config);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(reminderConfig)");
        sharedPref.saveReminderConfig(json);
        return Unit.INSTANCE;
    }
}
