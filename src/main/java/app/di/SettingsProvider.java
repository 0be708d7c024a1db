package app.di;

import app.ads.AppOwner;

import javax.inject.Provider;

public final class SettingsProvider implements Provider<AppOwner> {
  public final AppModule module;

  public SettingsProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public AppOwner get() {
    // Always returns the one AppOwner.instance, so every injection shares it.
    return AppOwner.instance;
  }
}
