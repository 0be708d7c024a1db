package in.velmevia.besuccessful.broadcast;

import android.content.Context;
import android.content.Intent;

import in.velmevia.besuccessful.broadcast.BaseBroadcastReceiver;
import app.image.Logger2;
import app.image.PermissionManager;

import in.velmevia.besuccessful.application.BeSuccessfullApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the boot broadcast by handing boot work to the injected PermissionManager. The finish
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
            finishListener.invoke();
        } else {
            // If the application context is not BeSuccessfullApplication, nothing is injected and
            // no boot work runs.
            finishListener.invoke();
            Logger2.INSTANCE.log("SampleBootReceiver", "Could not cast context to Application instance");
        }
        return "SampleBootReceiver";
    }
}
