/*
 * Item delegate that renders each ProgramIndexItem as a numbered grid cell marking where that task
 * stands against the program's current task. createViewHolder wires a TaskClickListener to the
 * cell container once. bindViewHolder stores the item as that container's tag so the listener can
 * hand it to onTaskClicked.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskIndexAdapter extends ItemViewDelegate {

    @Override
    @Nullable
    public Integer getViewType(@NotNull Object model) {
        // Any model other than ProgramIndexItem gets null instead of this delegate's layout.
        return model instanceof ProgramIndexItem ? layoutRes : null;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder createViewHolder(@NotNull View view) {
        GridItemViewHolder2 vh = new GridItemViewHolder2(view);
        vh.binding.contentParentTuple.setOnClickListener((View.OnClickListener)(new TaskClickListener(vh, this)));
        return vh;
    }

    @Override
    public boolean bindViewHolder(@NotNull RecyclerView.ViewHolder holder, @NotNull Object model) {
        if ((holder instanceof GridItemViewHolder2) && (model instanceof ProgramIndexItem)) {
            ProgramIndexItem item = (ProgramIndexItem)model;
            GridItemViewHolder2 vh = (GridItemViewHolder2)holder;
            // The tag must be set on every bind, because the listener was attached once at
            // creation and reads whatever item the holder last showed.
            vh.binding.contentParentTuple.setTag(item);
            TextView textTv = vh.binding.textTv;
            textTv.setText((CharSequence)String.valueOf(item.taskIndex));
            textTv = vh.binding.textTv;
            // Tasks up to the current one are shown as activated.
            textTv.setActivated(item.taskIndex <= item.program.state.getTaskIndex());
            AppCompatImageView icon = vh.binding.icon;
            // Take a current task index of 3. Task 2 is activated and gets the check mark, task 3
            // is activated and gets the filled circle, and task 4 is not activated and gets
            // resource 0, leaving the icon empty.
            int imgId = item.taskIndex < item.program.state.getTaskIndex() ? R.drawable.ic_check_mark_curved_filled_24dp : (item.taskIndex == item.program.state.getTaskIndex() ? R.drawable.circle_fill_accent_24dp : 0);
            icon.setImageResource(imgId);
            return true;
        } else {
            return false;
        }
    }

    public TaskIndexAdapter(@NotNull Function1<? super ProgramIndexItem, Unit> onTaskClicked) {
        super(R.layout.component_grid_item_self_imp_program_index);
        this.onTaskClicked = (Function1<ProgramIndexItem, Unit>) (Function1) onTaskClicked;
    }

    public final Function1<ProgramIndexItem, Unit> onTaskClicked;
}
