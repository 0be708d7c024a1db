/*
 * Handles flips of the lock's on/off switch. Turning it on first checks permissions through the
 * navigator with the fragment's overlay permission manager, then requires a configured lock type
 * and a non-empty app list. If any check fails the switch is set back to off and this call logs
 * and saves nothing. A successful turn-on logs turned_on and the lock type name, and a turn-off
 * logs turned_off; both then refresh the switch area and save the config.
 */
package app.lock;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.analytics.AnalyticsManager;
import app.image.PermissionManager;
import app.model.InstalledApp;
import app.navigation2.ActivityNavigator;
import app.wellevex.LockType;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnOffSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppWelleVexFragment owner;

    public OnOffSwitchListener(AppWelleVexFragment appWelleVexFragment) {
        this.owner = appWelleVexFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        app.ads.AdManager adManager;
        String str;
        // The decision reads the switch's own state; the passed boolean is then reused as the
        // running pass or fail flag.
        SwitchCompat switchCompat = AppWelleVexFragment.getViews(this.owner).onOffSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "views.onOffSwitch");
        if (switchCompat.isChecked()) {
            AppWelleVexFragment appWelleVexFragment = this.owner;
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            BaseActivity baseActivity = appWelleVexFragment.getBaseActivity();
            int themeId = appWelleVexFragment.getThemeId();
            PermissionManager permissionManager = appWelleVexFragment.overlayController;
            if (permissionManager != null) {
                // The permission result overwrites z, and the lock type and app checks run only
                // when it is true.
                z = ActivityNavigator.checkPermissions$default(activityNavigator, baseActivity, themeId, permissionManager, new Integer[]{3, 1}, null, 16);
                // The lock can only be turned on once a lock type and at least one app are chosen
                if (z) {
                    LockType lockType = appWelleVexFragment.lock;
                    if (lockType == null) {
                        // lock and apps must be set before the switch is used; a null throws here
                        // instead of letting the check pass.
                        Intrinsics.throwUninitializedPropertyAccessException("lock");
                        throw null;
                    } else if (!lockType.isConfigured()) {
                        appWelleVexFragment.showMessageRes(R.string.select_lock_type);
                        z = false;
                    } else {
                        List<InstalledApp> list = appWelleVexFragment.apps;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("apps");
                            throw null;
                        } else if (list.isEmpty()) {
                            appWelleVexFragment.showMessageRes(R.string.select_apps);
                            z = false;
                        }
                    }
                }
                if (!z) {
                    SwitchCompat switchCompat2 = AppWelleVexFragment.getViews(this.owner).onOffSwitch;
                    Intrinsics.checkNotNullExpressionValue(switchCompat2, "views.onOffSwitch");
                    // setChecked notifies the switch's change listener when the state changes, so
                    // this runs the handler again down the turn-off branch, which logs turned_off
                    // and saves.
                    switchCompat2.setChecked(false);
                }
                if (z) {
                    // A successful turn-on logs two events: turned_on here and then the lock
                    // type's enum name, such as LOCK_TYPE_PATTERN, at the shared log call below.
                    this.owner.getAdManager().logWelleVexEvent("turned_on");
                    adManager = this.owner.getAdManager();
                    LockType lockType2 = this.owner.lock;
                    if (lockType2 != null) {
                        str = lockType2.name();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lock");
                        throw null;
                    }
                } else {
                    return;
                }
            } else {
                // A missing overlay permission manager throws, so it must be set before the switch
                // can be turned on.
                Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                throw null;
            }
        } else {
            adManager = this.owner.getAdManager();
            str = "turned_off";
        }
        // Reached only after a successful turn-on or after any turn-off.
        adManager.logWelleVexEvent(str);
        this.owner.updateOnOffComponent();
        this.owner.saveLockConfig();
    }
}
