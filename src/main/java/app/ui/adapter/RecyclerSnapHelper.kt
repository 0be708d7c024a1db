/*
 * Adapter delegate that draws a HorizontalScrollSelectionViewContentModel as a horizontal strip of
 * tappable items, with an optional heading, icon and subheading above it. getViewType records
 * every view type it returns in ids, so matchViewType can map those types back to this delegate's
 * one layout. createViewHolder wires the heading clicks, and bindViewHolder rebuilds the strip's
 * children from the model. Item taps reach listener either directly through onClick or, when
 * wrapContent is set, through LayoutBinder and SelectedItemCallback. With showChevron on, every
 * holder this delegate binds shares selectedScrollView, and tapping a heading hides the previously
 * open strip and shows the tapped one.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model.HorizontalScrollSelectionViewContentModel
import app.model.LayoutType
import app.model.ModeItem
import app.image.ScrollResetRunnable
import app.ui.base.ItemViewDelegate
import app.ui.dialog.LayoutBinder
import `in`.goodapp.productivity.R

/**
 * showChevron picks the layout variant and enables the collapsible heading behaviour in
 * createViewHolder and bindViewHolder.
 */
class RecyclerSnapHelper<T : ModeItem>(
    val listener: (T) -> Unit,
    val showChevron: Boolean
) :
    ItemViewDelegate(
        if (showChevron)
            R.layout.horizontal_scrollview_tuple_layout_2
        else
            R.layout.horizontal_scrollview_tuple
    ), View.OnClickListener {

    /**
     * Holds every non-null type from getViewType, which is either a model's nonzero offset or
     * layoutRes.
     */
    private val ids: MutableSet<Int> = mutableSetOf()
    /**
     * The strip currently open when showChevron is set; HeadingClickListener hides it when another
     * heading is tapped.
     */
    private var selectedScrollView: HorizontalScrollView? = null
    /**
     * Counts rebuilds done with showChevron on; while it is 0, the strip being bound is shown even
     * if expanded is false, so the first rebuilt row starts open.
     */
    private var bindCount = 0
    /**
     * Set by the first scrollForHint call, so the scroll hint is tried at most once per delegate
     * instance.
     */
    private var hasScrolledForHint = false
    /**
     * Returns true only for a ContentWithIconViewHolder paired with a
     * HorizontalScrollSelectionViewContentModel.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, value: Any): Boolean {
        when (viewHolder) {
            is ContentWithIconViewHolder -> {
                if (value is HorizontalScrollSelectionViewContentModel<*>) {
                    val content = viewHolder.content
                    val isExpanded = value.expanded
                    // Children are rebuilt only when the strip is empty, the holder was built for
                    // another model, or the model asks for it through expanded. Otherwise the
                    // existing children stay as they are.
                    if ((content.childCount == 0) || isExpanded || content.tag !== value) {
                        content.tag = value
                        // Old children are cleared first; otherwise the items added below would be
                        // appended after the previous model's views.
                        viewHolder.content.removeAllViewsInLayout()
                        viewHolder.contentParent?.setBackgroundResource(value.presentation.backgroundRes)
                        // spacing is a string resource for the heading, and 0 leaves the heading
                        // hidden.
                        if (value.spacing != 0) {
                            viewHolder.heading.setText(value.spacing)
                            val resId = if (showChevron) {
                                R.drawable.chevron_right_text_2_black_16dp
                            } else {
                                0
                            }
                            viewHolder.heading.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                resId,
                                0
                            )
                        }
                        viewHolder.heading.isVisible = value.spacing != 0
                        // padding is a drawable resource for the icon, and 0 hides it. gap works
                        // the same way for the subheading.
                        viewHolder.icon?.apply {
                            if (value.padding != 0) {
                                this.setImageResource(value.padding)
                            }
                            this.setVisible(value.padding != 0)
                        }
                        viewHolder.subheading?.apply {
                            if (value.gap != 0) {
                                this.setText(value.gap)
                            }
                            this.setVisible(value.gap != 0)
                        }
                        value.items.forEach {
                            // LAYOUT_2 inflates a title-and-icon item; any other layout type uses
                            // a checkable TextView with the icon drawn above the text.
                            if (value.layoutType == LayoutType.LAYOUT_2) {
                                val view = LayoutInflater.from(viewHolder.content.context)
                                    .inflate(
                                        R.layout.component_horizontal_item_layout_2,
                                        viewHolder.content, false
                                    )
                                viewHolder.content.addView(view)
                                view.findViewById<TextView>(R.id.title).setText(it.title)
                                view.findViewById<ImageView>(R.id.icon).setImageResource(it.icon)
                                // With wrapContent, taps are left to LayoutBinder, which reports
                                // selections through SelectedItemCallback instead of onClick.
                                view.setOnClickListener(if (value.wrapContent) null else this)
                                view.tag = it
                            } else {
                                val tv = LayoutInflater.from(viewHolder.content.context)
                                    .inflate(
                                        R.layout.item_checkable_tv,
                                        viewHolder.content, false
                                    ) as TextView
                                viewHolder.content.addView(tv)
                                tv.apply {
                                    tv.setText(it.title)
                                    tv.setOnClickListener(if (value.wrapContent) null else this@RecyclerSnapHelper)
                                    // The item's id becomes the view id, so
                                    // findViewById(value.selection) below and in
                                    // SelectedItemCallback can find this view.
                                    id = it.id
                                    tag = it
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        it.icon,
                                        0,
                                        0
                                    )
                                }
                            }
                        }
                        // For wrapContent strips with a stored selection, the strip scrolls to the
                        // selected child rather than showing the scroll hint.
                        if (value.wrapContent) {
                            LayoutBinder(
                                viewHolder.content,
                                value.selection, listener = SelectedItemCallback(
                                    this,
                                    value, viewHolder.content
                                ), fillWidth = value.fillWidth
                            )
                            if (value.selection != 0) {
                                viewHolder.contentHsv.findViewById<View>(value.selection)
                                    ?.let {
                                        // Posting defers the scroll until after layout, so child.x
                                        // holds the child's laid-out position.
                                        viewHolder.contentHsv.post(ScrollToChildTask(it, viewHolder))
                                    }
                            }else{
                                scrollForHint(value, viewHolder.contentHsv)
                            }
                        } else {
                            scrollForHint(value, viewHolder.contentHsv)
                        }
                        if (showChevron) {
                            // Only the first row, or a row that must be refreshed, starts expanded
                            viewHolder.contentHsv.isVisible = value.expanded || bindCount == 0
                            // The strip shown here becomes the one a later heading tap will hide;
                            // a later expanded row replaces it.
                            if (viewHolder.contentHsv.isVisible || bindCount == 0) {
                                selectedScrollView = viewHolder.contentHsv
                            }
                            bindCount++
                        }
                        // expanded is a one-shot request: clearing it lets the next bind of the
                        // same model keep its children.
                        value.expanded = false
                    }

                    return true
                }
                return false
            }
            else -> return false
        }
    }


    /**
     * Scrolls the strip so that its left edge lines up with the child's x position.
     */
    class ScrollToChildTask(
        private val child: View,
        private val viewHolder: ContentWithIconViewHolder
    ) : Runnable {
        override fun run() {
            viewHolder.contentHsv.smoothScrollTo(child.x.toInt(), 0)
        }
    }

    /**
     * The first call uses up the flag even when showScrollHint is false, so no later model can
     * show the hint; when the hint is shown, ScrollResetRunnable is posted 500 ms later.
     */
    private fun scrollForHint(value: HorizontalScrollSelectionViewContentModel<*>, view: HorizontalScrollView) {
        if (!hasScrolledForHint) {
            hasScrolledForHint = true
            if (value.showScrollHint) {
                view.postDelayed(
                    ScrollResetRunnable(
                        view
                    ), 500
                )
            }
        }
    }

    /**
     * Any type not recorded by getViewType yields null, so this delegate only claims types it has
     * already returned.
     */
    override fun matchViewType(viewType: Int): Int? {
        return if (ids.contains(viewType)) {
            layoutRes
        } else {
            null
        }
    }

    /**
     * The tag is the ModeItem that bindViewHolder stored on each item view; it is cast unchecked
     * to T, and views without a ModeItem tag are ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            val tag = it.tag
            if (tag is ModeItem) {
                listener(tag as T)
            }
        }
    }

    /**
     * The heading and icon listeners are attached once per holder and only when showChevron is
     * set; an icon tap is forwarded to the heading.
     */
    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        return ContentWithIconViewHolder(itemView).apply {
            if (showChevron) {
                this.heading.setOnClickListener(HeadingClickListener(this, this@RecyclerSnapHelper))
                this.icon?.setOnClickListener(ArrowClickListener(this))
            }
        }
    }


    /**
     * Tapping the heading of the strip that is already open does nothing, so a strip is never
     * collapsed by its own heading.
     */
    class HeadingClickListener(
        val viewHolder: ContentWithIconViewHolder,
        val component: RecyclerSnapHelper<*>
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            if (component.selectedScrollView != viewHolder.contentHsv) {
                component.selectedScrollView?.setVisible(false)
                component.selectedScrollView = viewHolder.contentHsv
                viewHolder.contentHsv.isVisible = true
            }
        }
    }

    /**
     * Forwards the tap to the heading, so the icon behaves exactly like a heading tap.
     */
    class ArrowClickListener(val viewHolder: ContentWithIconViewHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            viewHolder.heading.performClick()
        }
    }

    /**
     * A model with offset 7 returns and records 7, a model with offset 0 returns layoutRes, and
     * any other value returns null.
     */
    override fun getViewType(value: Any): Int? {
        val type = (value as? HorizontalScrollSelectionViewContentModel<*>)?.offset?.let {
            if (it != 0) it else null
        } ?: if (value is HorizontalScrollSelectionViewContentModel<*>) {
            layoutRes
        } else {
            null
        }

        type?.let {
            this.ids.add(it)
        }
        return type
    }
}
