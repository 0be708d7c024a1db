/*
 * Drives a header row for usage data, where the event-type children, the duration spinner and the
 * chart checkbox all write into the shared BraleTraConfigModel and then pass it to listener.
 * createViewHolder picks the child to check from config.eventType and attaches the listeners.
 * bindViewHolder then pushes the state stored in this delegate (spinner position, contentId,
 * isChart) back onto the views. Because that state lives in the delegate and not in the holder,
 * every row it binds shares one durationSelection and contentId. createViewHolder must run before
 * bindViewHolder, since only it initialises selectOneChildViewController.
 */
package app.braletra

import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import app.image.DateFormatter
import app.ui.base.ItemViewDelegate
import app.ui.dialog.LayoutBinder
import `in`.goodapp.productivity.R

class BraleTraInfoTypeHeaderTuple(
    private val config: BraleTraConfigModel,
    private val listener: (BraleTraConfigModel) -> Unit
) :
    ItemViewDelegate(R.layout.phone_usage_info_type_header_tuple) {
    /**
     * Assigned only in createViewHolder; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectOneChildViewController: LayoutBinder
    /**
     * Spinner position last chosen; it starts at 0, which onItemSelected maps to a one-day window.
     */
    private var durationSelection = 0
    /**
     * View id of the event-type child to check; it is set from config.eventType in
     * createViewHolder and replaced by EventTypeSelectedHandler.
     */
    private var contentId = 0
    /**
     * Writes the duration window into config and notifies listener once; for example, spinner
     * position 3 calls updateConfig(7, one_week), which gives fromDays 7 and a start from
     * daysAgoStartMillis(6).
     */
    private fun updateConfig(toFromDay: Int, resId: Int) {
        config.fromDays = toFromDay
        config.fromTimeMillis = DateFormatter.daysAgoStartMillis(toFromDay - 1)

        // The window holds the last toFromDay days up to now, today among them.
        config.toTimeMillis = System.currentTimeMillis()

        config.dayRes = resId
        listener(config)
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val holder = EmptyViewHolder(view)
        // This when is an expression over EventType with no else branch, so adding an EventType
        // value fails to compile until it gets a branch here.
        contentId = when (config.eventType) {
            EventType.TIMELINE -> {
                R.id.timeline
            }
            EventType.TIME_SPENT -> {
                R.id.timespent
            }
            EventType.APP_LAUNCH -> {
                R.id.app_launch
            }
            EventType.NOTIFICATION -> {
                R.id.notification
            }
            EventType.SCREEN_UNLOCK -> {
                R.id.screen_unlock
            }
            EventType.SMART_REPORT -> {
                R.id.smart_report
            }
        }
        // The callback passes the chosen child's id to EventTypeSelectedHandler.unselected, which
        // rewrites config.eventType and contentId and then notifies listener.
        selectOneChildViewController = LayoutBinder(
            view.findViewById(R.id.content),
            contentId,
            listener = { id -> EventTypeSelectedHandler(this).unselected(view.findViewById(id)) }
        )

        // Tapping the duration label opens the spinner through SpinnerClickListener.
        view.findViewById<TextView>(R.id.phone_usage_duration_tv)
            .setOnClickListener(SpinnerClickListener(view))
        view.findViewById<AppCompatSpinner>(R.id.duration_spinner).onItemSelectedListener =
            SpinnerItemSelectedListener(this)
        view.findViewById<CheckBox>(R.id.chart_switch)
            .setOnCheckedChangeListener(CheckedChangeListener(this))
        return holder
    }

    /**
     * Returns layoutRes only for BraleTraDefaults; null tells the caller that this delegate does
     * not handle the model.
     */
    override fun getViewType(model: Any): Int? = if (model is BraleTraDefaults) {
        layoutRes
    } else
        null

    /**
     * Returns false unless both the holder and the model types match. Setting isChecked to a
     * different value fires CheckedChangeListener, which calls listener again.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        if (holder is EmptyViewHolder && model is BraleTraDefaults) {
            holder.itemView.findViewById<AppCompatSpinner>(R.id.duration_spinner)
                .setSelection(durationSelection)
            selectOneChildViewController.performCheck(holder.itemView.findViewById(contentId))
            holder.itemView.findViewById<CheckBox>(R.id.chart_switch)
                .isChecked = config.isChart

            return true
        }
        return false
    }

    companion object {
        class EventTypeSelectedHandler(private val tuple: BraleTraInfoTypeHeaderTuple) :
            IViewSelectListener {

            override fun selected(view: View?): Boolean? {
                return null
            }

            override fun unselected(view: View?): Boolean? {
                // view!! throws NullPointerException on a null view. An id outside the six known
                // ones falls back to TIMELINE, yet contentId keeps that id, so the next bind
                // checks it.
                tuple.contentId = view!!.id
                tuple.config.eventType = when (view.id) {
                    R.id.timeline -> EventType.TIMELINE
                    R.id.timespent -> EventType.TIME_SPENT
                    R.id.notification -> EventType.NOTIFICATION
                    R.id.screen_unlock -> EventType.SCREEN_UNLOCK
                    R.id.smart_report -> EventType.SMART_REPORT
                    R.id.app_launch -> EventType.APP_LAUNCH
                    else -> EventType.TIMELINE
                }

                tuple.listener(tuple.config)
                return null
            }
        }

        class SpinnerItemSelectedListener(
            private val tuple: BraleTraInfoTypeHeaderTuple
        ) :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
                //nothing
            }

            /**
             * Records position before mapping it; a position outside 0..5 keeps the stored index
             * but leaves config unchanged and does not notify listener.
             */
            override fun onItemSelected(
                p0: AdapterView<*>?,
                view: View?,
                position: Int,
                p3: Long
            ) {
                tuple.durationSelection = position

                when (position) {
                    0 -> {
                        tuple.updateConfig(1, R.string.today)
                    }

                    1 -> {
                        // Passes 2, so the window starts at daysAgoStartMillis(1).
                        tuple.updateConfig(2, R.string.yesterday)
                    }
                    2 -> {
                        tuple.updateConfig(3, R.string.last_three)
                    }

                    3 -> {
                        tuple.updateConfig(7, R.string.one_week)
                    }
                    4 -> {
                        tuple.updateConfig(30, R.string.one_month)
                    }
                    5 -> {
                        tuple.updateConfig(365, R.string.one_year)
                    }
                }
            }
        }

        /**
         * Holds the row view captured in createViewHolder, so it always opens that row's spinner.
         */
        class SpinnerClickListener(private val view: View) : View.OnClickListener {
            override fun onClick(p0: View?) {
                view.findViewById<AppCompatSpinner>(R.id.duration_spinner).performClick()
            }
        }

        class CheckedChangeListener(private val tuple: BraleTraInfoTypeHeaderTuple) :
            CompoundButton.OnCheckedChangeListener {

            /**
             * Every toggle, including one set by bindViewHolder, writes isChart and notifies
             * listener.
             */
            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                tuple.config.isChart = isChecked
                tuple.listener(tuple.config)
            }
        }
    }
}
