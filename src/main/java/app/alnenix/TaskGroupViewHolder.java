/*
 * Holds the extra child views of a task group card on top of what IconCardViewHolder keeps: the
 * subheading, last-done text, action menu and alpha icon. Each is looked up once in the
 * constructor, so binding code can reuse the references instead of searching the view tree on
 * every bind.
 */
package app.alnenix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.goodapp.productivity.R;

import app.ui.adapter.IconCardViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TaskGroupViewHolder extends IconCardViewHolder {
   @NotNull
   public final View actionMenu;
   @NotNull
   public final ImageView alphaIcon;
   @NotNull
   public final TextView lastDidText;
   @NotNull
   public final TextView subheading;

   public TaskGroupViewHolder(@NotNull View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      // If the inflated layout lacks any of these ids, the Kotlin not-null check throws here, so
      // the layout must contain all four.
      View found = view.findViewById(R.id.subheading);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.subheading)");
      this.subheading = (TextView)found;
      found = view.findViewById(R.id.last_did_tv);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.last_did_tv)");
      this.lastDidText = (TextView)found;
      found = view.findViewById(R.id.action_menu);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.action_menu)");
      this.actionMenu = found;
      found = view.findViewById(R.id.alpha_icon);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.alpha_icon)");
      this.alphaIcon = (ImageView)found;
   }
}
