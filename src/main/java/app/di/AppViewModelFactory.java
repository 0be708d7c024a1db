package app.di;

import android.content.Context;

import in.velmevia.besuccessful.repository.AppDatabase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ixromex.IxroMexViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the requested class and always creates a IxroMexViewModel, so it fits only requests
 * for that view model type.
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
   public final Context context;
   public final AppDatabase database;

   public AppViewModelFactory(Context context, AppDatabase db) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(db, "db");
      this.context = context;
      this.database = db;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return (T)(new IxroMexViewModel(this.context, this.database.progressDao()));
   }
}
