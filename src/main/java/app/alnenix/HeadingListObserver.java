/*
 * Refreshes the StatsFragment list screen whenever its observed list changes. The heading text is
 * reset from the view model's task title, and the new list is handed to the fragment's
 * FeatureAdapter. It reads the fragment's views and adapter fields, so it must only receive values
 * after both are set, or it throws.
 */
package app.alnenix;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.adapter.FeatureAdapter;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HeadingListObserver implements Observer {
   public final StatsFragment viewsHolder;

   public HeadingListObserver(StatsFragment fragment) {
      this.viewsHolder = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      List item = (List)value;
      DialogFragmentWithRecyclerViewBinding binding = this.viewsHolder.views;
      // A null binding means the lateinit views field was never assigned, and the Kotlin check
      // throws instead of continuing.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      TextView heading = binding.heading;
      Intrinsics.checkNotNullExpressionValue(heading, "views.heading");
      heading.setText((CharSequence)this.viewsHolder.getViewModel().getTaskTitle());
      FeatureAdapter adapter = this.viewsHolder.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      Intrinsics.checkNotNullExpressionValue(item, "it");
      adapter.submitList(item);
   }
}
