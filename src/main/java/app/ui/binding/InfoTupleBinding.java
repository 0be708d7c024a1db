/*
 * Reuses BannerBinding's lookups for an info row and rebuilds the result as an InfoTupleBinding.
 */
package app.ui.binding;

import android.view.View;

/**
 * Views of an info tuple (the strict-mode screen's info rows): the same views as BannerBinding, so
 * the screen's panel binding takes them as one.
 */
public final class InfoTupleBinding extends BannerBinding {

  /**
   * Copies the fields of an already bound BannerBinding, passing null as the seventh argument
   * instead of a value taken from views.
   */
  private InfoTupleBinding(BannerBinding views) {
    super(views.rootView, views.contentParentConsLay, views.cta, views.heading, views.icon,
        views.info0Tuple, null, views.subheading);
  }

  /** Looks up each view by its id; the first one missing throws, naming its id. */
  public static InfoTupleBinding bind(View rootView) {
    return new InfoTupleBinding(BannerBinding.bind(rootView));
  }
}
