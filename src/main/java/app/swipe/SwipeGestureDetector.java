/*
 * Lets a view be dragged with the finger and, on release, reports a horizontal drag of more than
 * 250 pixels to a SwipeListener as a left or right swipe. The constructor installs the detector as
 * the view's touch listener, and the down event records the start position and touch point that
 * later move and up events rely on. When animateBack is set, the view is disabled while it
 * animates back to its start and is re-enabled when that animation ends.
 */
package app.swipe;

import android.animation.Animator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureDetector implements View.OnTouchListener, Animator.AnimatorListener {
   public float startX;
   public float startY;
   public float touchOffsetX;
   public float touchOffsetY;
   public SwipeListener listener;
   public View view;
   public boolean animateBack = true;

   public SwipeGestureDetector(Context context, View view, SwipeListener listener, boolean animateBack) {
      this.listener = listener;
      this.view = view;
      this.view.setOnTouchListener(this);
      this.animateBack = animateBack;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // Cases 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE, and every other action is
      // left unconsumed.
      switch(event.getAction()) {
      case 0:
         this.startX = this.view.getX();
         this.startY = this.view.getY();
         this.touchOffsetX = event.getRawX();
         this.touchOffsetY = event.getRawY();
         return true;
      case 1:
         // a horizontal drag of more than 250px counts as a swipe
         if (Math.abs(this.view.getX() - this.startX) > 250.0F) {
            if (this.view.getX() < this.startX) {
               this.listener.onSwipeLeft();
            } else {
               this.listener.onSwipeRight();
            }
         }

         if (this.animateBack) {
            this.view.setEnabled(false);
            this.view.animate().x(this.startX).y(this.startY).setListener(this).start();
         }

         return true;
      case 2:
         // The view moves by the finger's travel since the down event: with start x 100, a touch
         // at raw x 300 and the finger now at raw x 350, the view moves to x 150.
         this.view.setX(event.getRawX() - this.touchOffsetX + this.startX);
         this.view.setY(event.getRawY() - this.touchOffsetY + this.startY);
         return true;
      default:
         return false;
      }
   }

   @Override
   public void onAnimationCancel(Animator animation) {
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      this.view.setEnabled(true);
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }

   @Override
   public void onAnimationStart(Animator animation) {
   }
}
