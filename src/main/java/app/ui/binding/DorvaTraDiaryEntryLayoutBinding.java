package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

/**
 * Holds the mood and sleep diary entry views. entriesHsv is a nested binding, not a view.
 */
public final class DorvaTraDiaryEntryLayoutBinding {
  public final FrameLayout root;

  public final FrameLayout contentContainer;

  public final TextView heading;

  public final EntiresHsvBinding entriesHsv;

  public final TextView subheading;

  public final ImageView topIcon;

  public final Button cta;

  public final AppCompatEditText editText;

  public final Button secondaryButton;

  public final TextView infoText;

  /**
   * A ConstraintLayout Group sets visibility on all of its referenced views together. This can
   * override visibility set on one child directly.
   */
  public final Group group;

  public final AppCompatTextView valueText;

  public final AppCompatSeekBar seekBar;

  /**
   * Arguments follow field declaration order. cta and secondaryButton are both Button, so swapping
   * them compiles silently.
   */
  public DorvaTraDiaryEntryLayoutBinding(FrameLayout root, FrameLayout contentContainer,
      TextView heading, EntiresHsvBinding entriesHsv, TextView subheading, ImageView topIcon,
      Button cta, AppCompatEditText editText, Button secondaryButton, TextView infoText,
      Group group, AppCompatTextView valueText, AppCompatSeekBar seekBar) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.heading = heading;
    this.entriesHsv = entriesHsv;
    this.subheading = subheading;
    this.topIcon = topIcon;
    this.cta = cta;
    this.editText = editText;
    this.secondaryButton = secondaryButton;
    this.infoText = infoText;
    this.group = group;
    this.valueText = valueText;
    this.seekBar = seekBar;
  }
}
