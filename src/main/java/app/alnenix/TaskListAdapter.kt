/*
 * Item delegate for AlneNixListContentModel rows that binds the title, a combined subtitle and an
 * optional icon, then forwards taps to onItemClick. The bound model is kept in the container's tag
 * and read back by the click listener at tap time.
 */
package app.alnenix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R

class TaskListAdapter(
    private val onItemClick: (AlneNixListContentModel) -> Unit
) : ItemViewDelegate(R.layout.task_dashboard_list_tuple) {

    override fun createViewHolder(view: View) =
        AlneNixListViewHolder(view).apply {
            this.binding
                .contentParentConsLay
                .setOnClickListener(ListItemClickListener(this, this@TaskListAdapter))
        }

    /**
     * Returns false and binds nothing when the holder or model is of another type.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        return if (
            holder is AlneNixListViewHolder
            &&
            model is AlneNixListContentModel
        ) {
            holder.binding.contentParentConsLay.tag = model
            holder.binding.title.text = model.title
            // A single space joins the two parts, so "Run" and "done" give "Run done".
            holder.binding.subtitle.text = "${model.taskName} ${model.subtitle}"
            // An icon of 0 means none. In that case no resource is set and the image view is
            // hidden.
            val canDisplay = model.icon != 0
            holder.binding.icon.apply{
                if (canDisplay) {
                    setImageResource(model.icon)
                }
                visibility = if (canDisplay) View.VISIBLE else View.GONE
            }
            true
        } else {
            false
        }
    }

    /**
     * Only list models get this layout; anything else gets null.
     */
    override fun getViewType(model: Any) =
        if (model is AlneNixListContentModel) layoutRes else null

    class ListItemClickListener(
        private val holder: AlneNixListViewHolder,
        private val adapter: TaskListAdapter
    ) :
        View.OnClickListener {

        /**
         * Every tap is forwarded, with no check on the model's contents.
         */
        override fun onClick(view: View) {
            holder.binding.contentParentConsLay.apply {
                val model = tag as AlneNixListContentModel
                adapter.onItemClick.invoke(model)
            }
        }

    }

}
