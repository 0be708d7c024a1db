/*
 * Binds a ScrollView-rooted layout. bind() looks up thirteen required views by id in a fixed
 * order, stops at the first one missing and reports its resource name. Otherwise it passes them
 * with the root to the constructor, which keeps seven. Views such as title, detail and the two
 * buttons must exist for binding to succeed even though no field holds them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.velmevia.besuccessful.ui.common.PlayPauseLottieAnim;

import in.goodapp.productivity.R;

public final class ScrollToggleBinding {
  public final AppCompatImageView image;

  public final TextView label;

  public final ImageView icon;

  public final PlayPauseLottieAnim playPauseAnim;

  public final ProgressBar progress;

  public final MaterialButtonToggleGroup toggleGroup;

  public final SwitchCompat switchView;

  /**
   * Arguments kept: image, icon, progress, switchView, playPauseAnim, label (fourteenth) and
   * toggleGroup (fifteenth); rootView, content, scrollView, title, detail, subtitle, first and
   * second are dropped.
   */
  public ScrollToggleBinding(ScrollView rootView, AppCompatImageView image,
      ImageView icon, ConstraintLayout content,
      ScrollView scrollView, TextView title,
      ProgressBar progress, ImageView detail,
      SwitchCompat switchView, TextView subtitle,
      PlayPauseLottieAnim playPauseAnim, MaterialButton first,
      MaterialButton second, TextView label,
      MaterialButtonToggleGroup toggleGroup) {
    this.image = image;
    this.icon = icon;
    this.progress = progress;
    this.switchView = switchView;
    this.playPauseAnim = playPauseAnim;
    this.label = label;
    this.toggleGroup = toggleGroup;
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static ScrollToggleBinding bind(android.view.View rootView) {
    int id;
    missingId:
    {
      id = R.id.image;
      // findViewById returns the generic view type, so the assignment casts implicitly and a view
      // of the wrong class throws ClassCastException here instead of the missing-id error.
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.content_parent_cons_lay;
      ConstraintLayout contentParentConsLay = rootView.findViewById(id);
      if (contentParentConsLay == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.detail;
      ImageView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }
      id = R.id.switch_view;
      SwitchCompat switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.play_pause_anim;
      PlayPauseLottieAnim playPauseAnim = rootView.findViewById(id);
      if (playPauseAnim == null) {
        break missingId;
      }
      id = R.id.first;
      MaterialButton first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      id = R.id.second;
      MaterialButton second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      // The subheading view is the one that becomes the label field; the view with id subtitle is
      // looked up but not kept.
      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }
      id = R.id.type_btn_grp;
      MaterialButtonToggleGroup typeBtnGrp = rootView.findViewById(id);
      if (typeBtnGrp == null) {
        break missingId;
      }
      // The root is cast to ScrollView only after all thirteen lookups pass, and it is passed
      // twice, as rootView and as scrollView, both of which the constructor drops.
      return new ScrollToggleBinding((ScrollView) rootView, image, icon, contentParentConsLay,
        (ScrollView) rootView, title, progress, detail, switchView, subtitle, playPauseAnim, first,
        second, subheading, typeBtnGrp);
    }
    // id holds the id whose lookup just failed; for example, if only detail is absent the breaks
    // stop after six lookups and the message names detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
