/*
 * Binds selectable pro feature entries into a RecyclerView row, acting as a view delegate for one
 * layout. getViewType claims only BecomeProFeatureModel items and uses the layout resource as
 * their view type. createViewHolder wraps the inflated row in a ProFeatureViewHolder.
 * bindViewHolder then copies the model's selection state, title, icon, description, product price
 * and optional image strip into that holder's views.
 */
package app.ui.becomepro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class BecomeProFeatureAdapter extends ItemViewDelegate {
   public BecomeProFeatureAdapter(Context context) {
      super(R.layout.become_pro_selected_feature_layout);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   @Override
   public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(model, "model");
      boolean isFeatureHolder = holder instanceof ProFeatureViewHolder;
      boolean bound = false;
      // Both type checks must pass. Any other pairing of holder and model leaves the row
      // untouched, and the method returns false to report that it did not bind it.
      if(isFeatureHolder && model instanceof BecomeProFeatureModel) {
         BecomeProFeatureModel feature = (BecomeProFeatureModel)model;
         ProFeatureViewHolder viewHolder = (ProFeatureViewHolder)holder;
         ViewGroup contentParentConsLay = viewHolder.views.contentParentConsLay;
         Intrinsics.checkNotNullExpressionValue(contentParentConsLay, "views.contentParentConsLay");
         // The activated state follows the model's hasSelection() flag, so rebinding a recycled
         // row always resets it to the current model.
         contentParentConsLay.setActivated(feature.hasSelection());
         viewHolder.views.title.setText(feature.title);
         viewHolder.views.icon.setImageResource(feature.icon);
         View appImages = viewHolder.views.appImages;
         Intrinsics.checkNotNullExpressionValue(appImages, "views.appImages");
         // Images are set only when the list is non-empty. An empty list hides the strip below
         // instead of clearing the images already in it.
         boolean hasImages = !feature.drawables.isEmpty();
         if(hasImages) {
            viewHolder.views.appImages.setImages(feature.drawables);
         }

         // 0 is View.VISIBLE and 8 is View.GONE, so a feature with no drawables takes up no space
         // in the row.
         int visibility;
         if(hasImages) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         appImages.setVisibility(visibility);
         TextView featureNames = viewHolder.views.featureNames;
         Intrinsics.checkNotNullExpressionValue(featureNames, "views.featureNames");
         featureNames.setText(feature.description);
         TextView price = viewHolder.views.price;
         Intrinsics.checkNotNullExpressionValue(price, "views.price");
         // The price text comes straight from the product info attached to the model.
         price.setText(feature.sku.price);
         bound = true;
      }

      return bound;
   }

   @Override
   public RecyclerView.ViewHolder createViewHolder(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      return new ProFeatureViewHolder(view);
   }

   @Override
   public Integer getViewType(Object model) {
      Intrinsics.checkNotNullParameter(model, "model");
      Integer viewType;
      if(model instanceof BecomeProFeatureModel) {
         // The layout resource id serves as the view type for every BecomeProFeatureModel. Null
         // means this delegate does not handle the model.
         viewType = Integer.valueOf(this.layoutRes);
      } else {
         viewType = null;
      }

      return viewType;
   }
}
