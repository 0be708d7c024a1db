/*
 * Subclass of ItemViewHolder that adds no views or behaviour of its own.
 */
package app.home;

import android.view.View;

public class PlainItemViewHolder extends ItemViewHolder {
    public PlainItemViewHolder(View itemView) {
        super(itemView);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
