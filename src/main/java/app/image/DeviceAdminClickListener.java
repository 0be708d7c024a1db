/*
 * Click action that removes this app's device-admin status. It gets the device policy service
 * through PermissionManager's static context, removes the admin component tied to
 * DeviceAdminBroadcastReceiver, and shows a long toast with either success or an error. If that
 * context was never set, it throws Kotlin's uninitialized-property exception instead.
 */
package app.image;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.broadcast.DeviceAdminBroadcastReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceAdminClickListener extends Lambda implements Function0 {
    public final BaseActivity activity;

    public DeviceAdminClickListener(BaseActivity baseActivity) {
        super(0);
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        DevicePolicyManager devicePolicyManager;
        int messageRes;
        BaseActivity baseActivity;
        PermissionManager permissionManager = PermissionManager.INSTANCE;
        Context context = PermissionManager.context;
        if (context != null) {
            Object systemService = context.getSystemService("device_policy");
            // A missing or unexpected service skips removal and leads to the error toast.
            if (!(systemService instanceof DevicePolicyManager)) {
                devicePolicyManager = null;
            } else {
                DevicePolicyManager devicePolicyManager2 = (DevicePolicyManager) systemService;
                Context context2 = PermissionManager.context;
                if (context2 != null) {
                    // The success toast follows from the service being found, not from any result
                    // of this call, since removeActiveAdmin returns nothing.
                    devicePolicyManager2.removeActiveAdmin(new ComponentName(context2, DeviceAdminBroadcastReceiver.class));
                    devicePolicyManager = (DevicePolicyManager) systemService;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            if (devicePolicyManager != null) {
                baseActivity = this.activity;
                messageRes = R.string.success;
            } else {
                baseActivity = this.activity;
                messageRes = R.string.some_error_occured;
            }
            CoroutineUtils.showLongToast(baseActivity, messageRes);
            return Unit.INSTANCE;
        }
        // Reached only when the context is null on entry.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
