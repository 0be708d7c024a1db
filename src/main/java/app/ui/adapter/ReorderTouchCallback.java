/*
 * Lets rows of a SwipeableListAdapter be dragged up or down to new positions, with swiping off.
 * Each onMove step swaps two entries in the owner's items2 and notifies the adapter. When the drag
 * ends, clearView hands the whole reordered list to the owner's updateListener. The owner's
 * touchEnabled flag gates drops, swaps and the final update.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public final class ReorderTouchCallback extends ItemTouchHelper.Callback {
    public final SwipeableListAdapter owner;

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press does not start a drag here.
        return false;
    }

    public ReorderTouchCallback(SwipeableListAdapter swipeableListAdapter) {
        super();
        this.owner = swipeableListAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag up and down, no swipe.
        return 196611;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Rows may only pass over rows of the same view type, so an item can never land among rows
        // of a different type.
        return this.owner.touchEnabled && current.getItemViewType() == target.getItemViewType();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (this.owner.touchEnabled) {
            // The backing list is swapped before notifyItemMoved so the adapter reports the new
            // order. For example, dragging from position 2 to 3 swaps items2[2] and items2[3].
            Collections.swap(this.owner.items2, viewHolder.getAdapterPosition(), target.getAdapterPosition());
            this.owner.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returns true even when touch is disabled and nothing moved.
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (this.owner.touchEnabled) {
            // Runs once per finished drag, passing the list as reordered by all the swaps.
            this.owner.updateListener.invoke(this.owner.items2);
        }
    }
}
