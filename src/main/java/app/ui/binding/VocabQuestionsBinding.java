package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Nests two bindings rather than views: a QaButtonsBinding for the four options and an
 * ActionsBinding stored as headerBinding.
 */
public final class VocabQuestionsBinding {
  public final MaterialButton button;

  public final ConstraintLayout content;

  public final TextView detail;

  public final TextView footer;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public final QaButtonsBinding optionsBinding;
  public final ActionsBinding headerBinding;

  /**
   * Every argument except rootView is stored. The three TextView arguments between button and
   * optionsBinding set subtitle, then detail.
   */
  public VocabQuestionsBinding(ConstraintLayout rootView,
      ActionsBinding headerBinding, ImageView icon,
      ConstraintLayout content, TextView title,
      MaterialButton button, TextView subtitle,
      TextView detail, QaButtonsBinding optionsBinding,
      TextView footer) {
    this.headerBinding = headerBinding;
    this.icon = icon;
    this.content = content;
    this.title = title;
    this.button = button;
    this.subtitle = subtitle;
    this.detail = detail;
    this.optionsBinding = optionsBinding;
    this.footer = footer;
  }
}
