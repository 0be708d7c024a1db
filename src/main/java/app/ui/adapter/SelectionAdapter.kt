/*
 * Makes a feature list selectable, up to maxSelection picks. While RecyclerView asks for view
 * types, the adapter records the types whose items implement the selection contract, and only
 * those types get a click handler when their views are created. Binding keeps selectedItems in
 * step with each item's own isSelected flag. A click toggles the item, first evicting the earliest
 * pick when the cap is reached, then refreshes the changed rows and passes the selection to
 * selectionListener.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.contract.SelectionHolder as SelectableItem
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class SelectionAdapter<SelectionModel>(activity: BaseActivity,
                                       logtag: String,
                                       private val maxSelection: Int,
                                       val selectionListener: (List<SelectableItem<SelectionModel>>) -> (Unit),
                                       vararg controllers: ItemViewDelegate)
    : FeatureAdapter(activity, logtag){

    /**
     * onCreateViewHolder reads this set, so a type must be recorded by getItemViewType before its
     * first holder is created; RecyclerView asks for the type before it creates a holder for it.
     */
    val multiSelectTypes = mutableSetOf<Int>()
    /**
     * Keeps insertion order, so first() is the oldest pick still selected, and that order decides
     * which item is evicted.
     */
    @JvmField
    val selectedItems = linkedSetOf<SelectableItem<SelectionModel>>()

    init {
        addControllers(*controllers)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
                .apply {
                    // remember multi select types
                    if(getItem(position) is SelectableItem<*>)
                        multiSelectTypes.add(this)
                }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        // check if it's a Selectable type
        if(item is SelectableItem<*>){
            val selectableItem = item as SelectableItem<SelectionModel>

            // sync selectable items list
            if(selectableItem.isSelected)
                selectedItems.add(selectableItem)
            else
                selectedItems.remove(selectableItem)

            holder.itemView.setTag(R.id.holder, holder)
            holder.itemView.setTag(R.id.model, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        if(multiSelectTypes.contains(viewType))
            viewHolder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    val item = v.getTag(R.id.model) as? SelectableItem<SelectionModel>
                    item?.apply {
                        // deselect the oldest selected item when max selection limit is reached
                        if(!isSelected && selectedItems.isNotEmpty() && selectedItems.size == maxSelection){
                            val previous = selectedItems.first()
                            selectedItems.remove(previous)
                            previous.toggle()

                            val index = items.indexOf(previous)
                            if(index != -1)
                                notifyItemChanged(index)
                        }

                        toggle()

                        // sync selectable items list
                        if(isSelected)
                            selectedItems.add(this)
                        else
                            selectedItems.remove(this)

                        val holder = v.getTag(R.id.holder) as RecyclerView.ViewHolder
                        notifyItemChanged(holder.adapterPosition)
                        // toList hands the listener a separate list, so later changes to
                        // selectedItems do not show up in it.
                        selectionListener(selectedItems.toList())
                    }

                }
            })

        return viewHolder
    }
}
