/*
 * Gathers seven dependencies from injected providers and hands them unchanged to a new
 * TaskSummaryViewModelFactory on every get().
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.db.LocalDataRepository;
import app.prefs.SharedPrefs;
import app.ads.UserManager;
import app.alnenix.TaskTrackerManager;

import javax.inject.Provider;

/**
 * Yields a TaskSummaryViewModelFactory. The provider stored as appSettingsProvider supplies a
 * AlneNixViewModelFactory, which is passed through as the fifth argument.
 */
public final class ViewModelFactoryProvider2 implements Provider {
   public final Provider<UserManager> userProvider;
   public final Provider<Context> contextProvider;
   public final Provider<Gson> gsonProvider;
   public final Provider<LocalDataRepository> localDataRepositoryProvider;
   public final Provider<AlneNixViewModelFactory> appSettingsProvider;
   /**
    * Holds a provider of TaskTrackerManager rather than the manager itself, and get() is called on
    * it only inside this provider's get().
    */
   public final Provider<TaskTrackerManager> todoManager;
   public final Provider<SharedPrefs> sharedPrefProvider;

   /**
    * Stores the providers without resolving any, so building this object creates none of the
    * dependencies.
    */
   public ViewModelFactoryProvider2(Provider<UserManager> userProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<AlneNixViewModelFactory> appSettingsProvider, Provider<TaskTrackerManager> todoManager, Provider<SharedPrefs> sharedPrefProvider) {
      this.userProvider = userProvider;
      this.contextProvider = contextProvider;
      this.gsonProvider = gsonProvider;
      this.localDataRepositoryProvider = localDataRepositoryProvider;
      this.appSettingsProvider = appSettingsProvider;
      this.todoManager = todoManager;
      this.sharedPrefProvider = sharedPrefProvider;
   }

   @Override
   public Object get() {
      // Arguments are resolved left to right in field order. No null checks happen here, so a null
      // from a provider is passed on as it is.
      return new TaskSummaryViewModelFactory(this.userProvider.get(), this.contextProvider.get(), this.gsonProvider.get(), this.localDataRepositoryProvider.get(), this.appSettingsProvider.get(), this.todoManager.get(), this.sharedPrefProvider.get());
   }
}
