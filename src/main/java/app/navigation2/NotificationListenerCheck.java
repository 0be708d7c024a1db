/*
 * A no-argument function object that returns PermissionManager's hasNotificationListenerAccess
 * result; INSTANCE is the shared instance callers use.
 */
package app.navigation2;

import app.image.PermissionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationListenerCheck extends Lambda<Boolean> implements Function0<Boolean> {
  public static final NotificationListenerCheck INSTANCE = new NotificationListenerCheck();

  public NotificationListenerCheck() {
    super(0);
  }

  @Override
  public final Boolean invoke() {
    return PermissionManager.INSTANCE.hasNotificationListenerAccess();
  }
}
