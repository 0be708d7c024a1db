/*
 * Holds four views of a player screen built around a WebView, passed in by the caller since no
 * bind method exists.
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

public final class PlayerWebBinding {
  public final LottieAnimationView animation;

  public final PlayPauseLottieAnim playPauseAnim;

  public final SwitchCompat switchView;

  public final WebView webview;

  /**
   * Only the eighth, tenth, eleventh and twelfth arguments are kept, as animation, playPauseAnim,
   * switchView and webView; the other eight are dropped.
   */
  public PlayerWebBinding(ConstraintLayout rootView, ConstraintLayout action,
      TextView action1, TextView action2, TextView action3,
      ImageView icon, ProgressBar progress, LottieAnimationView animation,
      TextView heading, PlayPauseLottieAnim playPauseAnim,
      SwitchCompat switchView, WebView webView) {
    this.animation = animation;
    this.playPauseAnim = playPauseAnim;
    this.switchView = switchView;
    this.webview = webView;
  }
}
