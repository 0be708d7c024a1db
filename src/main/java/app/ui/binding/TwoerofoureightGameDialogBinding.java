/*
 * Holds four views of a 2048 game dialog, set once by the constructor. There is no bind method
 * here, so callers must look up and pass each view themselves.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

/**
 * Views of the 2048 game dialog. Only the lottie, play/pause, sound switch and web view are kept;
 * the other arguments are accepted but not stored.
 */
public final class TwoerofoureightGameDialogBinding {
  public final LottieAnimationView lottie;

  /**
   * Set from the playPauseLottie parameter; the field and the parameter have different names.
   */
  public final PlayPauseLottieAnim playPauseAnim;

  public final SwitchCompat soundSwitch;

  public final WebView webview;

  /**
   * Eight of the twelve parameters, including rootView, the text views, the icon and the
   * ProgressBar, are read by nothing.
   */
  public TwoerofoureightGameDialogBinding(ConstraintLayout rootView, ConstraintLayout contentParentConsLay,
      TextView disclaimer, TextView gameExplanation, TextView heading,
      ImageView icon, ProgressBar loader, LottieAnimationView lottie,
      TextView playGameHeading, PlayPauseLottieAnim playPauseLottie,
      SwitchCompat soundSwitch, WebView webview) {
    this.lottie = lottie;
    this.playPauseAnim = playPauseLottie;
    this.soundSwitch = soundSwitch;
    this.webview = webview;
  }
}
