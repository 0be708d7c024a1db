/*
 * Holds one purchasable feature row: display resources, a description, preview drawables and the
 * product it sells, plus a mutable selected flag. As a SelectionHolder it reports the product as
 * its selection and the flag as whether it is selected. equals and hashCode compare the five
 * constructor values but not the flag, so a selected model stays equal to an otherwise identical
 * unselected one.
 */
package app.ui.becomepro;

import app.model.SubscriptionProductInfo;
import app.ui.contract.SelectionHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BecomeProFeatureModel implements SelectionHolder {
   public final String description;
   public final int icon;
   /**
    * Mutable and left out of equals and hashCode. It starts false.
    */
   public boolean isSelected;
   public final List<DrawableImageItem> drawables;
   public final SubscriptionProductInfo sku;
   /**
    * title and icon are resource ids: the adapter passes title to TextView.setText as an int and
    * icon to setImageResource.
    */
   public final int title;

   public BecomeProFeatureModel(int title, String description, int icon, List<DrawableImageItem> drawables, SubscriptionProductInfo sku) {
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(drawables, "drawables");
      Intrinsics.checkNotNullParameter(sku, "sku");
      this.title = title;
      this.description = description;
      this.icon = icon;
      this.drawables = drawables;
      this.sku = sku;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance short-circuits to true. Otherwise every field except isSelected must
      // match.
      if(this != other) {
         if(other instanceof BecomeProFeatureModel) {
            BecomeProFeatureModel model = (BecomeProFeatureModel)other;
            if(this.title != model.title || !Intrinsics.areEqual(this.description, model.description) || this.icon != model.icon || !Intrinsics.areEqual(this.drawables, model.drawables) || !Intrinsics.areEqual(this.sku, model.sku)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public Object getSelection() {
      // The selection value is the product itself, not this model.
      return this.sku;
   }

   @Override
   public boolean hasSelection() {
      return this.isSelected;
   }

   @Override
   public int hashCode() {
      int titleHash = Integer.hashCode(this.title);
      String description = this.description;
      int drawablesHash = 0;
      int result;
      if(description != null) {
         result = description.hashCode();
      } else {
         result = 0;
      }

      // This is the usual multiply-by-31 fold. For title 1, description hash 2 and icon 3 it gives
      // ((1*31+2)*31+3)*31 = 31806, before the drawables and sku hashes are added in.
      result = ((titleHash * 31 + result) * 31 + this.icon) * 31;
      List<DrawableImageItem> drawables = this.drawables;
      if(drawables != null) {
         drawablesHash = drawables.hashCode();
      }

      result = (result + drawablesHash) * 31;
      SubscriptionProductInfo sku = this.sku;
      return result + (sku != null ? sku.hashCode() : 0);
   }

   @Override
   public void clearSelection() {
      this.isSelected ^= true;
   }

   @Override
   public String toString() {
      return "BecomeProSelectedFeatureContentModel(title=" + this.title + ", description=" + this.description + ", icon=" + this.icon + ", drawables=" + this.drawables + ", sku=" + this.sku + ")";
   }
}
