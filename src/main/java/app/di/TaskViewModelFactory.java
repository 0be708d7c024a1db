/*
 * Creates AppRecipeViewModel instances for the lifecycle library from collaborators fixed at
 * construction. The constructor null-checks all nine arguments, then stores the repositories and
 * managers in fields. create() ignores which class is asked for and always returns a new
 * AppRecipeViewModel built from those fields, so it fits only requests for that type.
 */
package app.di;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.UserManager;
import app.db.LocalDataRepository;
import app.recipe.AppRecipeViewModel;
import app.repository.goodtask.GoodTaskRepo;
import app.quote.repository.MotivationQuoteRepository;
import app.routine.TodoManager;
import app.tags.ContentModelFactory;
import app.ui.explainer.ExplainerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class TaskViewModelFactory implements ViewModelProvider.Factory {
   public final GoodTaskRepo goodTaskOfTheDayRepo;
   public final UserManager user;
   /**
    * Unlike the other fields, this one is not final, so reassigning it changes what every later
    * create() call passes in.
    */
   public LocalDataRepository localDataRepository;
   public final ContentModelFactory contentModelFactory;
   public final MotivationQuoteRepository quoteRepo;
   public final TodoManager todoManager;

   public TaskViewModelFactory(AppDatabase db, Gson gson, ExplainerFactory explainerModelFactory, GoodTaskRepo goodTaskOfTheDayRepo, UserManager user, LocalDataRepository localDataRepository, ContentModelFactory contentModelFactory, MotivationQuoteRepository quoteRepo, TodoManager todoManager) {
      // All nine checks run before any field is set, so a null argument throws with its parameter
      // name and no factory is made.
      Intrinsics.checkNotNullParameter(db, "db");
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(explainerModelFactory, "explainerModelFactory");
      Intrinsics.checkNotNullParameter(goodTaskOfTheDayRepo, "goodTaskOfTheDayRepo");
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
      Intrinsics.checkNotNullParameter(contentModelFactory, "contentModelFactory");
      Intrinsics.checkNotNullParameter(quoteRepo, "quoteRepo");
      Intrinsics.checkNotNullParameter(todoManager, "todoManager");
      this.goodTaskOfTheDayRepo = goodTaskOfTheDayRepo;
      this.user = user;
      this.localDataRepository = localDataRepository;
      this.contentModelFactory = contentModelFactory;
      this.quoteRepo = quoteRepo;
      this.todoManager = todoManager;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return (T)(new AppRecipeViewModel(this.todoManager, this.localDataRepository, this.goodTaskOfTheDayRepo, this.user, this.contentModelFactory, this.quoteRepo));
   }
}
