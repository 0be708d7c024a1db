/*
 * Shows or hides the StatsFragment's generic loader in response to a BackupResult state. The
 * loader is visible only while the state equals the GameEvent singleton instance.
 */
package app.alnenix;

import android.view.View;

import androidx.lifecycle.Observer;

import app.image.BackupResult;
import app.image.GameEvent;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderVisibilityObserver2 implements Observer {
   public final StatsFragment viewsHolder;

   public LoaderVisibilityObserver2(StatsFragment fragment) {
      this.viewsHolder = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      BackupResult state = (BackupResult)value;
      DialogFragmentWithRecyclerViewBinding binding = this.viewsHolder.views;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      View loaderParent = binding.genericLoaderParent.genericLoaderParent;
      Intrinsics.checkNotNullExpressionValue(loaderParent, "views.genericLoaderParent.genericLoaderParent");
      byte visibility;
      // areEqual compares with equals, so any state other than the GameEvent instance hides the
      // loader. Here 0 is View.VISIBLE and 8 is View.GONE.
      if (Intrinsics.areEqual(state, GameEvent.instance)) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      loaderParent.setVisibility(visibility);
   }
}
