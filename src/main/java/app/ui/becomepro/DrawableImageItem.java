/*
 * Wraps a non-null Drawable so it can be supplied as an icon through IconProvider.
 * BecomeProFeatureModel keeps a list of these for the row's image strip.
 */
package app.ui.becomepro;

import android.graphics.drawable.Drawable;

import app.ui.callbacks.IconProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableImageItem implements IconProvider
{
   public final Drawable drawable;

   public DrawableImageItem(Drawable drawable) {
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      this.drawable = drawable;
   }

   @Override
   public Drawable getIcon() {
      return this.drawable;
   }
}
