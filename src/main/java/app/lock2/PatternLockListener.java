/*
 * Forwards a finished pattern from the pattern lock view to the frame layout's callback, as the
 * string form produced by PatternLockUtils. Start, clear and progress events are ignored. The
 * layout is held for the listener's lifetime, and its callback is looked up on every completion,
 * so a callback set or replaced later is still used.
 */
package app.lock2;

import com.andrognito.patternlockview.PatternLockView;

import in.velmevia.besuccessful.view.lock_screen.PatternLockFrameLayout;

import java.util.List;

import com.andrognito.patternlockview.utils.PatternLockUtils;

import kotlin.jvm.functions.Function1;

public final class PatternLockListener implements com.andrognito.patternlockview.listener.PatternLockViewListener {
   public final PatternLockFrameLayout layout;

   public PatternLockListener(PatternLockFrameLayout layout) {
      this.layout = layout;
   }

   @Override
   public void onStarted() {
   }

   @Override
   public void onCleared() {
   }

   @Override
   public void onComplete(List<PatternLockView.Dot> pattern) {
      PatternLockFrameLayout layout = this.layout;
      Function1 onPatternComplete = layout.getOnPatternComplete();
      // When no callback is set, a completed pattern is silently dropped.
      if (onPatternComplete != null) {
         // Hands the finished pattern, as a string, to the layout's callback
         String patternString = PatternLockUtils.patternToString(layout.getBinding().patternLock, pattern);
         onPatternComplete.invoke(patternString);
      }
   }

   @Override
   public void onProgress(List<PatternLockView.Dot> pattern) {
   }
}
