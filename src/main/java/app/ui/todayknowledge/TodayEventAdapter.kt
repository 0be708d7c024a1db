/*
 * Item delegate that binds TodayEventContentModel items to today_event_layout rows. It sets their
 * text, queues their image and shades alternate rows. Each holder gets one click listener, which
 * reads the bound model back from the row's tag.
 */
package app.ui.todayknowledge

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.GoodAppImageLoader as ImageLoader
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R

class TodayEventAdapter(
    private val imageLoader: ImageLoader,
    private val listener: (TodayEventContentModel) -> Unit,
) : ItemViewDelegate(R.layout.today_event_layout) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        // Any other holder or model type is left unbound, and false reports that.
        if (holder !is TodayEventViewHolder || model !is TodayEventContentModel) {
            return false
        }
        val item = model
        // The model is stored in the tag so that the click listener, created once per holder,
        // always reads the item currently bound after recycling.
        holder.itemView.tag = item
        holder.views.title.text = item.event.title
        holder.views.subtitle.text = item.event.subTitle
        imageLoader.enqueue(item.event.imageLink, holder.views.image)
        // Odd positions are activated to alternate row styling: position 3 gives 3 % 2 == 1. An
        // unset position of -1 gives -1 and stays inactive.
        holder.itemView.isActivated = holder.adapterPosition % 2 == 1
        return true
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val todayEventViewHolder = TodayEventViewHolder(view)
        // Clips the image to the view's outline, so it follows the outline's shape.
        todayEventViewHolder.views.image.clipToOutline = true
        todayEventViewHolder.itemView.setOnClickListener {
            val model = it.tag as TodayEventContentModel
            listener(model)
        }
        return todayEventViewHolder
    }

    /**
     * The layout resource doubles as the view type. A null return means this delegate does not
     * handle the model.
     */
    override fun getViewType(model: Any): Int? {
        return if (model is TodayEventContentModel) {
            layoutRes
        } else null

    }
}
