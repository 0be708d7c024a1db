/*
 * A no-argument function object that returns the Boolean from PermissionManager's
 * updateUsagePermission; INSTANCE is the shared instance callers use.
 */
package app.navigation2;

import app.image.PermissionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsagePermissionCheck extends Lambda<Boolean> implements Function0<Boolean> {
  public static final UsagePermissionCheck INSTANCE = new UsagePermissionCheck();

  public UsagePermissionCheck() {
    super(0);
  }

  @Override
  public final Boolean invoke() {
    return PermissionManager.INSTANCE.updateUsagePermission();
  }
}
