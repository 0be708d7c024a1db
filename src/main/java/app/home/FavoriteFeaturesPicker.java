/*
 * Builds and shows a checkable grid dialog for choosing favourite features. showPicker gathers the
 * features of the first nine ExploreCategory values and drops duplicates. It wraps each feature as
 * a ComponentCheckable0ContentModel, checked when the feature is already in list, and passes the
 * checked items to the dialog as its pre-selection. The dialog's result goes through
 * FavoriteSelectionListener, which turns the chosen holders back into FEATURES for the caller's
 * listener.
 */
package app.home;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.ExploreCategory;
import in.velmevia.besuccessful.other.FEATURES;

import app.base.CoroutineUtils;
import app.model.ComponentCheckable0ContentModel;
import app.ui.adapter.AppPickerDelegate;
import app.ui.base.ItemViewDelegate;
import app.ui.picker.IconPickerDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FavoriteFeaturesPicker {
   public static final FavoriteFeaturesPicker INSTANCE = new FavoriteFeaturesPicker();

   public final void showPicker(List<? extends FEATURES> list, int requestCode, BaseActivity activity, int maxSelectionLimit, kotlin.jvm.functions.Function1<? super List<? extends FEATURES>, kotlin.Unit> listener) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
      ExploreCategory[] categories = ExploreCategory.values();
      List<FEATURES> featuresList = new ArrayList();

      // The loop reads indexes 0 to 8 of values(), so ExploreCategory must have at least nine
      // constants.
      for(int index = 0; index < 9; ++index) {
         kotlin.collections.CollectionsKt.addAll(featuresList, categories[index].getItems());
      }

      // distinct keeps only the first occurrence of each feature. A feature listed under two
      // categories therefore appears once, at the place where it first occurred.
      Iterable features = kotlin.collections.CollectionsKt.distinct(featuresList);
      List items = new ArrayList(CoroutineUtils.collectionSizeOrDefault(features, 10));

      for (FEATURES feature : (Iterable<FEATURES>) features) {
         items.add(new ComponentCheckable0ContentModel(feature.getIcon(), feature.getHeading(), list.contains(feature), feature, null, 16));
      }

      FavoriteSelectionListener listener1 = new FavoriteSelectionListener(listener);
      AlwaysTrueFilter dataFilter = AlwaysTrueFilter.INSTANCE;
      List preSelection = new ArrayList();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // only the features already in the favourites list start out selected
         if (((ComponentCheckable0ContentModel)element).checked) {
            preSelection.add(element);
         }
      }

      String heading = activity.getString(R.string.select_fav_features);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(heading, "activity.getString(R.string.select_fav_features)");
      ItemViewDelegate[] delegates = new ItemViewDelegate[]{new AppPickerDelegate()};
      // requestCode and maxSelectionLimit are passed through unchanged, and the heading comes from
      // the select_fav_features string.
      IconPickerDialog dialog = new IconPickerDialog(requestCode, listener1, dataFilter, items, preSelection, maxSelectionLimit, heading, delegates);
      // The grid shows two items per row.
      dialog.setGridSpanCount(2);
      // The dialog is shown on the activity's support fragment manager under the tag "fav".
      dialog.show(activity.getSupportFragmentManager(), "fav");
   }
}
