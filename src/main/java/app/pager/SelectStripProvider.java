/*
 * A no-argument function that looks up the select_strip child of the held strip each time it is
 * invoked, returning null while that view is absent.
 */
package app.pager;

import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.viewpager.PagerStripLinearLayout;

import kotlin.jvm.internal.Lambda;

public final class SelectStripProvider extends Lambda<View> implements kotlin.jvm.functions.Function0<View> {
   public final PagerStripLinearLayout strip;

   public SelectStripProvider(PagerStripLinearLayout strip) {
      super(0);
      this.strip = strip;
   }

   @Override
   public View invoke() {
      return this.strip.findViewById(R.id.select_strip);
   }
}
