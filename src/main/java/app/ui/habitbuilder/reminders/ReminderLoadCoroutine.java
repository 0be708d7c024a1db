/*
 * Suspend body that finds the alarm the habit-breaker config screen edits and returns it as an
 * AlarmEntity. It reads extra_alarm_id from the fragment's arguments; a non-zero id fetches the
 * latest stored task, and if that task's metadata carries data, parses the JSON into the
 * fragment's habitBreakerInfo. Parse errors are logged and swallowed, so the stored entity is
 * still returned. With no id, or no stored task, a new enabled habit-breaker entity is built
 * instead.
 */
package app.ui.habitbuilder.reminders;

import android.os.Bundle;

import app.base.CoroutineUtils;
import app.alarm.data.AlarmEntity;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.ui.habit_builder.HabiBreakerInfo;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

import java.io.FileWriter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.habit_builder.HabitBreakerFragment$getReminder$2", f = "HabitBreakerFragment.kt", l = {}, m = "invokeSuspend")
public final class ReminderLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by create and invoke to the receiving scope; the body never reads it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final HabitBreakerConfigFragment fragment;

    public ReminderLoadCoroutine(HabitBreakerConfigFragment habitBreakerConfigFragment, kotlin.coroutines.Continuation dVar) {
        super(2, dVar);
        this.fragment = habitBreakerConfigFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dVar, "completion");
        ReminderLoadCoroutine reminderLoadCoroutine = new ReminderLoadCoroutine(this.fragment, dVar);
        reminderLoadCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) reminderLoadCoroutine;
    }

    // Builds a fresh instance for the scope and runs its body at once, so no call reuses this
    // instance's state.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ReminderLoadCoroutine reminderLoadCoroutine = new ReminderLoadCoroutine(this.fragment, completion);
        reminderLoadCoroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return reminderLoadCoroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the resumed value before any work is done.
        CoroutineUtils.throwOnFailure(obj);
        Bundle mArguments = this.fragment.getArguments();
        long alarmId;
        if (mArguments != null) {
            // Missing arguments and a missing key both give 0, which this body treats as no saved
            // alarm.
            alarmId = mArguments.getLong("extra_alarm_id", 0L);
        } else {
            alarmId = 0L;
        }
        AlarmEntity alarmEntity = null;
        if (alarmId != 0L) {
            AlarmEntity latestTask = this.fragment.getLocalDataRepository().getAlneNixDao().getLatestTask(alarmId);
            if (latestTask != null) {
                ReminderMetaData metadata = latestTask.getMetaData(this.fragment.getGson());
                // Only non-empty data is parsed; empty data keeps the fragment's current
                // habitBreakerInfo.
                if (metadata.getData().length() > 0) {
                    try {
                        HabitBreakerConfigFragment habitBreakerConfigFragment = this.fragment;
                        Object fromJson = habitBreakerConfigFragment.getGson().fromJson(metadata.getData(), HabiBreakerInfo.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(data, HabiBreakerInfo::class.java)");
                        // Replaces the whole object, so any text set on the old one is dropped.
                        habitBreakerConfigFragment.habitBreakerInfo = (HabiBreakerInfo) fromJson;
                    } catch (Exception e) {
                        // Reporting is wrapped too, so a failure while logging or sending to
                        // Crashlytics is swallowed as well and loading still completes.
                        try {
                            String message = e.getMessage();
                            if (message == null) {
                                message = "No Message In Exception";
                            }
                            // Written to the log file only while the logger is enabled and its
                            // writer is open; a write error goes to Logger2.logException.
                            if (Logger2.enabled) {
                                try {
                                    FileWriter writer = Logger2.writer;
                                    if (writer != null) {
                                        writer.write(System.currentTimeMillis() + " HandledException :: " + message + "\n");
                                    }
                                } catch (Exception writeError) {
                                    Logger2.logException(Logger2.INSTANCE, writeError, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // A stored row becomes the result even when its metadata failed to parse.
                alarmEntity = latestTask;
            }
        }
        // Used for id 0 or an id with no stored row: a new alarm switched on, whose featureId is
        // the habit-breaker handler's order.
        if (alarmEntity == null) {
            alarmEntity = new AlarmEntity();
            alarmEntity.isOn = true;
            alarmEntity.featureId = HandlerType.HABIT_BREAKER.order;
            alarmEntity.getMetaData(this.fragment.getGson());
        }
        return alarmEntity;
    }
}
