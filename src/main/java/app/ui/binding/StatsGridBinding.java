/*
 * Declares a constructor that accepts a LinearLayout and eight TextViews but stores none of them
 * and has no fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatsGridBinding {
  public StatsGridBinding(LinearLayout rootView, TextView heading, TextView subheading,
      TextView stats, TextView page, TextView secondPage, TextView tasks, TextView mix,
      TextView overall) {
  }
}
