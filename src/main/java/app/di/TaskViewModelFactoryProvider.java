/*
 * Creates a new TaskViewModelFactory each time get() is called, resolving all nine providers on
 * the spot and passing their values straight through. It does no checking of its own, so a null
 * from any provider surfaces as an exception from the factory's constructor. Every provider runs
 * even when an earlier one returned null.
 */
package app.di;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;

import javax.inject.Provider;

import app.ads.UserManager;
import app.db.LocalDataRepository;
import app.repository.goodtask.GoodTaskRepo;
import app.quote.repository.MotivationQuoteRepository;
import app.routine.TodoManager;
import app.tags.ContentModelFactory;
import app.ui.explainer.ExplainerFactory;

public final class TaskViewModelFactoryProvider implements Provider {
   public final Provider<AppDatabase> databaseProvider;
   public final Provider<Gson> gsonProvider;
   public final Provider<ExplainerFactory> explainerModelFactoryProvider;
   public final Provider<GoodTaskRepo> goodTaskOfTheDayRepoProvider;
   public final Provider<UserManager> userProvider;
   public final Provider<LocalDataRepository> localDataRepositoryProvider;
   public final Provider<ContentModelFactory> contentModelFactoryProvider;
   public final Provider<MotivationQuoteRepository> quoteRepoProvider;
   public final Provider<TodoManager> todoManagerProvider;

   /**
    * The constructor only stores the nine providers, and none is called until get(), so building
    * this object does not force any dependency to be built early.
    */
   public TaskViewModelFactoryProvider(Provider<AppDatabase> databaseProvider, Provider<Gson> gsonProvider, Provider<ExplainerFactory> explainerModelFactoryProvider, Provider<GoodTaskRepo> goodTaskOfTheDayRepoProvider, Provider<UserManager> userProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<ContentModelFactory> contentModelFactoryProvider, Provider<MotivationQuoteRepository> quoteRepoProvider, Provider<TodoManager> todoManagerProvider) {
      this.databaseProvider = databaseProvider;
      this.gsonProvider = gsonProvider;
      this.explainerModelFactoryProvider = explainerModelFactoryProvider;
      this.goodTaskOfTheDayRepoProvider = goodTaskOfTheDayRepoProvider;
      this.userProvider = userProvider;
      this.localDataRepositoryProvider = localDataRepositoryProvider;
      this.contentModelFactoryProvider = contentModelFactoryProvider;
      this.quoteRepoProvider = quoteRepoProvider;
      this.todoManagerProvider = todoManagerProvider;
   }

   @Override
   public Object get() {
      return new TaskViewModelFactory(this.databaseProvider.get(), this.gsonProvider.get(), this.explainerModelFactoryProvider.get(), this.goodTaskOfTheDayRepoProvider.get(), this.userProvider.get(), this.localDataRepositoryProvider.get(), this.contentModelFactoryProvider.get(), this.quoteRepoProvider.get(), this.todoManagerProvider.get());
   }
}
