/*
 * Pager listener that ignores scroll events and, on each page selection, asks the onboarding
 * activity to update its background.
 */
package app.zalnotix;

import androidx.viewpager.widget.ViewPager;

import in.velmevia.besuccessful.activity.ftue.FtueActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
  public final FtueActivity activity;

  public PageChangeListener(FtueActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int selectedPagePosition) {
    // Passes the new page index on as it is, with no bounds check.
    activity.updateBackground(selectedPagePosition);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
