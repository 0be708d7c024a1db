/*
 * Function reference that asks the captured PermissionManager on every invoke whether the
 * permission to draw over other apps is granted. It returns the boolean boxed.
 */
package app.home;

import app.image.PermissionManager;

public final class OverlayPermissionGetter extends app.base.FunctionReferenceLambda implements kotlin.jvm.functions.Function0 {
    public OverlayPermissionGetter(PermissionManager permissionManager) {
        super(0, permissionManager, PermissionManager.class, "isDrawOverlaypermissionGranted", "isDrawOverlaypermissionGranted()Z", 0);
    }

    @Override
    public Object invoke() {
        return ((PermissionManager)this.receiver).hasOverlayPermission();
    }
}
