/*
 * A no-argument function object that returns whatever PermissionManager's isDeviceAdminEnabled
 * check reports; INSTANCE is the shared instance callers use.
 */
package app.navigation2;

import app.image.PermissionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceAdminCheck extends Lambda<Boolean> implements Function0<Boolean> {
  public static final DeviceAdminCheck INSTANCE = new DeviceAdminCheck();

  public DeviceAdminCheck() {
    super(0);
  }

  @Override
  public final Boolean invoke() {
    return PermissionManager.INSTANCE.isDeviceAdminEnabled();
  }
}
