/*
 * Brings the parental-lock app-details screen in front of the user. The body may log an analytics
 * event, then builds an Intent for AppDetailsBlockActivity. On Android 10 and later it also posts
 * a notification carrying that Intent as a full-screen intent, and then it starts the activity
 * directly. If startActivity fails, the failure is logged and recorded rather than thrown.
 */
package app.blocker;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.base.CoroutineUtils;
import app.image.Logger2;
import app.image.NotificationIds;
import app.notify.NotificationUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.CoroutineScope;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.AppDetailsBlockActivity;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BlockAppDetailsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNotifBlockerManager manager;
    public CoroutineScope scope;

    public BlockAppDetailsCoroutine(kotlin.coroutines.Continuation completion, AppNotifBlockerManager manager) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        BlockAppDetailsCoroutine coroutine = new BlockAppDetailsCoroutine(completion, this.manager);
        coroutine.scope = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    /**
     * Builds a new instance bound to the given scope and runs its body immediately, discarding the
     * body's result and returning Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        BlockAppDetailsCoroutine coroutine = new BlockAppDetailsCoroutine(completion, this.manager);
        coroutine.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.checkResult(result);
        // The event is sent only when the analytics wrapper reports the parental_lock string as
        // trackable for this context.
        if (this.manager.analyticsWrapper.shouldTrack(this.manager.context, R.string.parental_lock)) {
            this.manager.analytics.logAppBlockerEvent("parental_lock_app_details_overlay");
        }
        Context context = this.manager.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AppDetailsBlockActivity.class);
        // NEW_TASK is needed to start an activity from a non-Activity context. CLEAR_TASK clears
        // the task that will host the block screen, so it starts fresh on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // From Android 10, starting activities from the background is restricted, so a
        // full-screen-intent notification gives a second route to the same screen; the direct
        // start below is still tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppNotifBlockerManager appNotifBlockerManager = this.manager;
            String string = appNotifBlockerManager.context.getString(R.string.parental_lock);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.parental_lock)");
            String string2 = appNotifBlockerManager.context.getString(R.string.tap_here_for_details);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.tap_here_for_details)");
            Context notificationContext = appNotifBlockerManager.context;
            int notificationId = NotificationIds.appWelleVexId;
            // The notification id doubles as the request code, so repeated calls reuse one
            // PendingIntent and FLAG_UPDATE_CURRENT refreshes its Intent. FLAG_IMMUTABLE stops the
            // receiver from changing that Intent.
            PendingIntent activity = PendingIntent.getActivity(notificationContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            androidx.core.app.NotificationCompat.Builder builder = NotificationUtil.createBuilder(appNotifBlockerManager.notifUtil, "App_Privacy_Lock_Channel", string, string2, 0, false, false, 56);
            builder.setFullScreenIntent(activity, true);
            NotificationUtil notifUtil = appNotifBlockerManager.notifUtil;
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "notification.build()");
            notifUtil.show(notificationId, notification);
        }
        try {
            // Runs on every API level; below Android 10 this is the only route to the screen.
            this.manager.context.startActivity(intent);
        } catch (Exception e) {
            Exception exception = e;
            Intrinsics.checkNotNullParameter(exception, "e");
            String tag = "GoodAppException";
            Intrinsics.checkNotNullParameter(tag, "tag");
            // Reporting has its own try, so a failing file write or Crashlytics call cannot escape
            // the handler. A null message is logged as a fixed placeholder.
            try {
                String message = exception.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.fileWriter;
                        if (fileWriter != null) {
                            // Each line holds a millisecond timestamp, the tag and the message,
                            // and is written only when file logging is enabled and a writer is
                            // open.
                            fileWriter.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
                        }
                    } catch (Exception e2) {
                        Logger2.logException(Logger2.INSTANCE, e2, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(exception);
            } catch (Exception e5) {
                // failures while reporting are ignored
            }
        }
        return Unit.INSTANCE;
    }
}
