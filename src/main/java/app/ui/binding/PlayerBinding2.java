/*
 * Binds a layout of timer text views, action icons and animations. bind looks up seventeen ids in
 * order, wraps the notification_sound child in an ActionItemBinding, and passes the views, with
 * the root cast to ConstraintLayout twice, into the constructor. The constructor fills sixteen
 * public final fields by position, since its parameter names do not match the fields they feed. A
 * null lookup makes bind throw a NullPointerException naming that id, and the nested
 * ActionItemBinding.bind can throw the same way for its own children.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

import in.goodapp.productivity.R;

public class PlayerBinding2 {
  public final AppCompatImageView actionBackgroundMusic;
  public final AppCompatImageView actionClose;
  public final AppCompatImageView actionMenu;
  public final AppCompatImageView actionSettings;
  public final TextView breakTimeTv;
  public final ConstraintLayout contentParentConsLay;
  public final MaterialButton ctaBreakIdeas;
  public final AppCompatTextView ctaTask;
  public final TextView heading;
  public final TextView longBreakTimeTv;
  public final LottieAnimationView lottie;
  public final ActionItemBinding notificationSound;
  public final PlayPauseLottieAnim playPauseLottie;
  public final TextView pomodoroTimeTv;
  public final Group settingsGroup;
  public final TextView timerTv;

  /**
   * Nineteen parameters: rootView, timerContainer1 and timerHelpText are accepted but not stored.
   */
  public PlayerBinding2(
      ConstraintLayout rootView,
      AppCompatImageView currentSong,
      AppCompatImageView action,
      AppCompatImageView empty,
      AppCompatImageView timer,
      TextView breakDuration,
      ConstraintLayout textviewContainerConsLayout,
      MaterialButton play,
      AppCompatTextView repeatText,
      TextView speed,
      TextView startCTA,
      LottieAnimationView stop,
      ActionItemBinding stopwatchCloseAction,
      PlayPauseLottieAnim playPauseLottieAnim,
      TextView subtitle,
      Group timerContainer,
      LinearLayout timerContainer1,
      TextView timerHelpText,
      TextView title) {
    // actionBackgroundMusic takes currentSong, the first image view, which bind fills from
    // action_background_music.
    this.actionBackgroundMusic = currentSong;
    // actionClose holds action, actionMenu holds empty, and actionSettings holds the image passed as timer.
    this.actionClose = action;
    this.actionMenu = empty;
    this.actionSettings = timer;
    this.breakTimeTv = breakDuration;
    // contentParentConsLay takes textviewContainerConsLayout; bind passes the root here, so this
    // field is the root ConstraintLayout itself.
    this.contentParentConsLay = textviewContainerConsLayout;
    // ctaBreakIdeas takes the MaterialButton passed as play.
    this.ctaBreakIdeas = play;
    // ctaTask holds repeatText, heading holds speed, longBreakTimeTv holds startCTA, and lottie holds
    // stop. The parameter named timer went to actionSettings.
    this.ctaTask = repeatText;
    this.heading = speed;
    this.longBreakTimeTv = startCTA;
    this.lottie = stop;
    // notificationSound is a nested ActionItemBinding, so the views it keeps are reached through
    // it, not directly from this binding.
    this.notificationSound = stopwatchCloseAction;
    this.playPauseLottie = playPauseLottieAnim;
    // pomodoroTimeTv takes subtitle, which bind fills from pomodoro_time_tv.
    this.pomodoroTimeTv = subtitle;
    // settingsGroup holds the Group timerContainer, not the LinearLayout timerContainer1.
    this.settingsGroup = timerContainer;
    // timerTv takes the last parameter, title, which bind fills from timer_tv.
    this.timerTv = title;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static PlayerBinding2 bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.action_background_music;
      AppCompatImageView actionBackgroundMusic = rootView.findViewById(id);
      if (actionBackgroundMusic == null) {
        break missingId;
      }
      id = R.id.action_close;
      AppCompatImageView actionClose = rootView.findViewById(id);
      if (actionClose == null) {
        break missingId;
      }
      id = R.id.action_menu;
      AppCompatImageView actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }
      id = R.id.action_settings;
      AppCompatImageView actionSettings = rootView.findViewById(id);
      if (actionSettings == null) {
        break missingId;
      }
      id = R.id.break_time_tv;
      TextView breakTimeTv = rootView.findViewById(id);
      if (breakTimeTv == null) {
        break missingId;
      }
      id = R.id.cta_break_ideas;
      MaterialButton ctaBreakIdeas = rootView.findViewById(id);
      if (ctaBreakIdeas == null) {
        break missingId;
      }
      id = R.id.cta_task;
      AppCompatTextView ctaTask = rootView.findViewById(id);
      if (ctaTask == null) {
        break missingId;
      }
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }
      id = R.id.long_break_time_tv;
      TextView longBreakTimeTv = rootView.findViewById(id);
      if (longBreakTimeTv == null) {
        break missingId;
      }
      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }
      // notification_sound is found as a plain View and then bound as an ActionItemBinding, which
      // checks six children of its own and casts this view to FrameLayout.
      id = R.id.notification_sound;
      android.view.View notificationSoundView = rootView.findViewById(id);
      if (notificationSoundView == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, so a fault inside the included row is
      // reported before play_pause_lottie and later ids are checked.
      ActionItemBinding notificationSound = ActionItemBinding.bind(notificationSoundView);
      id = R.id.play_pause_lottie;
      // play_pause_lottie is assigned to PlayPauseLottieAnim; a view of another type under that id
      // throws ClassCastException.
      PlayPauseLottieAnim playPauseLottie = rootView.findViewById(id);
      if (playPauseLottie == null) {
        break missingId;
      }
      id = R.id.pomodoro_time_tv;
      TextView pomodoroTimeTv = rootView.findViewById(id);
      if (pomodoroTimeTv == null) {
        break missingId;
      }
      id = R.id.settings_group;
      Group settingsGroup = rootView.findViewById(id);
      if (settingsGroup == null) {
        break missingId;
      }
      // timer_container1 and timer_help_text must exist, but the constructor keeps neither.
      id = R.id.timer_container1;
      LinearLayout timerContainer1 = rootView.findViewById(id);
      if (timerContainer1 == null) {
        break missingId;
      }
      id = R.id.timer_help_text;
      TextView timerHelpText = rootView.findViewById(id);
      if (timerHelpText == null) {
        break missingId;
      }
      id = R.id.timer_tv;
      TextView timerTv = rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }
      // The root is cast twice, once for rootView and once for the content layout parameter; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new PlayerBinding2((ConstraintLayout) rootView, actionBackgroundMusic, actionClose,
        actionMenu, actionSettings, breakTimeTv, (ConstraintLayout) rootView, ctaBreakIdeas, ctaTask,
        heading, longBreakTimeTv, lottie, notificationSound, playPauseLottie, pomodoroTimeTv,
        settingsGroup, timerContainer1, timerHelpText, timerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
