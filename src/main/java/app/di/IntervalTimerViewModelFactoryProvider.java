/*
 * Creates a new IntervalTimerViewModelFactory on every get(), passing the database, Gson instance,
 * explainer factory, user manager and pomodoro manager obtained from the five providers at call
 * time.
 */
package app.di;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;

import app.ads.UserManager;
import app.pomodoro.PomodoroManager;
import app.ui.explainer.ExplainerFactory;

import javax.inject.Provider;

public final class IntervalTimerViewModelFactoryProvider implements Provider {
   public final Provider<AppDatabase> databaseProvider;
   public final Provider<Gson> gsonProvider;
   public final Provider<ExplainerFactory> explainerModelFactoryProvider;
   public final Provider<UserManager> userProvider;
   public final Provider<PomodoroManager> intervalTimerManagerProvider;

   /**
    * Stores the providers without calling them, and all resolution happens inside get().
    */
   public IntervalTimerViewModelFactoryProvider(Provider<AppDatabase> databaseProvider, Provider<Gson> gsonProvider, Provider<ExplainerFactory> explainerModelFactoryProvider, Provider<UserManager> userProvider, Provider<PomodoroManager> intervalTimerManagerProvider) {
      this.databaseProvider = databaseProvider;
      this.gsonProvider = gsonProvider;
      this.explainerModelFactoryProvider = explainerModelFactoryProvider;
      this.userProvider = userProvider;
      this.intervalTimerManagerProvider = intervalTimerManagerProvider;
   }

   @Override
   public Object get() {
      // Arguments are resolved left to right, so the database provider runs first and the pomodoro
      // manager provider last, and no null checks are made here.
      return new IntervalTimerViewModelFactory(this.databaseProvider.get(), this.gsonProvider.get(), this.explainerModelFactoryProvider.get(), this.userProvider.get(), this.intervalTimerManagerProvider.get());
   }
}
