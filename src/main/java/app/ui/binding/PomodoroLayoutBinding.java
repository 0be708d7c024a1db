/*
 * Runs PlayerBinding2's lookups on the pomodoro root and rebuilds the result as a
 * PomodoroLayoutBinding, so the new binding carries PlayerBinding2's fields.
 */
package app.ui.binding;

import android.view.View;

/**
 * Views of the pomodoro screen: the same views as PlayerBinding2, so the helpers that read them as
 * a PlayerBinding2 get these.
 */
public final class PomodoroLayoutBinding extends PlayerBinding2 {

  private PomodoroLayoutBinding(PlayerBinding2 views) {
    // The first argument and the two just before timerTv are passed as null; every other argument
    // is copied from views.
    super(null, views.actionBackgroundMusic, views.actionClose, views.actionMenu,
        views.actionSettings, views.breakTimeTv, views.contentParentConsLay, views.ctaBreakIdeas,
        views.ctaTask, views.heading, views.longBreakTimeTv, views.lottie, views.notificationSound,
        views.playPauseLottie, views.pomodoroTimeTv, views.settingsGroup, null, null,
        views.timerTv);
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static PomodoroLayoutBinding bind(View rootView) {
    return new PomodoroLayoutBinding(PlayerBinding2.bind(rootView));
  }
}
