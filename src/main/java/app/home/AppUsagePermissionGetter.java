/*
 * Kotlin function reference that asks the captured PermissionManager whether usage access is
 * granted each time it is invoked, and returns the boolean boxed as an Object.
 */
package app.home;

import app.image.PermissionManager;

public final class AppUsagePermissionGetter extends app.base.FunctionReferenceLambda implements kotlin.jvm.functions.Function0 {
    public AppUsagePermissionGetter(PermissionManager permissionManager) {
        // The receiver given here is what invoke later casts back to PermissionManager.
        super(0, permissionManager, PermissionManager.class, "isAppUsagePermissionGrantedCache", "isAppUsagePermissionGrantedCache()Z", 0);
    }

    @Override
    public Object invoke() {
        return ((PermissionManager)this.receiver).hasUsagePermission();
    }
}
