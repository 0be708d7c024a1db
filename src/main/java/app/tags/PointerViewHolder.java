/*
 * Holder for pointer rows; PointerAdapter sets the drawables and gravity of its label.
 */
package app.tags;

import android.view.View;

import app.ui.adapter.TextViewHolder;

public final class PointerViewHolder extends TextViewHolder {
    public PointerViewHolder(View view) {
        super(view);
    }
}
