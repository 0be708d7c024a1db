/*
 * Minimal RecyclerView view holder that wraps an item view and adds no fields or view lookups.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
   public SimpleViewHolder(View itemView) {
      super(itemView);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
   }
}
