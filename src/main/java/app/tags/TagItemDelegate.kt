/*
 * Binds HeaderItem rows with the feature_tag layout and positions each row's label from the item's
 * repeatCount. bindViewHolder does the shared text binding through bindModel, then aligns the
 * label and shifts it horizontally through applyGravity.
 */
package app.tags

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.DrawableUtils
import app.model.HeaderItem
import app.ui.adapter.BaseTextDelegate
import app.ui.adapter.TextViewHolder
import `in`.goodapp.productivity.R

class TagItemDelegate : BaseTextDelegate<ItemViewHolder, HeaderItem>(R.layout.feature_tag){
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: Any
    ): Boolean {
        if (holder !is ItemViewHolder || model !is HeaderItem) return false

        this.bindModel(holder, model)

        @Suppress("MoveVariableDeclarationIntoWhen")
        val align = model.repeatCount
        // 3, 5 and 17 are the values of Gravity.LEFT, RIGHT and CENTER; e.g. 5 right-aligns the
        // label and shifts it 10 dp right. Any other value changes neither gravity nor
        // translation.
        when (align) {
            3 -> applyGravity(holder, Gravity.LEFT, -10f)
            5 -> applyGravity(holder, Gravity.RIGHT, 10f)
            17 -> applyGravity(holder, Gravity.CENTER, 0f)
        }
        return true
    }

    /**
     * The label's layoutParams must be LinearLayout.LayoutParams or the cast throws; the dp offset
     * is converted to pixels before it becomes translationX.
     */
    fun applyGravity(holder: TextViewHolder, grav: Int, dpToPx: Float) {
        (holder.label.layoutParams as LinearLayout.LayoutParams).gravity = grav
        holder.label.translationX  = DrawableUtils.instance.dpToPx(dpToPx).toFloat()
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = ItemViewHolder(view)

    override fun getViewType(model: Any): Int?  {
        if (model !is HeaderItem) return null
        return layoutRes
    }
}
