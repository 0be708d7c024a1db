/*
 * Function reference that asks the captured PermissionManager, each time it is invoked, whether
 * notification-listener access is granted. It returns that boolean boxed as an Object.
 */
package app.home;

import app.image.PermissionManager;

public final class NotificationPermissionGetter extends app.base.FunctionReferenceLambda implements kotlin.jvm.functions.Function0 {
    public NotificationPermissionGetter(PermissionManager permissionManager) {
        super(0, permissionManager, PermissionManager.class, "isNotificationServicePermissionGranted", "isNotificationServicePermissionGranted()Z", 0);
    }

    @Override
    public Object invoke() {
        return ((PermissionManager)this.receiver).hasNotificationListenerAccess();
    }
}
