/*
 * Forwards clicks on a ComponentOneItem call-to-action button to the owner's handleClick2, passing
 * along the clicked view.
 */
package app.ui.adapter;

import android.view.View;

public final class ItemClickForwarder implements View.OnClickListener {
    public final ComponentOneItem owner;

    public ItemClickForwarder(ComponentOneItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ComponentController controller = this.owner;
        controller.handleClick2(view);
    }
}
