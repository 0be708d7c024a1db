/*
 * Builds a new MusicViewModelFactory on each get() from a context, a MusicPlayer, a Logger2, a
 * Gson and a local data repository, each fetched from its provider. The field named notifProvider
 * holds the MusicPlayer provider.
 */
package app.di;

import android.content.Context;

import app.image.Logger2;
import app.db.LocalDataRepository;
import app.music.player.MusicPlayer;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider<MusicViewModelFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<MusicPlayer> notifProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<LocalDataRepository> localDataRepositoryProvider;

  public RepositoryProvider(Provider<Context> contextProvider,
      Provider<MusicPlayer> notifProvider, Provider<Logger2> loggerProvider,
      Provider<Gson> gsonProvider, Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notifProvider = notifProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public MusicViewModelFactory get() {
    // Arguments must stay in the MusicViewModelFactory constructor order: context, player, logger,
    // Gson, repository.
    return new MusicViewModelFactory(contextProvider.get(), notifProvider.get(), loggerProvider.get(), gsonProvider.get(), localDataRepositoryProvider.get());
  }
}
