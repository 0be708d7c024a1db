/*
 * Item delegate that binds TodayInHistoryContentModel items to today_in_history_layout rows. It
 * fills in the year, title and subtitle and shades alternate rows. Each created holder gets its
 * own click listener, which passes the row's current model to the supplied callback.
 */
package app.ui.todayknowledge

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class TodayInHistoryAdapter(
    baseActivity: BaseActivity,
    private val listener: (TodayInHistoryContentModel) -> Unit,
) :
    ItemViewDelegate(R.layout.today_in_history_layout) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        if (holder !is TodayInHistoryViewHolder || model !is TodayInHistoryContentModel) {
            return false
        }
        // The tag carries the bound model so the listener, set once at creation, sees the latest
        // item after the holder is reused.
        holder.itemView.tag = model
        // The year is shown as its plain decimal string.
        holder.views.year.text = model.history.year.toString()
        holder.views.title.text = model.history.title
        holder.views.subtitle.text = model.history.subTitle
        // Odd positions are activated, so row 1 is shaded and row 2 is not. A position of -1 gives
        // -1 and is never activated.
        holder.itemView.isActivated = holder.adapterPosition % 2 == 1
        return true
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val todayInHistoryViewHolder = TodayInHistoryViewHolder(view)
        val onClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reads the tag through the holder's itemView, which is the same view the listener
                // is attached to.
                val model = todayInHistoryViewHolder.itemView.tag as TodayInHistoryContentModel
                listener(model)
            }
        }
        view.setOnClickListener(onClickListener)
        return todayInHistoryViewHolder
    }

    /**
     * Matching models use the layout resource as their view type. All others yield null.
     */
    override fun getViewType(model: Any): Int? {
        return if (model is TodayInHistoryContentModel) {
            layoutRes
        } else null
    }
}
