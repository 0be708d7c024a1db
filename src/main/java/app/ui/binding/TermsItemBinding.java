/*
 * Rebuilds a SelectableItemBinding as a TermsItemBinding for a terms row.
 */
package app.ui.binding;

import android.view.View;

/**
 * Views of a terms row (the strict-mode screen's terms checkbox): the same views as
 * SelectableItemBinding, so the screen's panel binding takes them as one.
 */
public final class TermsItemBinding extends SelectableItemBinding {

  private TermsItemBinding(SelectableItemBinding views) {
    // Forwards the root and both content layouts; the five other arguments are passed as null.
    super(views.rootView, null, null, views.contentParentConsLay, views.contentParentFrameLayout,
        null, null, null);
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static TermsItemBinding bind(View rootView) {
    return new TermsItemBinding(SelectableItemBinding.bind(rootView));
  }
}
