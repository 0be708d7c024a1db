/*
 * Supplies PermissionManager.INSTANCE on every get(), so every caller of this provider receives
 * the same shared object.
 */
package app.di;

import app.image.PermissionManager;

import javax.inject.Provider;

public final class AppConfigProvider implements Provider<PermissionManager> {
  public final AppModule module;

  public AppConfigProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionManager get() {
    return PermissionManager.INSTANCE;
  }
}
