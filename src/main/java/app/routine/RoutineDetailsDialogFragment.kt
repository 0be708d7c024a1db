package app.routine

import android.os.Bundle
import android.view.View
import app.alarm.data.MoneyEntry
import app.alarm.data.ReminderTask
import app.base.ActiveViewRefresher
import app.image.AppLogger
import app.db.LocalDataRepository
import app.notify.NotificationUtil
import app.reminder.customtask.ReminderPickerDialog
import app.ui.adapter.FeatureAdapter
import app.ui.adapter.RecyclerSnapHelper
import app.ui.adapter.TodoItemController
import app.ui.binding.DialogFragmentWithRecyclerViewBinding
import app.ui.base.BaseFragment
import app.ui.explainer.ExplainerFactory
import app.ui.habitbuilder.reminders.HandlerType
import app.model.HorizontalScrollSelectionViewContentModel as EnumChipSelector
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.features.todo_checklist.TodoItems
import `in`.velmevia.besuccessful.model.TodoContentModel
import `in`.velmevia.besuccessful.other.FEATURES
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TodoCompletionCallback

/**
 * DialogFragment that displays a list of Todo items
 *
 */
class RoutineDetailsDialogFragment : BaseFragment(
    R.layout.dialog_fragment_with_recyclerview,
    "RoutineDetailsDialogFragment",
    FEATURES.ROUTINE_FEATURE
) {

    @Inject
    lateinit var repo: LocalDataRepository

    @Inject
    lateinit var manager: TodoManager

    @Inject
    lateinit var notifUtil: NotificationUtil

    @Inject
    lateinit var viewModel: ExplainerFactory

    @JvmField var entry: MoneyEntry? = null
    var routineItems: TodoItems? = null
    lateinit var adapter: FeatureAdapter
    lateinit var controller: TodoItemController

    val items = mutableListOf<Any>()
    @JvmField val timestamps = mutableMapOf<Int, MutableMap<Long, Long>>()
    @JvmField var fileName = ""

    /**
     * Built lazily on first access, so the initial chip id is the current day at that moment, with
     * every RepeatDay value offered as a choice.
     */
    val weekdaySelector by lazy {
        val days = RepeatDay.ALL.currentDay()
        EnumChipSelector(
            days.id,
            0,
            0,
            RepeatDay.values(),
            R.id.weekdays,
        )
    }
    /**
     * Replaced in onCreate, and its days are copied onto each new day-reminder item that pickTasks
     * creates.
     */
    @JvmField var filter = RepeatDay.ALL

    // new items are created as day reminders
    @JvmField val dayReminder: Boolean = true

    /**
     * Should return the displayed string for the heading
     */
    fun getHeading(): String {
        // The routine string is the fallback, used both when there are no arguments and when the
        // "heading" key is absent.
        var heading = getString(R.string.routine)
        arguments?.getString(
            "heading",
            heading
        )?.let {
            heading = it
        }
        return heading
    }

    lateinit var views: DialogFragmentWithRecyclerViewBinding


    private fun reloadRoutines() {
        // Runs in the view's lifecycle scope, so a load still in progress is cancelled when the
        // view is destroyed.
        viewLifecycleScope.launch {
            RoutineLoadItemsJob(
                this@RoutineDetailsDialogFragment
            ).run(this)
        }
    }

    private fun publishItems() {
        // With no routineItems loaded yet, an empty list is published for the file.
        manager.publish(FEATURES.ROUTINE_FEATURE, fileName, routineItems?.items ?: listOf<Any>())
    }

    fun saveAlneNixEntry(model: TodoContentModel, dashboardEntry: MoneyEntry) {
        // Runs on the IO dispatcher because the DAO insert is a blocking database call.
        viewLifecycleScope.launch(Dispatchers.IO) {
            val dao = repo.alneNixDao()
            // The content and task ids are linked before the insert so that they are stored with
            // the row, and the returned row id is written back onto the entry.
            dashboardEntry.contentId = model.id
            dashboardEntry.taskId = model.taskId
            dashboardEntry.id = dao.insert(dashboardEntry)
            publishItems()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by createArgs. A missing value becomes an empty
        // string, which onViewCreated treats as an error.
        fileName = arguments?.getString("filaName", "") ?: ""
        // dayReminder is fixed to true, so this always picks the current day rather than ALL.
        filter = if (dayReminder) RepeatDay.ALL.currentDay() else RepeatDay.ALL
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        try {
            // A value of 0 means the dialog was not opened from a notification. Any exception here
            // is logged instead of rethrown, so onStart still completes.
            val notificationId = arguments?.getInt("extra_notif", 0) ?: 0
            if (notificationId != 0) {
                notifUtil.cancelNotification(notificationId)
            }
            ActiveViewRefresher.refresh()
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must run before anything below touches manager or the other injected fields.
        component.injectRoutineDetailsDialogFragment(this)
        // Without a file name only a message is shown, and no views, adapter or observer are set
        // up.
        if (fileName.isEmpty()) {
            showMessage("filename_missing")
        } else {
            views = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl))
            views.heading.text = getHeading()

            views.heading.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_more_vert_secondary_24dp, 0
            )
            views.heading.setOnClickListener(AddMenuClickListener(this))
            views.fab.visibility = View.VISIBLE
            views.fab.setOnClickListener(AddTodoClickListener(this))

            adapter = FeatureAdapter(
                requireBaseActivity(),
                "RoutineDetailsDialogFragment"
            )

            adapter.attach(
                TodoItemController(
                    requireBaseActivity(),
                    editReminderListener = ReminderDialogAction(this),
                    updateListener = TodoCompletionCallback(
                        0,
                        this@RoutineDetailsDialogFragment
                    ),
                    deleteListener = RoutineContentHandler(this),
                    editListener = TodoCompletionCallback(
                        1,
                        this@RoutineDetailsDialogFragment
                    ),
                    doneToggleListener = TodoCompletionCallback(
                        2,
                        this@RoutineDetailsDialogFragment
                    )
                ).also { controller = it },
                RecyclerSnapHelper(DayFilterListener(this), false)
            )
            views.recyclerView.adapter = adapter

            // Bound to viewLifecycleOwner, so reloads stop when the view goes away and start again
            // when a new view is created.
            manager.itemObserver(viewLifecycleOwner) {
                reloadRoutines()
            }
        }
    }


    fun pickTasks(todoContentModel: TodoContentModel?) {
        // Does nothing when the picker returns no tasks. A null model means new items are being
        // added; otherwise the given model is being edited.
        val callback = { tasks: List<ReminderTask> ->
            if (tasks.isNotEmpty()) {
                if (todoContentModel == null) {
                    val models = mutableListOf<TodoContentModel>()
                    // Ids start from the current time and go up by one for each task, so a batch
                    // is unique within itself: three tasks picked at time t get t, t+1 and t+2.
                    var contentModelId = System.currentTimeMillis()
                    tasks.forEach { task ->
                       TodoContentModel(
                            false,
                            task.getTitle(
                                requireBaseActivity()
                            )
                        ).also {
                            it.id = contentModelId++
                            val taskIcon = task.iconName.toIntOrNull() ?: task.iconRes
                            it.iconId = taskIcon
                            it.taskId = task.taskId()
                            it.isDayReminder = dayReminder
                            if (it.isDayReminder) {
                                it.days = filter.days
                            }
                            models.add(it)
                        }
                    }
                    manager.addItems(
                        FEATURES.ROUTINE_FEATURE,
                        fileName,
                        *models.toTypedArray(),
                    )
                } else {
                    // Editing opens the picker in single-select mode, so only the first task is
                    // used. The model is changed in place and then published.
                    val task = tasks[0]
                    val model = todoContentModel ?: TodoContentModel(text = "")
                    model.iconId = task.iconName.toIntOrNull() ?: task.iconRes
                    model.taskId = task.taskId()
                    model.text = task.getTitle(requireBaseActivity())
                    publishItems()
                }
            }
        }
        ReminderPickerDialog(
            allowMultiSelect = todoContentModel == null,
            type = HandlerType.HABIT_BUILDER,
            callback = callback
        ).show(requireBaseActivity().supportFragmentManager, "picker")
    }

    /**
     * Static entry points that let other classes reach the private publishItems and reloadRoutines
     * of a given fragment instance.
     */
    companion object ArgsFactory {
        @JvmField val argsFactory: ArgsFactory = this
        @JvmStatic fun publishItems(fragment: RoutineDetailsDialogFragment) = fragment.publishItems()

        /** Reloads the items that [fragment] shows (see [RoutineLoadItemsJob]). */
        @JvmStatic fun reloadRoutines(fragment: RoutineDetailsDialogFragment) = fragment.reloadRoutines()

        fun createArgs(
            heading: String,
            filename: String,
            notificationId: Int,
            autoShowPicker: Boolean
        ): Bundle = Bundle().apply {
            // These keys must match the ones read in onCreate, getHeading and onStart.
            putString("filaName", filename)
            putString("heading", heading)
            putInt("extra_notif", notificationId)
            putBoolean("auto_show_task_picker", autoShowPicker)
        }

        var lastTaskId = 0L
    }
}
