/*
 * A no-argument function that looks up the strip's text child on every call and casts it to
 * TextView, giving null when that view is absent.
 */
package app.pager;

import android.widget.TextView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.viewpager.PagerStripLinearLayout;

import kotlin.jvm.internal.Lambda;

public final class TextViewProvider extends Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
   public final PagerStripLinearLayout strip;

   public TextViewProvider(PagerStripLinearLayout strip) {
      super(0);
      this.strip = strip;
   }

   @Override
   public TextView invoke() {
      return (TextView) this.strip.findViewById(R.id.text);
   }
}
