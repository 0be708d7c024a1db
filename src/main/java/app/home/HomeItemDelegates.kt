/*
 * Binds the home screen's item types to recycled views. Each delegate claims the items its handles
 * accepts and takes the negated layout id as its view type, mapping that type back to its layout.
 * It fills the view in bind, and clicks go to an item's own action or to FeatureRouter. all builds
 * the delegate set, with one space delegate per spacing layout.
 */
package app.home

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.FeatureRouter
import app.ui.base.ActionCardItem
import app.ui.base.CategoryRow
import app.ui.base.DividerItem
import app.ui.base.ExplainerConfig
import app.ui.base.ExplorePageEnd
import app.ui.base.FeatureGridItem
import app.ui.base.FeatureItem
import app.ui.base.HeaderItem
import app.ui.base.ItemViewDelegate
import app.ui.base.ListActionItem
import app.ui.base.PageDecoration
import app.ui.base.PageEnd
import app.ui.base.RichCardItem
import app.ui.base.SpacerItem
import com.airbnb.lottie.LottieAnimationView
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * bindViewHolder uses this type to tell holders made here from others.
 */
class HomeItemHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * Shows one kind of the home screen's items (app.ui.base) in [layoutRes]. The view type is the
 * negative layout id, so these holders never mix with other delegates' holders of the same layout.
 */
abstract class HomeItemDelegate(val activity: BaseActivity, layoutRes: Int) : ItemViewDelegate(layoutRes) {

    abstract fun handles(item: Any): Boolean

    abstract fun bind(view: View, item: Any)

    /**
     * A layout id of 100 gives view type -100; matchViewType turns -100 back into layout 100 and
     * rejects every other type.
     */
    override fun getViewType(item: Any): Int? = if (handles(item)) -layoutRes else null

    override fun matchViewType(viewType: Int): Int? = if (viewType == -layoutRes) layoutRes else null

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = HomeItemHolder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any): Boolean {
        // Returns false without touching the view when the holder or item is not this delegate's.
        if (holder !is HomeItemHolder || !handles(item)) return false
        bind(holder.itemView, item)
        return true
    }

    /** Opens the feature of [intentCode] through FeatureRouter; 0 opens nothing. */
    fun open(intentCode: Int) {
        if (intentCode != 0) FeatureRouter.navigate(intentCode, activity)
    }

    companion object {
        /**
         * The two space delegates claim disjoint sets of items, chosen by their layout, so each
         * spacing object maps to one of them.
         */
        @JvmStatic
        fun all(activity: BaseActivity): Array<ItemViewDelegate> = arrayOf(
            CardItemDelegate(activity), CategoryRowDelegate(activity), HeaderItemDelegate(activity),
            ExplainerItemDelegate(activity), SpaceItemDelegate(activity, R.layout.space_8_dp),
            SpaceItemDelegate(activity, R.layout.space_48_dp)
        )
    }
}

/**
 * A non-empty str wins over res, and show(res, null) shows res. With neither, the view is hidden
 * but keeps its previous text.
 */
private fun TextView.show(res: Int, str: String? = null) {
    if (!str.isNullOrEmpty()) text = str else if (res != 0) setText(res)
    visibility = if (!str.isNullOrEmpty() || res != 0) View.VISIBLE else View.GONE
}

/**
 * A zero res hides the view without clearing the previous image.
 */
private fun ImageView.show(res: Int) {
    if (res != 0) setImageResource(res)
    visibility = if (res != 0) View.VISIBLE else View.GONE
}

/** ActionCardItem, RichCardItem, ListActionItem and FeatureItem: icon, title and subtitle. */
class CardItemDelegate(activity: BaseActivity) :
    HomeItemDelegate(activity, R.layout.component_grid_item_1_layout_2) {

    override fun handles(item: Any) =
        item is ActionCardItem || item is RichCardItem || item is ListActionItem || item is FeatureItem

    override fun bind(view: View, item: Any) {
        val icon = view.findViewById<ImageView>(R.id.icon)
        val title = view.findViewById<TextView>(R.id.title)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        // Stays 0 for FeatureItem, whose view then loses any background left from an earlier bind.
        var background = 0
        when (item) {
            is ActionCardItem -> {
                icon.show(item.icon); title.show(item.title); subtitle.show(item.subtitle, item.text)
                background = item.contentPosition.drawableRes
                // When action is null, the click falls back to opening intentCode.
                view.setOnClickListener { item.action?.invoke(activity) ?: open(item.intentCode) }
            }
            is RichCardItem -> {
                icon.show(item.icon); title.show(item.title, item.heading)
                subtitle.show(item.subtitle, item.subHeading)
                background = item.contentPosition.drawableRes
                view.setOnClickListener { item.action?.invoke(activity) ?: open(item.intentCode) }
            }
            is ListActionItem -> {
                // The title comes only from text, so a null or empty text hides it.
                icon.show(item.icon); title.show(0, item.text); subtitle.show(item.subtitle)
                background = item.contentPosition.drawableRes
                view.setOnClickListener { open(item.intentCode) }
            }
            is FeatureItem -> {
                icon.show(item.illus); title.show(item.heading); subtitle.show(item.subheading)
                view.setOnClickListener { open(item.action) }
            }
        }
        // Recycled views carry the last item's background, so it is cleared whenever this item
        // names none.
        if (background != 0) view.setBackgroundResource(background) else view.background = null
    }
}

/** CategoryRow: a titled row of its FeatureGridItems, each opening its feature. */
class CategoryRowDelegate(activity: BaseActivity) :
    HomeItemDelegate(activity, R.layout.horizontal_scrollview_tuple) {

    override fun handles(item: Any) = item is CategoryRow<*>

    override fun bind(view: View, item: Any) {
        val row = item as CategoryRow<*>
        // With showTitle false, passing 0 hides the icon and heading.
        view.findViewById<ImageView>(R.id.icon).show(if (row.showTitle) row.icon else 0)
        view.findViewById<TextView>(R.id.heading).show(if (row.showTitle) row.title else 0)
        view.findViewById<TextView>(R.id.subheading).show(row.subtitle)
        val content = view.findViewById<LinearLayout>(R.id.content)
        // The row may be a recycled one; clearing first keeps cells from an earlier bind from
        // piling up.
        content.removeAllViews()
        val inflater = LayoutInflater.from(view.context)
        for (cell in row.items) {
            if (cell !is FeatureGridItem) continue
            // Inflated against content without attaching, so it gets content's layout params
            // before addView.
            val cellView = inflater.inflate(R.layout.component_grid_item_1_layout_2, content, false)
            cellView.findViewById<ImageView>(R.id.icon).show(cell.illus)
            cellView.findViewById<TextView>(R.id.title).show(cell.heading)
            cellView.findViewById<TextView>(R.id.subtitle).show(0)
            // Each listener captures its own cell, so a tap opens that cell's intentCode.
            cellView.setOnClickListener { open(cell.intentCode) }
            content.addView(cellView)
        }
    }
}

/** HeaderItem: its text at its text size. */
class HeaderItemDelegate(activity: BaseActivity) :
    HomeItemDelegate(activity, R.layout.feature_heading_attention_tv) {

    override fun handles(item: Any) = item is HeaderItem

    override fun bind(view: View, item: Any) {
        val header = item as HeaderItem
        val text = view.findViewById<TextView>(R.id.textTV)
        text.setText(header.text)
        // textSize is read in sp, so 18 gives 18sp, scaled by the user's font setting.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, header.textSize.toFloat())
    }
}

/** ExplainerConfig: lottie, heading, description and, when it has an action, its button. */
class ExplainerItemDelegate(activity: BaseActivity) :
    HomeItemDelegate(activity, R.layout.feature_explainer_card_layout) {

    override fun handles(item: Any) = item is ExplainerConfig

    override fun bind(view: View, item: Any) {
        val config = item as ExplainerConfig
        view.findViewById<LottieAnimationView>(R.id.lottie).setAnimation(config.lottie)
        // The card's image and icon slots and its cancel view are always hidden; only the lottie
        // animation shows.
        view.findViewById<ImageView>(R.id.illus).show(0)
        view.findViewById<ImageView>(R.id.icon).show(0)
        view.findViewById<TextView>(R.id.heading).show(config.heading)
        view.findViewById<TextView>(R.id.subheading).show(config.description)
        view.findViewById<View>(R.id.cancel).visibility = View.GONE
        val cta = view.findViewById<TextView>(R.id.cta)
        val action = config.action
        // With no action the button is hidden by res 0, and its listener, holding the action read
        // at bind time, does nothing.
        cta.show(if (action != null) config.actionText else 0)
        cta.setOnClickListener { action?.invoke() }
    }
}

/** The spacing items: dividers, spacers and page decorations get 8dp, the page ends 48dp. */
class SpaceItemDelegate(activity: BaseActivity, layoutRes: Int) : HomeItemDelegate(activity, layoutRes) {

    /**
     * Identity checks against the spacing objects: the 48dp instance takes the page ends, and any
     * other layout takes the 8dp kinds.
     */
    override fun handles(item: Any) = if (layoutRes == R.layout.space_48_dp)
        item === PageEnd || item === ExplorePageEnd
    else item === DividerItem || item === SpacerItem || item === PageDecoration

    override fun bind(view: View, item: Any) {}
}
