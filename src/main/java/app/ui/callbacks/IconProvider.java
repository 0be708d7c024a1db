/*
 * Supplies a drawable icon on request; each implementer picks the icon.
 */
package app.ui.callbacks;

import android.graphics.drawable.Drawable;

public interface IconProvider {

    Drawable getIcon();
}
