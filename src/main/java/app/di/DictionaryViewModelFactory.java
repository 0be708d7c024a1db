/*
 * Builds MiroNexViewModel instances that all share the same context, logger and dictionary
 * database given to the constructor.
 */
package app.di;

import android.content.Context;

import in.velmevia.besuccessful.repository.DictionaryDatabase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.image.Logger2;
import app.mironex.MiroNexViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores modelClass and always returns a MiroNexViewModel. Asking for any other class fails
 * with a ClassCastException where the caller uses the result.
 */
public final class DictionaryViewModelFactory implements ViewModelProvider.Factory {
   /**
    * These fields are public and not final, so reassigning one changes what later create() calls
    * pass to new view models.
    */
   public Context context;
   public Logger2 logger;
   public DictionaryDatabase dictionaryDatabase;

   public DictionaryViewModelFactory(Context context, Logger2 logger, DictionaryDatabase dictionaryDatabase) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(logger, "logger");
      Intrinsics.checkNotNullParameter(dictionaryDatabase, "dictionaryDatabase");
      this.context = context;
      this.logger = logger;
      this.dictionaryDatabase = dictionaryDatabase;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      // Only a null class is rejected, and any non-null class gets the same view model.
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return (T)(new MiroNexViewModel(this.context, this.logger, this.dictionaryDatabase));
   }
}
