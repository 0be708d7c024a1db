/*
 * Drives a RecyclerView by handing each item to an ordered list of ItemViewDelegate objects, where
 * the first delegate that claims an item wins. The view type comes from the first delegate giving
 * a non-null type. The holder comes from the first delegate that inflates one for that type.
 * Binding is done by the first delegate whose bindViewHolder returns true. Lists go through an
 * AsyncListDiffer, and each new list moves workState to PreparationReady for LiveData observers.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsManager
import app.image.BackupResult
import app.image.GameEvent.INSTANCE as GameEvent
import app.image.Logger2
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.image.PreparationReady.INSTANCE as PreparationReady
import app.model.MarginProvider
import app.tags.FeatureHeadingAdapter
import app.tags.NoDataAdapter
import app.tags.TagItemDelegate
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

open class FeatureAdapter(
        @JvmField
        val activity: BaseActivity, val logtag: String = "BaseAdapter"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Java callers read activity as a field (@JvmField) or through this getter. */
    fun getActivity(): BaseActivity = activity
    /** Java form of the default-argument constructor: bit 2 of [mask] (or a null [logtag]) gives the default tag. */
    constructor(activity: BaseActivity, logtag: String?, mask: Int) : this(activity, if (mask and 2 != 0 || logtag == null) "BaseAdapter" else logtag)

    /**
     * Order decides which delegate claims an item. The built-ins are checked last among any added
     * later, because additions go to index 0.
     */
    val controllers = mutableListOf<ItemViewDelegate>(
            SpaceDelegate.INSTANCE,
            TopCornerCardItem.INSTANCE,
            BottomCornerCardDelegate.instance,
            NoDataAdapter(),
            PlainCardDelegate(activity),
            ComponentOneItem(activity),
            TaskCalendarHeaderItem(activity),
            TagItemDelegate(),
            LottieTupleItem(),
            FeatureExplainerAdapter(activity),
            FeatureHeadingAdapter(activity),
            ToggleButtonComponent(),
            TupleLinearController(activity)
    )

    val differ by lazy { AsyncListDiffer<Any>(this, TodoDiffCallback()) }

    fun addController(controller: ItemViewDelegate) {
        controllers.add(0, controller)
    }

    /**
     * Each argument is inserted at index 0 in turn, so addControllers(a, b) gives [b, a,
     * ...built-ins], and the last argument is checked first.
     */
    fun addControllers(vararg controllers: ItemViewDelegate) = controllers.forEach {
        this.controllers.add(0, it)
    }

    /** The name the list screens use for [addControllers]. */
    fun addDelegate(vararg controllers: ItemViewDelegate) = addControllers(*controllers)

    override fun getItemCount() = differ.currentList.size

    /**
     * Starts at PreparationIdle and is set only in submitList; LiveData setValue must run on the
     * main thread.
     */
    val workState = MutableLiveData<BackupResult>(PreparationIdle)

    /**
     * Holds the last submitted list reference, which submitList compares by identity. The Java
     * setter is renamed so it does not clash with setItems.
     */
    @set:JvmName("assignItems") var items = emptyList<Any>()

    /** Shows [value]: the name screens use for [submitList]. */
    fun setItems(value: List<Any>) = submitList(value)

    /** Registers the delegate that draws the icon rows (see [addController]). */
    fun setIconProvider(provider: ItemViewDelegate) = addController(provider)

    fun getItem(position: Int) = differ.currentList[position]
    fun observeWorkState(owner: LifecycleOwner, workStateObserver: Observer<BackupResult>)
    { workState.observe(owner, workStateObserver) }

    /**
     * An item no delegate claims is logged and given type -1; onCreateViewHolder then uses the
     * error layout unless some delegate inflates for -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        var type = controllers.find { (it.getViewType(item) != null) }?.getViewType(item)
        if (type == null) {
            logWrongItem(getItem(position))
            type = -1
        }
        return type
    }

    fun logWrongItem(item: Any) {
        val message = "onWrongItemFound ${item::class.java}}"
        Logger2.log(logtag, message)

        AnalyticsManager.logDevStat("wrong_item_type_found_${item::class.java.simpleName}")
    }

    /**
     * Each delegate is asked in order, and the first non-null holder is returned. With no match,
     * an error tuple layout is inflated with attachToRoot false so RecyclerView can attach it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        controllers.forEach { delegate ->
            val holder = delegate.inflateViewHolder(parent, viewType)
            if (holder != null) { return holder }
        }
        Logger2.write(logtag, "onUnknownViewTypeFound")
        return SpaceHolder(LayoutInflater.from(parent.context).inflate(R.layout.some_error_tuple_layout,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding happens inside the find predicate, so delegates after the first one that returns
        // true are never asked.
        val delegate = controllers.find { it.bindViewHolder(holder, item) }
        // Margins are copied only after a successful bind and only when the layout params support
        // margins; all four sides are overwritten.
        if (delegate != null && item is MarginProvider && holder.itemView.layoutParams is
                        ViewGroup.MarginLayoutParams) {
            val margin = item.margin
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = margin.top
                bottomMargin = margin.bottom
                marginStart = margin.start
                marginEnd = margin.end
            }
        }
        if (delegate == null)
            logWrongItem(getItem(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {}

    fun submitItems(value: List<Any>) = submitList(value)

    fun submitList(value: List<Any>) {
        // AsyncListDiffer ignores a list with the same reference, so resubmitting the same
        // instance forces a full redraw instead.
        if (items === value)
            notifyDataSetChanged()
        else {
            items = value
            // When the state is already PreparationReady, observers first see GameEvent and then
            // PreparationReady again, so each submission shows up as a change.
            if (workState.value == PreparationReady) {
                workState.value = GameEvent
            }
            workState.value = PreparationReady
            Logger2.write(logtag, "submitted list to asyncListDiffer")
            // The RefreshRunnable is passed as the commit callback, which runs once the differ has
            // applied the new list.
            differ.submitList(items, RefreshRunnable(this))
        }
    }

}
