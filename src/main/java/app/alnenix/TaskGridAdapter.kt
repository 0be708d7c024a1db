/*
 * Item delegate for AlneNixGridContentModel items that binds their text and an "x N" count and
 * forwards taps to onItemClick. Each bind stores the model in the clickable container's tag. The
 * click listener reads the tag back when tapped, so a recycled holder reports the model last bound
 * to it.
 */
package app.alnenix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class TaskGridAdapter(
    activity: BaseActivity,
    private val onItemClick: (AlneNixGridContentModel) -> Unit
) : ItemViewDelegate(R.layout.task_dashboard_grid_tuple) {

    override fun createViewHolder(view: View) =
        AlneNixGridViewHolder(view).apply {
            // The listener is attached once per holder at creation, not on every bind.
            this.binding
                .contentParentConsLay
                .setOnClickListener(GridItemClickListener(this, this@TaskGridAdapter))
        }

    /**
     * Returns false and binds nothing when the holder or model is of another type.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any) =
        if (
            holder is AlneNixGridViewHolder
            &&
            model is AlneNixGridContentModel
        ) {
            holder.binding.contentParentConsLay.tag = model
            holder.binding.text.text = model.text
            // A non-empty entities list shows the count and activates the container. For example,
            // three entities give "x 3". An empty list hides the count.
            val timesVisibility = model.entities.isNotEmpty()
            holder.binding.timesTv.apply {
                if (timesVisibility) {
                    text = "x ${model.entities.size}"
                }
                visibility = if (timesVisibility) View.VISIBLE else View.GONE
            }
            holder.binding.contentParentConsLay.isActivated = timesVisibility
            true
        } else {
            false
        }

    /**
     * Only grid models get this layout; anything else gets null.
     */
    override fun getViewType(model: Any) =
        if (model is AlneNixGridContentModel) layoutRes else null

    class GridItemClickListener(
        private val holder: AlneNixGridViewHolder,
        private val adapter: TaskGridAdapter
    ) :
        View.OnClickListener {

        override fun onClick(view: View) {
            holder.binding.contentParentConsLay.apply {
                val model = tag as AlneNixGridContentModel
                // Tiles with empty text ignore taps.
                if (model.text.isNotEmpty()) {
                    adapter.onItemClick.invoke(model)
                }
            }
        }

    }

}
