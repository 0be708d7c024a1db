/*
 * A one-argument suspend block that loads the alarm for one task. The task is picked by the int
 * "feature_id" and the long "task_id" from the dialog's arguments, and both entry points run the
 * same lookup.
 */
package app.reminder.create;

import android.os.Bundle;
import android.view.View;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;

public final class FetchTaskSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super AlarmEntity>, Object> {

    public final Bundle arguments;

    public final CreateReminderDialog fragment;

    public final View view;

    public FetchTaskSuspend(Bundle bundle, kotlin.coroutines.Continuation dVar, CreateReminderDialog createReminderDialog, View view) {
        super(1, dVar);
        this.arguments = bundle;
        this.fragment = createReminderDialog;
        this.view = view;
    }

    @Override
    public final Object invoke(kotlin.coroutines.Continuation<? super AlarmEntity> obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        Bundle arguments = this.arguments;
        CreateReminderDialog fragment = this.fragment;
        completion.getContext();
        CoroutineUtils.throwOnFailure(kotlin.Unit.INSTANCE);
        // Each key falls back to 0 when it is absent, so a missing task id queries task 0 within
        // the given feature. The feature key must be stored as an int for getInt to read it.
        return fragment.getLocalDataRepository().alarmDao().getByTask(arguments.getInt("feature_id"), arguments.getLong("task_id"));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return this.fragment.getLocalDataRepository().alarmDao().getByTask(this.arguments.getInt("feature_id"), this.arguments.getLong("task_id"));
    }
}
