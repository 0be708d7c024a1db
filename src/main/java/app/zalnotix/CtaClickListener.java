/*
 * Click handler for the onboarding call-to-action button that moves the activity's pager forward
 * by one page, or shows a toast asking for an age on the last page.
 */
package app.zalnotix;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;

public final class CtaClickListener implements View.OnClickListener {
  public final FtueActivity activity;

  public CtaClickListener(FtueActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Example: with 4 pages, a click on page index 3 shows the toast, and a click on index 1
    // animates to index 2.
    ViewPager viewpager = (ViewPager) activity.findCachedView(R.id.viewpager);
    // On the last page the age has to be picked, otherwise move on one page
    if (viewpager.getCurrentItem() == activity.getPages().size() - 1) {
      CoroutineUtils.showToast(activity, R.string.select_age);
    } else {
      ((ViewPager) activity.findCachedView(R.id.viewpager)).setCurrentItem(
          ((ViewPager) activity.findCachedView(R.id.viewpager)).getCurrentItem() + 1, true);
    }
  }
}
