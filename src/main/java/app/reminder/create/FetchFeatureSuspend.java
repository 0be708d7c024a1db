/*
 * A one-argument suspend block that loads the alarm attached to the feature whose id is stored
 * under "feature_id" in the dialog's arguments. Both entry points run the same repository lookup,
 * so either one gives the same result.
 */
package app.reminder.create;

import android.os.Bundle;
import android.view.View;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;

public final class FetchFeatureSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super AlarmEntity>, Object> {

    public final Bundle arguments;

    public final CreateReminderDialog fragment;

    public final View view;

    public FetchFeatureSuspend(Bundle bundle, kotlin.coroutines.Continuation dVar, CreateReminderDialog createReminderDialog, View view) {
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
        // The key is read as an int. A missing key, or one stored as a long, makes Bundle.getInt
        // return 0, so feature 0 is queried.
        return fragment.getLocalDataRepository().alarmDao().getByFeature(arguments.getInt("feature_id"));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return this.fragment.getLocalDataRepository().alarmDao().getByFeature(this.arguments.getInt("feature_id"));
    }
}
