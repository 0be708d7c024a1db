/*
 * Lists every JournalCategory constant, imported as JournalContext, in a RecyclerView and reports
 * taps to the listener. The init block submits all values once. Rows reuse the feeling_tuple
 * layout and FeelingViewHolder. Binding stores the constant in the item view's tag and sets its
 * icon and label, and JournalContextClickListener reads that tag back to pass the tapped category
 * on.
 */
package app.ui.gratitudejournal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gratitude.model.JournalCategory as JournalContext
import app.ui.adapter.FeatureAdapter
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class JournalContextAdapter(baseActivity: BaseActivity, val listener: (JournalContext) -> Unit) :
    FeatureAdapter(baseActivity, "BaseAdapter") {

    init {
        submitList(JournalContext.values().asList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as? JournalContext

        item?.let {
            // The cast holds because onCreateViewHolder always builds a FeelingViewHolder. If the
            // binding is null, nothing is set, including the tag.
            val viewHolder = holder as FeelingViewHolder
            viewHolder.binding?.run {
                holder.itemView.tag = item
                icon.setImageResource(it.iconResId)
                label.setText(it.labelResId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.feeling_tuple, parent, false)
        val holder = FeelingViewHolder(v)
        holder.itemView.setOnClickListener(JournalContextClickListener(holder, this))
        return holder
    }

    override fun getItemViewType(position: Int): Int = 1

    class JournalContextClickListener(
        private val holder: FeelingViewHolder,
        private val adapter: JournalContextAdapter
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            adapter.listener(holder.itemView.tag as JournalContext)
        }
    }
}
