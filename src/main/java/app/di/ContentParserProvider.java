/*
 * Builds a new RemoteUserRepository on each get() from a Logger2 and a Gson fetched fresh from
 * their providers; module.context is not passed to the repository.
 */
package app.di;

import app.backup.remote.RemoteUserRepository;
import app.image.Logger2;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ContentParserProvider implements Provider<RemoteUserRepository> {
  public final AppModule module;

  public final Provider<Logger2> loggerProvider;

  public final Provider<Gson> gsonProvider;

  public ContentParserProvider(AppModule module, Provider<Logger2> loggerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteUserRepository get() {
    return new RemoteUserRepository(loggerProvider.get(), gsonProvider.get());
  }
}
