/*
 * Binds ListItem2 items as checkable rows with a heading, an optional icon, subheading and action
 * menu, and a checkbox. getViewType picks one of two layouts from the item's layoutType, and
 * matchViewType accepts only those two. Click listeners are set once in createViewHolder and read
 * the bound item from view tags that bindViewHolder refreshes on every bind. The delegate also
 * serves as the checkbox listener, finding holder and item through tags set in setCheckable.
 */
package app.ui.adapter

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.model.ListItem2
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import androidx.core.view.isVisible

class PermissionContentModel(
    private val onItemClick : ((ListItem2<*>) -> Unit)? = null,
    private val onIconClick : ((ListItem2<*>) -> Unit)? = null
) : ItemViewDelegate(R.layout.component_checkable_layout_1), CompoundButton.OnCheckedChangeListener {
    /** The Java spelling of the defaults: bit 1 of [mask] drops onItemClick, bit 2 onIconClick. */
    constructor(onItemClick: ((ListItem2<*>) -> Unit)?, onIconClick: ((ListItem2<*>) -> Unit)?, mask: Int) :
        this(if (mask and 1 != 0) null else onItemClick, if (mask and 2 != 0) null else onIconClick)

    companion object{
        private val LAYOUTS = setOf(
            R.layout.component_checkable_layout_1,
            R.layout.component_checkable_layout_2,
        )
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: Any
    ): Boolean {
        if (holder !is CheckableTodoHolder || model !is ListItem2<*>) return false
        setText(model, holder)
        // viewType doubles as the icon's drawable resource; 0 hides the icon.
        val iconRes = model.viewType
        setIcon(iconRes, holder)

        // A subheading shows when either subheading text or a columns resource is set; the text
        // wins when both are present.
        val isSubheading = model.columns !=0 || model.subheading.isNotEmpty()

        setSubheading(model, isSubheading, holder)

        holder.actionMenu?.let { it.isVisible = model.dismissible }
        holder.actionMenu?.tag = model

        setCheckable(holder, model)

        // The background follows model.checked even when the checkbox is hidden because
        // model.selected is false.
        holder.contentParent.setBackgroundResource(if (model.checked)model.selectedPresentation.backgroundRes else model.presentation.backgroundRes)
        holder.contentParent.tag = model
        return true
    }

    override fun matchViewType(viewType: Int): Int? =
        if (viewType in LAYOUTS) viewType else null


    private fun setCheckable(
        holder: CheckableTodoHolder,
        model: ListItem2<*>
    ) {
        val cb = holder.checkbox
        // The listener is detached while isChecked is set, so binding a recycled row does not fire
        // onCheckedChanged and call the item's onChanged. For items that are not selected, the
        // checkbox stays hidden and its state is left untouched.
        if (model.selected) {
            cb.setOnCheckedChangeListener(null)
            cb.isChecked = model.checked
            cb.setOnCheckedChangeListener(this)
        }
        cb.visibility = if (model.selected) View.VISIBLE else View.GONE
        // Tags are refreshed on every bind so onCheckedChanged acts on the row's current item, not
        // one the holder showed earlier.
        cb.setTag(R.id.holder, holder)
        cb.setTag(R.id.model, model)
    }

    private fun setSubheading(
        model: ListItem2<*>,
        isSubheading: Boolean,
        holder: CheckableTodoHolder
    ) {
        if (isSubheading) {
            holder.subheading.apply {
                if (model.subheading.isNotEmpty()) text = model.subheading
                else setText(model.columns)
            }
        }
        holder.subheading.visibility = if (isSubheading) View.VISIBLE else View.GONE
    }

    private fun setIcon(
        iconRes: Int,
        holder: CheckableTodoHolder
    ) {
        holder.icon.apply {
            if (iconRes != 0) setImageResource(iconRes)
        }.visibility = if (iconRes != 0) View.VISIBLE else View.GONE
    }

    private fun setText(model: ListItem2<*>, holder: CheckableTodoHolder) {
        holder.heading.apply {
            // With an empty heading, position is passed to setText as a string resource id.
            if (model.heading.isNotEmpty()) text = model.heading
            else setText(model.position)
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val model = button?.getTag(R.id.model) as? ListItem2<*>
        val holder = button?.getTag(R.id.holder) as? CheckableTodoHolder
        if (holder == null || model == null) return
        // Only real changes update anything. E.g. tapping an unchecked item gives isChecked true,
        // sets checked, switches to the selectedPresentation background and calls onChanged(true,
        // selection).
        if (model.checked != isChecked){
            model.checked = isChecked
            holder.contentParent.setBackgroundResource(if (isChecked) model.selectedPresentation.backgroundRes else model.presentation.backgroundRes)
            model.onChanged?.invoke(isChecked, model.selection)
        }
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val holder = CheckableTodoHolder(view)

        // Listeners are attached once per holder and resolve the item from the tag at click time,
        // so recycled holders report the item they currently show.
        if (onItemClick!=null)holder.contentParent.setOnClickListener {
            val model = it.tag
            if (model is ListItem2<*>) onItemClick.invoke(model)
        }

        if (onIconClick!=null)holder.actionMenu?.setOnClickListener {
            val model = it.tag
            if (model is ListItem2<*>) onIconClick.invoke(model)
        }

        return holder
    }

    override fun getViewType(model: Any): Int? {
        return when(model){
            is ListItem2<*> -> if (model.layoutType.ordinal != 1) R.layout.component_checkable_layout_1 else R.layout.component_checkable_layout_2
            else -> null
        }
    }
}
