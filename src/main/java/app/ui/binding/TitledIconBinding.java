package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitledIconBinding {
  public final ConstraintLayout root;
  public final ImageView icon;
  public final AppCompatTextView subtitle;
  public final TextView title;
  public final TextPairBinding innerBinding;

  /**
   * title comes from the text argument and subtitle from subtitle1. rootView, progress, the first
   * subtitle and loader are accepted but not stored.
   */
  public TitledIconBinding(ConstraintLayout rootView, TextView text, ConstraintLayout progress, AppCompatTextView subtitle,
                            GenericLoaderBinding loader, ConstraintLayout root,
                            ImageView icon, AppCompatTextView subtitle1,
                            TextPairBinding innerBinding) {
    this.title = text;
    this.root = root;
    this.icon = icon;
    this.subtitle = subtitle1;
    this.innerBinding = innerBinding;
  }
}
