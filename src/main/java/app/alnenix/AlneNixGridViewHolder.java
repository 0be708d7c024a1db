/*
 * Builds a view holder for a grid cell whose root is a ConstraintLayout holding two TextViews,
 * text and times_tv, and binds both into a PairTextBinding once, in the constructor.
 */
package app.alnenix;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PairTextBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlneNixGridViewHolder extends RecyclerView.ViewHolder {

   @NotNull
   public final PairTextBinding binding;

   public AlneNixGridViewHolder(@NotNull View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout)view;
      // missingId is set to each id just before its lookup, so when a lookup returns null the
      // exception below names that view's resource; text is looked up before times_tv.
      int missingId = R.id.text;
      TextView textView = (TextView)view.findViewById(R.id.text);
      if(textView != null) {
         missingId = R.id.times_tv;
         TextView timesView = (TextView)view.findViewById(R.id.times_tv);
         if(timesView != null) {
            PairTextBinding tupleBinding = new PairTextBinding(layout, layout, textView, timesView);
            Intrinsics.checkNotNullExpressionValue(tupleBinding, "AlneNixGridTupleBinding.bind(view)");
            this.binding = tupleBinding;
            return;
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
