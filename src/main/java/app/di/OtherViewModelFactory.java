package app.di;

import android.content.Context;

import in.velmevia.besuccessful.repository.AppDatabase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dorvatra.ui.DorvaTraViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the requested class and always creates a DorvaTraViewModel over the app database's
 * progressDao(). It fits only requests for that type.
 */
public final class OtherViewModelFactory implements ViewModelProvider.Factory {
   public final Context context;
   public final AppDatabase database;

   public OtherViewModelFactory(Context context, AppDatabase db) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(db, "db");
      this.context = context;
      this.database = db;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      return (T)(new DorvaTraViewModel(this.context, this.database.progressDao()));
   }
}
