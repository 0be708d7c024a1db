/*
 * Forwards a tap to the card item's optional click callback, invoking it with null as the
 * argument; when the item has no callback, the tap does nothing.
 */
package app.screentime.overlay;

import android.view.View;

import app.model.RichCardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    public final RichCardItem item;

    public ActionClickListener(RichCardItem richCardItem) {
        this.item = richCardItem;
    }

    @Override
    public final void onClick(View view) {
        Function1 onActionClick = this.item.getOnClick();
        if (onActionClick != null) {
            onActionClick.invoke(null);
        }
    }
}
