/*
 * Holds the views of a quote dialog, set once through the constructor. No lookup happens here, so
 * the caller must find and pass each view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class QuoteDialogLayoutBinding {
  /**
   * Taken from the constructor's root parameter, not from rootView.
   */
  public final ConstraintLayout quoteContentCl;
  public final ImageView quoteIcon;
  public final AppCompatTextView quoteTv;
  public final TextView authorTv;
  /**
   * Passed in already built; this class does not bind it.
   */
  public final TextPairBinding sharedFromGoodAppTv;

  /**
   * authorTv comes from the text argument and quoteTv from subtitle1. rootView, progress, the first
   * subtitle and loader are accepted but not stored.
   */
  public QuoteDialogLayoutBinding(ConstraintLayout rootView, TextView text, ConstraintLayout progress, AppCompatTextView subtitle,
                            GenericLoaderBinding loader, ConstraintLayout root,
                            ImageView icon, AppCompatTextView subtitle1,
                            TextPairBinding innerBinding) {
    this.authorTv = text;
    this.quoteContentCl = root;
    this.quoteIcon = icon;
    this.quoteTv = subtitle1;
    this.sharedFromGoodAppTv = innerBinding;
  }
}
