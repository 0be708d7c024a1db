/*
 * Shows one or more reminder tasks across a month, either as a day grid or as a list or streak
 * view, and lets the user step between months and add dated entries. A selection shared across
 * instances is filled by initTask from the arguments and then turned into a month filter by
 * refreshCalendar; the view model's observers feed the adapters. On view creation, injection must
 * come before anything touches the lateinit fields, and initTask must finish before
 * refreshCalendar so the filter carries the selection. Month changes go through addMonths, which
 * also enforces the feature gate.
 */
package app.alnenix

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.alarm.data.MoneyEntry
import app.alarm.data.ReminderTask
import app.base.CoroutineUtils
import app.ui.binding.AlneNixLayoutBinding
import app.image.DateFormatter
import app.model.ContentPosition
import app.model.ExplainerConfig
import app.model.RichCardItem
import app.braletra.TaskCalendarSpacerItem
import app.prefs.BooleanHelper
import app.ui.adapter.FeatureAdapter
import app.ui.adapter.TaskCalendarHeaderItem
import app.ui.base.BaseFragment
import app.ui.explainer.ExplainerDialogFragment2 as ExplainerDialogFragment
import app.ui.explainer.ExplainerFactory
import app.streak.card.StreakCardDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.task_calendar.AlneNixLayoutManager as AlneNixGridLayoutManager
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import unnamed.ActionClickListener3 as ActionClickListener
import unnamed.ListObserver

class AlneNixFragment : BaseFragment(R.layout.task_dashboard_layout, " AlneNixDialogFragment") {


    companion object{
        /**
         * Negative months step backwards; the calendar is changed in place and the filter is
         * reissued, but only when the user has the feature, otherwise the month stays as it was.
         */
        @JvmStatic fun addMonths(fragment: AlneNixFragment, months:Int){
           if(fragment.user.hasFeature(FEATURES.TASK_DASHBOARD)){
               fragment.calendar.add(Calendar.MONTH,months)
               fragment.refreshCalendar()
           }
            else {
               fragment.baseActivity.showProFeatureDialog(FEATURES.TASK_DASHBOARD,R.string.pro_user_can_change_month)

           }
        }

        /**
         * Held in the companion, so every instance sees the same selection and it outlives the
         * fragment.
         */
        @JvmField var selectedTasks:List<ReminderTask> = emptyList()

        @JvmStatic fun getViews(fragment: AlneNixFragment) = fragment.views
    }

    lateinit var views : AlneNixLayoutBinding
    lateinit var viewModel: AlneNixViewModel
    lateinit var explainerFactory: ExplainerFactory
    lateinit var booleanhelper : BooleanHelper

    private val gridLayoutManager by lazy { AlneNixGridLayoutManager(this, baseActivity, 7) }

    /**
     * Starts at midnight on the first of the current month; addMonths mutates this same instance.
     */
    val calendar: Calendar by lazy(StartOfMonthCalendar)


    val gridAdapter by lazy {
        FeatureAdapter(baseActivity, " AlneNixDialogFragment").apply {
            addControllers(
                TaskGridAdapter(baseActivity, AddEntryFunction(this@AlneNixFragment)),
            )
        }
    }
    val listAdapter by lazy {
        FeatureAdapter(baseActivity, " AlneNixDialogFragment").apply {
            addControllers(
                TaskListAdapter(EditEntryFunction(this@AlneNixFragment)),
                StreakCardDelegate(baseActivity, null),
                TaskCalendarSpacerItem(),
                TaskCalendarHeaderItem(baseActivity)
            )
        }
    }


    /**
     * Zero system ids are skipped and every other one becomes a bare ReminderTask carrying only
     * systemTaskId, then stored tasks are loaded by id; for system_task [0, 3] and task [7] the
     * list holds a placeholder for 3 followed by what getTasks returns for 7.
     */
    suspend fun initTask(){
        var systemTasks = arguments?.getIntArray("system_task") ?: intArrayOf()
        var tasksIds = arguments?.getLongArray("task")

        var existingTasks = ArrayList<ReminderTask>()
        for (systemTask in systemTasks) {
            if (systemTask != 0) {
                var ReminderTask = ReminderTask()
                ReminderTask.systemTaskId = systemTask
                existingTasks.add(ReminderTask)
            }
        }
        if(tasksIds != null){
            val addedTasks = viewModel.getTasks(tasksIds)
            existingTasks.addAll(addedTasks)
        }


        // An empty result keeps the previous selection rather than clearing it.
        if(existingTasks.isNotEmpty()){
            selectedTasks = existingTasks
        }
    }

    fun isSelectionEmpty() = selectedTasks.isEmpty()


    override fun releaseViews() {}


    /**
     * No selection prompts for one, a single task shows its own name, and anything more shows a
     * count.
     */
    fun getTitleText(): CharSequence {
        return when {
            selectedTasks.isEmpty() -> getString(R.string.select_task)
            selectedTasks.size == 1 -> selectedTasks[0].getName(baseActivity)
            else -> {
                if (arguments?.containsKey("system_task") == true) {
                    arguments?.getString("system_task")
                        ?: getString(R.string.x_tasks, selectedTasks.size)
                } else {
                    getString(R.string.x_tasks, selectedTasks.size)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshCalendar() {
        views.heading2.text = DateFormatter.formatMonth(calendar.timeInMillis)
        // One month after the shown start at midnight, so a start of 1 March gives an end of 1
        // April 00:00 and the filter spans exactly the shown month.
        val end = Calendar.getInstance().apply { 
            timeInMillis = calendar.timeInMillis
            add(Calendar.MONTH,1)
            CoroutineUtils.setTimeOfDay(this, 0, 0, 0)
        }.timeInMillis


        viewModel.setFilter(
            filter = TaskGroupState(
                selectedTasks,
                calendar.timeInMillis,
                end,
                true, true, false, true, true
            )
        )
    }

    /**
     * Only a non-null entry from the dialog is saved; cancelling adds nothing.
     */
    fun confirmDueDate(date: AlneNixGridContentModel, task: ReminderTask) {
        val onResult = { confirmedMoneyEntry: MoneyEntry? ->
            confirmedMoneyEntry?.also { moneyEntry ->
                val currentCal = Calendar.getInstance()
                // Read before the same Calendar is moved to the month start, which would otherwise
                // replace the current time.
                val hour = currentCal[Calendar.HOUR_OF_DAY]
                val minute = currentCal[Calendar.MINUTE]

                // keep the current time of day, but on the chosen day of the shown month
                val finalCal = currentCal.apply {
                    // Relies on refreshCalendar having set the filter; with the shown month March,
                    // dayOfMonth 15 and the time now 14:30, the entry gets 15 March 14:30.
                    timeInMillis = viewModel.filter.start
                    set(Calendar.DAY_OF_MONTH, date.dayOfMonth)
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }

                moneyEntry.createdAt = finalCal.timeInMillis
                viewModel.addTaskToDashboard(task, moneyEntry)
            }
        }

        val createResult = ({ ConfirmationDialogFragment() })().apply {
            message = task.getName(this@AlneNixFragment.baseActivity)

            onCancel = null
            this.onResult = { x -> onResult(x) }
        }

        createResult.show(baseActivity.supportFragmentManager, "ConformationDialogFragment")
    }

    /**
     * The OK action sets bit 21, which onViewCreated checks so the explainer appears only until it
     * is acknowledged.
     */
    fun showExplainer() {
        val config = ExplainerConfig(
            lottieRes = "task_dashboard_calendar_lottie.json"
            , titleRes = R.string.task_tracker
            , descriptionRes = R.string.task_tracker_explainer,
            lottieScale = 0.1F,
            actionTextRes = R.string.ok,
            // flag 21 marks the explainer as seen
            onAction = { booleanhelper.setBitValue(true, 21) },
            contentPosition = ContentPosition.NONE
        )
        val items = listOf(
            RichCardItem(
                R.drawable.ic_chain_filled_black_24dp,
                R.string.streak,
                R.string.streak_definition,
                contentPosition = ContentPosition.NONE
            ),
            RichCardItem(
                R.drawable.ic_info_accent_24dp,
                R.string.tip,
                R.string.task_dashboard_tip_1,
                contentPosition = ContentPosition.NONE
            ),
            RichCardItem(
                R.drawable.ic_info_accent_24dp,
                R.string.tip,
                R.string.task_dashboard_tip_2,
                contentPosition = ContentPosition.NONE
            )
        )

        val dialog = ExplainerDialogFragment(R.string.task_tracker, config, items)
        // Passes this fragment's theme to the dialog through its arguments.
        dialog.arguments = Bundle().apply { putInt("theme_id", themeId) }
        dialog.show(baseActivity.supportFragmentManager, "explainer")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first because views, viewModel and booleanhelper are lateinit and read below.
        component.injectAlneNixFragment(this)
        views = AlneNixLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay))
        views.gridRecyclerView.layoutManager = gridLayoutManager
        views.gridRecyclerView.adapter = gridAdapter
        views.listRecyclerView.layoutManager =  LinearLayoutManager(baseActivity)
        views.listRecyclerView.adapter = listAdapter

        viewModel.observe(
            viewLifecycleOwner,
            ListObserver<Any>(0, this),
            ListObserver<Any>(1, this),
            ListObserver<Any>(2, this),
            TaskCountObserver(this),
            LoaderVisibilityObserver(this)
        )

        // Sequential inside one coroutine so the filter is built only after the selection is
        // loaded.
        viewLifecycleScope.launch {
            initTask()
            refreshCalendar()
        }

        views.actionMenu.setOnClickListener(ActionClickListener(0, this@AlneNixFragment))
        views.actionPrevious.setOnClickListener(ActionClickListener(1, this@AlneNixFragment))
        views.actionNext.setOnClickListener(ActionClickListener(2, this@AlneNixFragment))
        views.taskHelperTv.setOnClickListener(ActionClickListener(3, this@AlneNixFragment))


       if(!booleanhelper.isBitSet(21)){
           showExplainer()
       }

        // getInt returns 0 for a missing key, so the default of 2 applies only with no arguments;
        // 1 picks the list, 3 the chart, and everything else, 0 included, the calendar.
        var  viewType = arguments?.getInt("view_type") ?: 2

        if(viewType == 1){
            views.viewList.isChecked = true
        }
        else if(viewType == 3){
            views.viewChart.isChecked = true
        }
        else {
            views.viewCalendar.isChecked = true
        }

        views.viewModeToggleGroup.addOnButtonCheckedListener(FilterToggleListener(this))


          // Applies the initial checked button once, since the listener only reacts to later
          // changes.
          updateViewMode()
        // Matches the status bar to the theme's contentBackground attribute.
        val color = CoroutineUtils.getColorFromAttr(baseActivity, R.attr.contentBackground)
        baseActivity.getWindow().setStatusBarColor(color);

    }

    /**
     * The list and chart modes share one RecyclerView, filled with listData for the list and
     * streakData for the chart, with a null value shown as empty; the grid group is visible only
     * in calendar mode.
     */
    fun updateViewMode(){
        views.listRecyclerView.visibility = if (views.viewList.isChecked || views.viewChart.isChecked) View.VISIBLE else View.GONE



        views.gridRecyclerViewGroup.visibility = if (views.viewCalendar.isChecked) View.VISIBLE else View.GONE

        if (views.listRecyclerView.visibility == View.VISIBLE) {
            if (views.viewList.isChecked) {
                listAdapter.submitList(viewModel.listData.value ?: emptyList())
            } else {
                listAdapter.submitList(viewModel.streakData.value ?: emptyList())
            }
        }
    }

}
