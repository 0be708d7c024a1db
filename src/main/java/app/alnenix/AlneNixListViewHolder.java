/*
 * Builds a view holder for a list card row whose ConstraintLayout root holds delete and icon image
 * views plus title and subtitle text views, binding all four into a CardRowBinding2 in the
 * constructor or throwing if any is absent.
 */
package app.alnenix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardRowBinding2;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlneNixListViewHolder extends RecyclerView.ViewHolder {

   @NotNull
   public final CardRowBinding2 binding;

   public AlneNixListViewHolder(@NotNull View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      ConstraintLayout layout = (ConstraintLayout)view;
      // Lookups run in the order delete, icon, subtitle, title, and missingId tracks the current
      // one, so the exception names the first view not found.
      int missingId = R.id.delete;
      AppCompatImageView deleteView = (AppCompatImageView)view.findViewById(R.id.delete);
      if(deleteView != null) {
         missingId = R.id.icon;
         AppCompatImageView iconView = (AppCompatImageView)view.findViewById(R.id.icon);
         if(iconView != null) {
            missingId = R.id.subtitle;
            TextView subtitleView = (TextView)view.findViewById(R.id.subtitle);
            if(subtitleView != null) {
               missingId = R.id.title;
               TextView titleView = (TextView)view.findViewById(R.id.title);
               if(titleView != null) {
                  // The binding takes title before subtitle, the reverse of the lookup order.
                  CardRowBinding2 tupleBinding = new CardRowBinding2(layout, layout, deleteView, iconView, titleView, subtitleView);
                  Intrinsics.checkNotNullExpressionValue(tupleBinding, "AlneNixListTupleBinding.bind(view)");
                  this.binding = tupleBinding;
                  return;
               }
            }
         }
      }

      // getResourceName turns the missing id into its resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
