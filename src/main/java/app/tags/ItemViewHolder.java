/*
 * A plain TextViewHolder subtype with no behaviour of its own.
 */
package app.tags;

import android.view.View;

import app.ui.adapter.TextViewHolder;

public final class ItemViewHolder extends TextViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
