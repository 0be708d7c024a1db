/*
 * Holder for feature-heading rows, adding nothing beyond TextViewHolder.
 */
package app.tags;

import android.view.View;

import app.ui.adapter.TextViewHolder;

public final class HeadingViewHolder extends TextViewHolder {
    public HeadingViewHolder(View view) {
        super(view);
    }
}
