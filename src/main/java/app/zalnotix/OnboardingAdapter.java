/*
 * Pager adapter for onboarding slides, with one full-width page per SlideGroup. Each page inflates
 * a card layout under a theme taken from the group's count value. It fills the layout's
 * RecyclerView with a FeatureAdapter that uses a grid-spacing delegate and shows the group's
 * items. The inflated view is itself the page key, so destroyItem and isViewFromObject work on
 * that same view. A layout without its card or list view fails at once with the missing view's
 * resource name.
 */
package app.zalnotix;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.model.SlideGroup;
import app.prefs.BooleanHelper;
import app.ui.adapter.GridSpaceDelegate;
import app.ui.adapter.FeatureAdapter;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAdapter extends PagerAdapter {
  public final BaseActivity activity;
  public final List<SlideGroup> models;

  public OnboardingAdapter(BooleanHelper booleanHelper, ViewPager viewpager, BaseActivity activity,
      List<SlideGroup> models) {
    this.activity = activity;
    this.models = models;
  }

  @Override
  public int getCount() {
    return this.models.size();
  }

  @Override
  public float getPageWidth(int position) {
    // Each page takes the pager's full width.
    return 1.0f;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The group's count value is used as the theme resource wrapped around the container's
    // context; the view is not yet attached, because attachToRoot is false.
    View view = LayoutInflater.from(new ContextThemeWrapper(container.getContext(),
        this.models.get(position).count))
        .inflate(R.layout.ftue_explainer_card_recycler_view, container, false);

    // Id of the view being looked up, reported if it is missing
    int i = R.id.cardview;
    CardView cardView = (CardView) view.findViewById(R.id.cardview);
    if (cardView != null) {
      // The id is updated before each lookup, so the error below names whichever view was not
      // found.
      i = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
      if (recyclerView != null) {
        LinearLayout linearLayout = (LinearLayout) view;
        FeatureAdapter featureAdapter = new FeatureAdapter(this.activity, null, 2);
        featureAdapter.addControllers(new GridSpaceDelegate());
        // Items come from the same SlideGroup that chose the theme.
        featureAdapter.submitList(this.models.get(position).items);
        recyclerView.setAdapter(featureAdapter);
        // Added to the container and returned as the page key, matching the equality check in
        // isViewFromObject.
        container.addView(view);
        return view;
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    // Example: a layout with the card but no recyclerView throws with the recyclerView resource
    // name.
    throw new NullPointerException("Missing required view with ID: " + resourceName);
  }

  @Override
  public void destroyItem(ViewGroup container, int i, Object object) {
    // Removes the view that instantiateItem returned as the key.
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object obj) {
    return Intrinsics.areEqual(view, obj);
  }
}
