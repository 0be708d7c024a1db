/*
 * Builds a new RemoteConfig on each get() from the module's context and a Logger2 fetched from its
 * provider.
 */
package app.di;

import app.image.Logger2;
import app.remoteconfig.RemoteConfig;

import javax.inject.Provider;

public final class LoggingHelperProvider implements Provider<RemoteConfig> {
  public final AppModule module;

  public final Provider<Logger2> loggerProvider;

  public LoggingHelperProvider(AppModule module, Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RemoteConfig get() {
    Logger2 logger = loggerProvider.get();
    return new RemoteConfig(module.context, logger);
  }
}
