/*
 * Callbacks for the horizontal swipes that SwipeGestureDetector reports.
 */
package app.swipe;

public interface SwipeListener {
   void onSwipeRight();

   void onSwipeLeft();
}
