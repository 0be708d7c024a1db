package app.pager;

import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.viewpager.PagerStripLinearLayout;

import r1.p.b.k;

/**
 * Looks the strip up on every call and returns null if the id is absent.
 */
public final class SelectStripProvider extends k implements r1.p.a.a<View> {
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
