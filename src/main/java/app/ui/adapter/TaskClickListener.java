/*
 * Click handler for a program index grid cell. It reads the ProgramIndexItem stored as the cell's
 * tag at click time and forwards it to the adapter's onTaskClicked; a missing or other tag makes
 * the click a no-op.
 */
package app.ui.adapter;

import android.view.View;

public final class TaskClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Object tag = this.holder.binding.contentParentTuple.getTag();
        ProgramIndexItem item = (ProgramIndexItem) (tag instanceof ProgramIndexItem ? tag : null);
        if (item != null) {
            this.adapter.onTaskClicked.invoke(item);
        }

    }

    public TaskClickListener(GridItemViewHolder2 holder, TaskIndexAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public final GridItemViewHolder2 holder;

    public final TaskIndexAdapter adapter;
}
