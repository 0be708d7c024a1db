/*
 * Play Core success callback for an app-update check. When an update is available and an immediate
 * update is allowed, it stamps the request time in shared preferences, logs an analytics event and
 * starts the immediate update flow on the activity. Otherwise it does nothing.
 */
package app.image;

import android.content.IntentSender;
import android.content.SharedPreferences;

import app.prefs.SharedPrefs;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateSuccessListener<ResultT> implements OnSuccessListener {
    public final AppUpdateManager appUpdateManager;
    public final BaseActivity activity;
    public final SharedPrefs sharedPrefs;

    public AppUpdateSuccessListener(SharedPrefs sharedPrefs, BaseActivity baseActivity, AppUpdateManager appUpdateManager) {
        this.sharedPrefs = sharedPrefs;
        this.activity = baseActivity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void onSuccess(Object result) {
        // In Play Core, availability 2 is UpdateAvailability.UPDATE_AVAILABLE and type 1 is
        // AppUpdateType.IMMEDIATE.
        if (((AppUpdateInfo) result).updateAvailability() == 2 && ((AppUpdateInfo) result).isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
            // The time is saved before the flow starts, so it is kept even if starting fails;
            // apply writes it asynchronously.
            SharedPreferences.Editor edit = this.sharedPrefs.prefs.edit();
            Intrinsics.checkExpressionValueIsNotNull(edit, "editor");
            edit.putLong("lst_updt_rqust", System.currentTimeMillis());
            edit.apply();
            this.activity.analytics.logEvent("in_app_update_shown");
            try {
                // Request code 2 is what the activity's result callback receives for this flow.
                this.appUpdateManager.startUpdateFlowForResult((AppUpdateInfo) result, 1, this.activity, 2);
            } catch (IntentSender.SendIntentException e) {
                throw rethrow(e);
            }
        }
    }

    // Propagates the checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
