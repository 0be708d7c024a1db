/*
 * Draws a FeatureCard1ContentModels card as stacked rows of small tuples. getViewType reports each
 * model's type and remembers it in seenIds, so that matchViewType can later accept that type at
 * holder creation. bindViewHolder fills the empty card root with row LinearLayouts. Each tuple is
 * inflated under its own theme and routes to its cta when tapped.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.model.FeatureCard1ContentModels
import app.model.FeatureTupleContentModel
import app.model.LayoutType
import app.navigation2.FeatureRouter
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class TupleLinearController(val activity: BaseActivity) :
        ItemViewDelegate(R.layout.feature_tuple_linear_layout_main) {

    /**
     * Filled only by getViewType, so a type is matched only after one of its items has been typed;
     * the adapter asks for the type before it creates a holder.
     */
    var seenIds = mutableSetOf<Int>()

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        if (holder is SpaceHolder && model is FeatureCard1ContentModels) {
            // Rows are built only while the root has no children; a holder that already has rows
            // returns true without rebuilding them.
            if ((holder.itemView as LinearLayout).childCount == 0) {
                // LAYOUT_1 cards get the side-border background, and all other layout types get
                // all corners with no border.
                val backgroundRes = if (model.layoutType == LayoutType.LAYOUT_1) R.drawable
                        .background_side_light_border else R.drawable
                        .background_all_corners_without_border
                holder.itemView.setBackgroundResource(backgroundRes)
                var linearLayout: LinearLayout? = null
                // Example: plain tuples A, B and C, then dedicated D, then plain E. A opens row 1
                // on the left and B fills its right. C opens row 2 because row 1 has 2 children,
                // and D gets its own row 3. E goes into row 2 on the right, since the current row
                // stays row 2.
                model.models.forEach { md ->
                    // Tuples with their own row get a fresh row; others fill rows two at a time
                    @LayoutRes var layout: Int? = R.layout.feature_tuple_small_left
                    if (md.dedicatedRow || md.subText != Resources.ID_NULL) {
                        val ll = addLinearLayout(holder)
                        addTupleItem(R.layout.feature_tuple_small_left, ll, md)
                        layout = null
                    } else if (linearLayout == null || linearLayout?.childCount == 2) {
                        linearLayout = addLinearLayout(holder)
                    } else {
                        layout = R.layout.feature_tuple_small_right
                    }
                    if (layout != null) {
                        // A null current row is replaced in the second branch before this point,
                        // so it is set here.
                        addTupleItem(layout, linearLayout!!, md)
                    }
                }
            }
            return true
        }
        return false
    }

    override fun matchViewType(viewType: Int) = if (seenIds.contains(viewType)) layoutRes else null

    override fun createViewHolder(view: View) = SpaceHolder(view)

    override fun getViewType(model: Any): Int? {
        var type: Int? = null
        if (model is FeatureCard1ContentModels) {
            type = model.type
            if (!seenIds.contains(type))
                seenIds.add(type)
        }
        return type
    }

    @Suppress("DEPRECATION")
    fun addLinearLayout(viewHolder: RecyclerView.ViewHolder): LinearLayout {
        // Inflating with the parent but attachToRoot false gives the row its layout params; the
        // row is then added explicitly. The item view must be a ViewGroup.
        val view = LayoutInflater.from(viewHolder.itemView.context).inflate(R.layout
                .feature_tuple_linear_layout, viewHolder.itemView as ViewGroup, false)
        (viewHolder.itemView as ViewGroup).addView(view as LinearLayout)
        return view
    }

    @Suppress("DEPRECATION")
    fun addTupleItem(@LayoutRes layoutRes: Int, parentLinear: LinearLayout, content:
    FeatureTupleContentModel) {
        // Wrapping the context applies the tuple's theme to every view inflated from this layout.
        val ctxt = ContextThemeWrapper(parentLinear.context, content.theme)
        val view = LayoutInflater.from(ctxt).inflate(layoutRes, parentLinear, false)
        parentLinear.addView(view)
        val tvIcon = view.findViewById<ImageView>(R.id.icon)
        val text = view.findViewById<TextView>(R.id.text)
        val subText = view.findViewById<TextView>(R.id.subtext)
        // The subtext view is optional in the layout. When present, it is shown only if the tuple
        // has a subtext resource and is otherwise removed from layout.
        if (subText != null) {
            val isSubText = content.subText != Resources.ID_NULL
            if (isSubText)
                subText.setText(content.subText)
            subText.visibility = if (isSubText) android.view.View.VISIBLE else android.view.View.GONE
        }
        tvIcon.setImageResource(content.icon)
        text.setText(content.text)
        // Tapping a tuple navigates to the tuple's own cta, not to any card-level route.
        view.setOnClickListener {
            FeatureRouter.navigate(content.cta, activity)
        }
    }

}
