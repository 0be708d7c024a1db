package in.velmevia.besuccessful.broadcast;

import android.content.Context;
import android.content.Intent;

import in.velmevia.besuccessful.broadcast.BaseBroadcastReceiver;
import app.image.Logger2;
import app.image.PermissionManager;
import app.base.CoroutineUtils;
import app.prep.ReminderPrepTask;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import in.velmevia.besuccessful.application.BeSuccessfullApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the boot broadcast: the injected PermissionManager reads the grants again and the stored
 * reminders are set again (ReminderPrepTask). The finish
 * listener is invoked on both branches, so the broadcast is always released.
 */
public final class BootReceiver extends BaseBroadcastReceiver {

    public PermissionManager permissionHelper;

    @Override public String handleIntent(Context context, Intent intent, Function0<Unit> finishListener) {
        Logger2.INSTANCE.log("SampleBootReceiver", "Boot Receiver Intent Received");
        BeSuccessfullApplication application = null;
        Context appContext = context.getApplicationContext();
        if (appContext instanceof BeSuccessfullApplication) {
            application = (BeSuccessfullApplication) appContext;
        }
        if (application != null) {
            // permissionHelper is only set by this injection, so it must run before
            // onBootCompleted is called.
            application.getAppComponent().injectBootReceiver(this);
            permissionHelper.onBootCompleted();
            // Pending alarms do not survive a restart: every stored reminder is set again.
            final BeSuccessfullApplication app = application;
            CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null,
                    (scope, c) -> new ReminderPrepTask().prepare(app, app.getAppComponent(), (kotlin.coroutines.Continuation) c), 2, null)
                    .invokeOnCompletion(t -> finishListener.invoke());
        } else {
            // If the application context is not BeSuccessfullApplication, nothing is injected and
            // no boot work runs.
            finishListener.invoke();
            Logger2.INSTANCE.log("SampleBootReceiver", "Could not cast context to Application instance");
        }
        return "SampleBootReceiver";
    }
}
