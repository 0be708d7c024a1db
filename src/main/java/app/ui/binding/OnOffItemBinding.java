/*
 * Rebuilds an ActionItemBinding as an OnOffItemBinding for a switch row.
 */
package app.ui.binding;

import android.view.View;

/**
 * Views of an on/off row (the strict-mode screen's switch row): the same views as
 * ActionItemBinding, so the screen's panel binding takes them as one.
 */
public final class OnOffItemBinding extends ActionItemBinding {

  private OnOffItemBinding(ActionItemBinding views) {
    // Only the root and contentParentConsLay are forwarded; the five other arguments are passed as
    // null.
    super(views.rootView, null, null, views.contentParentConsLay, null, null, null);
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static OnOffItemBinding bind(View rootView) {
    return new OnOffItemBinding(ActionItemBinding.bind(rootView));
  }
}
