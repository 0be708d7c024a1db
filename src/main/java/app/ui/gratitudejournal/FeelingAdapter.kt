/*
 * Lists every FeelingType constant in a RecyclerView and reports taps to the listener. The init
 * block submits the full values list once. onCreateViewHolder inflates feeling_tuple and attaches
 * a FeelingClickListener. onBindViewHolder stores the bound constant in the item view's tag and
 * sets its icon and label, and the click listener reads that tag back to know which feeling was
 * tapped.
 */
package app.ui.gratitudejournal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gratitude.model.FeelingType as Feeling
import app.ui.adapter.FeatureAdapter
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class FeelingAdapter(baseActivity: BaseActivity, val listener: (Feeling) -> Unit) :
    FeatureAdapter(baseActivity, "BaseAdapter") {

    init {
        submitList(Feeling.values().asList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item that is not a FeelingType is skipped, and the holder keeps whatever it showed
        // before.
        val item = getItem(position) as? Feeling

        item?.let {
            val viewHolder = holder as FeelingViewHolder
            viewHolder.binding?.run {
                // The tag is set only when the binding is non-null, and it is the value that
                // FeelingClickListener passes to the listener.
                holder.itemView.tag = item
                icon.setImageResource(it.iconResId)
                label.setText(it.labelResId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.feeling_tuple, parent, false)
        val holder = FeelingViewHolder(v)
        holder.itemView.setOnClickListener(FeelingClickListener(holder, this))
        return holder
    }

    /**
     * Every row reports view type 1, so all rows share the single holder kind built below.
     */
    override fun getItemViewType(position: Int): Int = 1

    class FeelingClickListener(
        private val holder: FeelingViewHolder,
        private val adapter: FeelingAdapter
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            adapter.listener(holder.itemView.tag as Feeling)
        }
    }
}
