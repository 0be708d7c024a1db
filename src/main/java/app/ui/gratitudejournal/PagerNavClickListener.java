/*
 * Click handler for the journal pager's arrow buttons: type 0 steps back one page, type 1 steps
 * forward one, and any other type throws on click. At the first or last page it shows a
 * no-more-items toast instead of moving. The fragment and pager are held as Object and cast on
 * each click.
 */
package app.ui.gratitudejournal;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import in.goodapp.productivity.R;

public final class PagerNavClickListener implements View.OnClickListener {

	public final int type;
	public final Object fragment;
	public final Object pager;

	public PagerNavClickListener(int type, Object fragment, Object pager) {
		this.type=type;
		this.fragment = fragment;
		this.pager = pager;
	}

	private void showPrevious(Object binding_Object) {
		ViewPager2 pager = (ViewPager2) binding_Object;
		int currentItem1 = pager.getCurrentItem();
		// Also refuses to move back when there is exactly one entry.
		if (currentItem1 != JournalPagerFragment.START_INDEX && ((JournalPagerFragment)fragment).entries.size() != 1) {
			pager.setCurrentItem(currentItem1 - 1);
		} else ((JournalPagerFragment)fragment).showToast(R.string.no_more_items);
	}

	private void showNext(Object binding_Object) {
		ViewPager2 pager = (ViewPager2) binding_Object;
		int currentItem1 = pager.getCurrentItem();
		if (currentItem1 < ((JournalPagerFragment)fragment).entries.size() - 1) {
			pager.setCurrentItem(currentItem1 + 1);
		} else ((JournalPagerFragment)fragment).showToast(R.string.no_more_items);
	}

	@Override
	public final void onClick(View view) {
		switch(type){
			case 0:
				showPrevious(this.pager);
				break;
			case 1:
				showNext(this.pager);
				break;
			default:
				throw null;
		}
	}
}
