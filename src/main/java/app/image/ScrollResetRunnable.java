/*
 * Smoothly scrolls a horizontal scroll view 200 px to the right. After 300 ms it scrolls smoothly
 * back to the start.
 */
package app.image;

import android.widget.HorizontalScrollView;

public final class ScrollResetRunnable implements Runnable {
    public final HorizontalScrollView scrollView;

    public ScrollResetRunnable(HorizontalScrollView view) {
        this.scrollView = view;
    }

    public final void run() {
        this.scrollView.smoothScrollTo(200, 0);
        this.scrollView.postDelayed(new Runnable() {
            public final void run() {
                ScrollResetRunnable.this.scrollView.smoothScrollTo(0, 0);
            }
        }, 300);
    }
}
