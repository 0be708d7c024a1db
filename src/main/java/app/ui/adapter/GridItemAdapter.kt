/*
 * Binds FeatureGridItem1ContentModel rows into one of four grid item layouts chosen by the model's
 * layoutType. matchViewType accepts all four layout ids, so this one delegate builds holders for
 * each of them. The bound model is stored in the holder's parent tag, and the per-holder click
 * listener reads it back to run the model's handler or navigate to its destination.
 */
package app.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model.FeatureGridItem1ContentModel
import app.model.LayoutType as GridItemLayoutType
import app.navigation2.FeatureRouter
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * Renders [FeatureGridItem1ContentModel] rows in the four grid item layouts.
 */
class GridItemAdapter(
    private val activity: BaseActivity
) : ItemViewDelegate(R.layout.component_grid_item_1_layout_1) {

    /**
     * Hands back the same id for any of the four grid layouts and null otherwise.
     */
    override fun matchViewType(viewType: Int): Int? =
        if (viewType in gridLayoutIds) viewType else null

    override fun getViewType(data: Any): Int? {
        if (data !is FeatureGridItem1ContentModel) return null
        // LAYOUT_2, STAT_CARD and LAYOUT_4 get their own layouts, and any other layoutType falls
        // back to layout 1.
        return when (data.layoutType) {
            GridItemLayoutType.LAYOUT_2 -> R.layout.component_grid_item_1_layout_2
            GridItemLayoutType.STAT_CARD -> R.layout.component_grid_item_1_stat_card
            GridItemLayoutType.LAYOUT_4 -> R.layout.component_grid_item_1_layout_4
            else -> R.layout.component_grid_item_1_layout_1
        }
    }

    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        val holder = GridItemViewHolder(itemView)
        // The listener captures the holder, not the model, so it always sees the model from the
        // latest bind.
        holder.parent.setOnClickListener(GridItemClickListener(holder, this))
        return holder
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, data: Any): Boolean {
        if (viewHolder !is GridItemViewHolder || data !is FeatureGridItem1ContentModel) {
            return false
        }

        val iconRes = data.iconRes
        // An iconRes of 0 means no icon: the view is hidden and its old image is left in place.
        val hasIcon = iconRes != 0
        if (hasIcon) {
            viewHolder.icon.setImageResource(iconRes)
        }
        viewHolder.icon.isVisible = hasIcon

        val subtitle = data.subtitle
        // subtitleView is null for layouts without a subtitle slot.
        viewHolder.subtitleView?.apply {
            // An empty subtitle hides the slot instead of showing blank text.
            val hasSubtitle = subtitle.isNotEmpty()
            if (hasSubtitle) {
                text = subtitle
            }
            isVisible = hasSubtitle
        }

        val title = data.titleStr
        // An empty titleStr falls back to defaultTitle.
        if (title.isEmpty()) {
            viewHolder.title.setText(data.defaultTitle)
        } else {
            viewHolder.title.text = title
        }

        // GridItemClickListener casts this tag back to the model on every click.
        viewHolder.parent.tag = data

        return true
    }

    private class GridItemClickListener(
        private val holder: GridItemViewHolder,
        private val adapter: GridItemAdapter
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val data = holder.parent.tag as FeatureGridItem1ContentModel
            val onClick = data.onClick
            // A model handler receives the activity and skips the router entirely, while a
            // destination of 0 with no handler makes the click do nothing.
            if (onClick != null) {
                // A custom handler owns this tile; the default router-navigate
                // below must not also fire.
                onClick.invoke(adapter.activity)
            } else if (data.destination != 0) {
                FeatureRouter.navigate(data.destination, adapter.activity)
            }
        }
    }

    private companion object {
        /**
         * Any new layout returned by getViewType must also be added here, or matchViewType will
         * not claim its view type.
         */
        val gridLayoutIds = setOf(
            R.layout.component_grid_item_1_layout_1,
            R.layout.component_grid_item_1_layout_2,
            R.layout.component_grid_item_1_stat_card,
            R.layout.component_grid_item_1_layout_4
        )
    }
}
