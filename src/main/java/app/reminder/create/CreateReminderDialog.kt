/*
 * A dialog fragment that edits one AlarmEntity in place. onViewCreated first settles the entity
 * (handed over, loaded on the IO dispatcher, or made new), then the feature and the task, and only
 * then calls bindViews. bindViews passes the entity to ScheduleViewHolder and TargetPresenter and
 * wires the listeners. The toggle groups drive the rest: updateRepeatMode copies the day selection
 * and repeat mode into the entity, while updateRepeatVisibility and updateTimingSection show the
 * sections that fit. Listener classes reach the entity and the repeat controls through the
 * companion's static helpers, which also clamp the repeat count and unit.
 */
package app.reminder.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import app.alarm.data.AlarmEntity
import app.alarm.data.ReminderTask
import app.alarm.data.RepeatMode
import app.analytics.AnalyticsManager
import app.base.CoroutineUtils
import app.blockconfig.RestrictType
import app.alarm.data.RestrictionModel
import app.checklist.viewmodel.ChecklistDialogFragment
import app.db.LocalDataRepository
import app.reminder.customtask.ReminderPickerDialog
import app.restriction.ui.DaySelectorView
import app.ui.dialog.FeatureDialogFragment
import app.ui.habitbuilder.reminders.HandlerType
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.reminder.ReminderMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CounterClickListener
import java.util.Calendar

/**
 * Creates or edits one reminder (an alarm). The alarm is either handed over in alarmEntity or
 * loaded from the arguments: "alarm_id" picks a stored alarm, "feature_id" with "task_id" the
 * alarm of one task, "feature_id" alone the alarm of a feature; without a stored one a new alarm
 * for that feature and task is edited. "theme_id" themes the dialog. A reminder repeats on chosen
 * week days (at exact times or in time ranges) or fires once at a date and time, optionally
 * repeating every few days, weeks, months or years.
 */
class CreateReminderDialog : FeatureDialogFragment(R.layout.create_reminder_dialog_layout, 2, false, "CreateReminderDialog") {

    /**
     * Stays UNKNOWN unless a caller sets it or onViewCreated derives it from the alarm. newAlarm
     * runs before that step, so feature may still be UNKNOWN there.
     */
    @JvmField var feature: HandlerType = HandlerType.UNKNOWN
    /**
     * A caller may assign this before the view exists; onViewCreated then skips loading.
     */
    lateinit var alarmEntity: AlarmEntity
    @JvmField var selectedEntity: ReminderTask? = null
    lateinit var localDataRepository: LocalDataRepository
    lateinit var views: CreateReminderViews
    lateinit var daySelectViewController: DaySelectorView
    lateinit var exactTimeSectionViewController: ScheduleViewHolder
    lateinit var targetController: TargetPresenter
    lateinit var motivationPresenter: MotivationPresenter
    lateinit var metaData: ReminderMetaData
    val gson = Gson()

    /**
     * Days of week of the alarm, edited by the day selector.
     */
    private val daysModel = RestrictionModel().apply { blockConfigType = RestrictType.DAYS_RANGE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.injectCreateReminderDialog(this)
        views = CreateReminderViews(view)
        views.genericLoaderParent.isVisible = true
        viewLifecycleScope.launch {
            if (!::alarmEntity.isInitialized) {
                // Loads off the main thread. When the arguments name no stored alarm, or the fetch
                // finds none, a new alarm is made back in the launching context.
                alarmEntity = withContext(Dispatchers.IO) { loadAlarm(view) } ?: newAlarm()
            }
            if (feature == HandlerType.UNKNOWN) feature = alarmEntity.findFeatureType()
            // Runs only when no task was handed over, and before bindViews, which shows the task.
            if (selectedEntity == null) LoadTaskCoroutine(this@CreateReminderDialog).load()
            // Binding has to wait for the lines above, since it reads alarmEntity, feature and
            // selectedEntity.
            bindViews(view)
            views.genericLoaderParent.isVisible = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadAlarm(view: View): AlarmEntity? {
        val args = arguments ?: return null
        // The checks run in this order, so alarm_id wins over the others. A bundle with feature_id
        // 3 and task_id 9 but no alarm_id takes the task branch.
        val fetch = when {
            args.containsKey("alarm_id") -> FetchAlarmSuspend(args, null, this, view)
            args.containsKey("feature_id") && args.containsKey("task_id") -> FetchTaskSuspend(args, null, this, view)
            args.containsKey("feature_id") -> FetchFeatureSuspend(args, null, this, view)
            else -> return null
        }
        // The chosen fetch runs in the caller's context, which is the IO dispatcher from
        // onViewCreated.
        return (fetch as suspend () -> AlarmEntity?).invoke()
    }

    /**
     * A reminder on every day for the feature and task of the arguments, switched on.
     */
    private fun newAlarm() = AlarmEntity().apply {
        val args = arguments
        // Without a feature_id, featureId falls back to the current feature's order; without a
        // task_id, dataId is 0.
        featureId = args?.getInt("feature_id", feature.order) ?: feature.order
        dataId = args?.getLong("task_id", 0L) ?: 0L
        setRepeatMode(RepeatMode.DAYS)
        days = ALL_DAYS
        repeatEvery = 1
        isOn = true
    }

    private fun bindViews(view: View) {
        // A mask of 0 is shown as every day, so the selector never starts with nothing chosen.
        daysModel.daysOfWeek = if (alarmEntity.days == 0) ALL_DAYS else alarmEntity.days
        daySelectViewController = DaySelectorView(getBaseActivity(), views.daysSection, daysModel)
        exactTimeSectionViewController = ScheduleViewHolder(getBaseActivity(), alarmEntity, views.exactTimeSection)
        targetController = TargetPresenter(view, analytics(), REQUEST_CODE, getBaseActivity(), alarmEntity)
        metaData = alarmEntity.getMetadata(gson)
        motivationPresenter = MotivationPresenter(view, analytics(), REQUEST_CODE, viewLifecycleOwner, getBaseActivity(), metaData)

        // Each group is checked before its listener is added, so setting the initial state does
        // not run the listener.
        views.repeatToggleGroup.check(if (alarmEntity.repeatMode == RepeatMode.DAYS) R.id.days_btn else R.id.onetime_btn)
        views.repeatToggleGroup.addOnButtonCheckedListener(RepeatToggleListener(this))
        views.timingToggleGroup.check(if (alarmEntity.isExact) R.id.exact_time_btn else R.id.time_range_btn)
        views.timingToggleGroup.addOnButtonCheckedListener(ModeToggleListener(this))
        checkTimeRanges()

        // Each view gets its own code, so one listener class can tell the five taps apart.
        views.alarmTimeTv.setOnClickListener(CounterClickListener(0, this))
        views.repeatCountMinus.setOnClickListener(CounterClickListener(1, this))
        views.repeatCountPlus.setOnClickListener(CounterClickListener(2, this))
        views.repeatDurationMinus.setOnClickListener(CounterClickListener(3, this))
        views.repeatDurationPlus.setOnClickListener(CounterClickListener(4, this))
        // Keeps the same floor of 1 that adjustRepeatCount keeps.
        if (alarmEntity.repeatEvery <= 0) alarmEntity.repeatEvery = 1

        views.taskParent.setOnClickListener { showReminderPicker() }
        // The task row shows only for features that need a goal.
        views.taskParent.isVisible = feature.requiresGoal
        metaData.checklistModel?.let { views.checklistTv.text = it.name }
        views.checklistTv.setOnClickListener {
            ChecklistDialogFragment().apply { onSelected = ChecklistBinder(this@CreateReminderDialog, metaData) }
                .show(getBaseActivity().supportFragmentManager, "checklist")
        }
        views.onOffSwitch.isChecked = alarmEntity.isOn
        views.saveBtn.setOnClickListener(SaveClickListener(this))

        // These run last, once all the controllers exist, to bring the entity and the visible
        // sections in line with the toggles just checked.
        setupHabitSection()
        updateRepeatMode()
        updateRepeatVisibility()
        updateTimingSection()
        updateRepeatDurationText()
    }

    /**
     * Checks the time range buttons whose bit is set in the alarm's mask.
     */
    private fun checkTimeRanges() {
        // Six buttons share three groups two by two, so slot / 2 picks the group. A mask of 20 has
        // bits 2 and 4 set, which checks noon_btn in the noon group and night_btn in the night
        // group.
        val groups = listOf(R.id.morning_timing_toggle_group, R.id.noon_timing_toggle_group, R.id.night_timing_toggle_group)
        // The infix and binds tighter than !=, so each pass tests the masked bit.
        TIME_RANGE_BUTTONS.forEachIndexed { slot, buttonId ->
            if (alarmEntity.timeRangeMask and (1 shl slot) != 0) {
                findViewById<com.google.android.material.button.MaterialButtonToggleGroup>(groups[slot / 2]).check(buttonId)
            }
        }
    }

    /**
     * requireView throws when the view has not been created yet or is already gone.
     */
    fun <T : View> findViewById(@IdRes id: Int): T = requireView().findViewById(id)

    fun analytics(): AnalyticsManager = getBaseActivity().analytics

    /**
     * Reads the toggle, not the entity, so it follows the user's current choice.
     */
    fun isDaysMode() = views.repeatToggleGroup.checkedButtonId == R.id.days_btn

    /**
     * Sets bit slot of the time range mask when buttonId is among the checked buttons.
     */
    fun toggleRepeatDay(checkedIds: List<Int>, buttonId: Int, slot: Int) {
        if (checkedIds.contains(buttonId)) {
            // With slot 3, the mask gains the value 8.
            alarmEntity.timeRangeMask = alarmEntity.timeRangeMask or (1 shl slot)
        }
    }

    /**
     * Week days repeat as DAYS; otherwise the once-mode keeps its unit (NO_REPEAT when it fires
     * only once).
     */
    fun updateRepeatMode() {
        // Days are copied in both modes, so the selector's choice is kept even for a one-time
        // reminder.
        alarmEntity.days = daysModel.daysOfWeek
        if (isDaysMode()) {
            alarmEntity.setRepeatMode(RepeatMode.DAYS)
        } else if (alarmEntity.repeatMode !in ONCE_MODES) {
            // A one-time reminder keeps a unit it already had, such as INTERVAL_WEEK. Anything
            // else, such as DAYS after a switch of mode, becomes NO_REPEAT.
            alarmEntity.setRepeatMode(RepeatMode.NO_REPEAT)
        }
    }

    fun updateRepeatVisibility() {
        views.daysSection.isVisible = isDaysMode()
        views.onetimeSection.isVisible = !isDaysMode()
        // The exact time controller updates its own views first. The timing section is then
        // recomputed, because it depends on the mode too.
        exactTimeSectionViewController.updateVisibility()
        updateTimingSection()
    }

    /**
     * Exact times or time ranges, as the timing toggle says; only shown for week day reminders.
     */
    fun updateTimingSection() {
        // isExact is written from the toggle on each call; in one-time mode both sections stay
        // hidden whatever it holds.
        alarmEntity.isExact = views.timingToggleGroup.checkedButtonId == R.id.exact_time_btn
        views.exactTimeSection.isVisible = isDaysMode() && alarmEntity.isExact
        views.timeRangeSection.isVisible = isDaysMode() && !alarmEntity.isExact
    }

    /**
     * Shows the date and time of a one-time reminder, how often it repeats and in which unit.
     */
    fun updateRepeatDurationText() {
        // The flags add the year and the time to the date, in the device locale's format.
        views.alarmTimeTv.text = DateUtils.formatDateTime(
            getBaseActivity(), alarmEntity.alarmTimestamp,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR
        )
        views.repeatCountTv.text = alarmEntity.repeatEvery.toString()
        // NO_REPEAT and DAYS have no unit, so they show the none string.
        views.repeatDurationTv.setText(
            when (alarmEntity.repeatMode) {
                RepeatMode.INTERVAL_WEEK -> R.string.repeat_duration_week
                RepeatMode.INTERVAL_MONTH -> R.string.repeat_duration_month
                RepeatMode.INTERVAL_YEAR -> R.string.repeat_duration_year
                RepeatMode.INTERVAL_DAY -> R.string.repeat_duration_day
                else -> R.string.none
            }
        )
    }

    /**
     * The task the reminder is for; tapping it opens the task picker.
     */
    fun setupHabitSection() {
        // Without a task, the row keeps its laid-out content.
        val task = selectedEntity ?: return
        views.taskName.text = task.getTitle(getBaseActivity())
        views.taskIcon.setImageResource(task.icon)
    }

    fun showReminderPicker() {
        // Only the first picked task is used; an empty result changes nothing.
        ReminderPickerDialog(false, feature) { tasks ->
            tasks.firstOrNull()?.let {
                selectedEntity = it
                // The entity links to the task by the task's id.
                alarmEntity.dataId = it.id
                setupHabitSection()
            }
        }.show(getBaseActivity().supportFragmentManager, "picker")
    }

    /**
     * Date first, then time; AlarmTimeListener stores the result on the alarm.
     */
    fun showDateTimePicker() {
        val calendar = Calendar.getInstance().apply {
            // Starts from now unless the stored time is still in the future, so the pickers open
            // on now or later.
            if (alarmEntity.alarmTimestamp > System.currentTimeMillis()) timeInMillis = alarmEntity.alarmTimestamp
        }
        DatePickerDialog(getBaseActivity(), { _, year, month, day ->
            calendar.set(year, month, day)
            // false asks for a 12-hour clock.
            TimePickerDialog(
                getBaseActivity(), AlarmTimeListener(this, calendar),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false
            ).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // Allowing state loss lets the dialog close even after the activity has saved its state,
        // where dismiss() would throw.
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        /**
         * Passed to TargetPresenter and MotivationPresenter.
         */
        const val REQUEST_CODE = 3
        private const val ALL_DAYS = 254
        /**
         * A button's index is its bit slot in timeRangeMask, so this order must match the masks
         * already stored.
         */
        private val TIME_RANGE_BUTTONS = listOf(
            R.id.early_morning_btn, R.id.morning_btn, R.id.noon_btn, R.id.evening_btn, R.id.night_btn, R.id.late_night_btn
        )
        /**
         * Order matters: adjustRepeatDuration steps through this list, and updateRepeatMode uses
         * it to tell one-time units from DAYS.
         */
        private val ONCE_MODES = listOf(
            RepeatMode.NO_REPEAT, RepeatMode.INTERVAL_DAY, RepeatMode.INTERVAL_WEEK, RepeatMode.INTERVAL_MONTH, RepeatMode.INTERVAL_YEAR
        )

        /**
         * Gives listener classes access to the lateinit entity; it throws if the entity is not set
         * yet.
         */
        @JvmStatic
        fun getAlarmEntity(dialog: CreateReminderDialog): AlarmEntity = dialog.alarmEntity

        /**
         * The repeat count of a one-time reminder, at least 1.
         */
        @JvmStatic
        fun adjustRepeatCount(dialog: CreateReminderDialog, delta: Int) {
            // Starting from 1, a delta of -1 gives 0, which is raised back to 1.
            dialog.alarmEntity.repeatEvery = (dialog.alarmEntity.repeatEvery + delta).coerceAtLeast(1)
            dialog.updateRepeatDurationText()
        }

        /**
         * Steps the unit of a one-time reminder through once, day, week, month and year.
         */
        @JvmStatic
        fun adjustRepeatDuration(dialog: CreateReminderDialog, delta: Int) {
            // A mode outside the list, such as DAYS, counts as index 0. From INTERVAL_YEAR (index
            // 4), a +1 step is held at 4.
            val index = ONCE_MODES.indexOf(dialog.alarmEntity.repeatMode).coerceAtLeast(0)
            dialog.alarmEntity.setRepeatMode(ONCE_MODES[(index + delta).coerceIn(0, ONCE_MODES.size - 1)])
            dialog.updateRepeatDurationText()
        }

        /**
         * Arguments for the dialog; a null value leaves its key out.
         */
        fun createArgs(reminderFeature: HandlerType?, alarmId: Long?, taskId: Long?, themeFeature: FEATURES?): Bundle =
            Bundle().apply {
                // theme_id holds the feature's theme, not its order.
                reminderFeature?.let { putInt("feature_id", it.order) }
                alarmId?.let { putLong("alarm_id", it) }
                taskId?.let { putLong("task_id", it) }
                themeFeature?.let { putInt("theme_id", it.theme) }
            }

        /**
         * createArgs with the Java default mask: bit 1 drops the feature, 2 the alarm id, 4 the
         * task id and 8 the theme feature.
         */
        @JvmStatic
        fun `createArgs$default`(
            companion: Companion, reminderFeature: HandlerType?, alarmId: Long?, taskId: Long?,
            themeFeature: FEATURES?, mask: Int
        ): Bundle = companion.createArgs(
            if (mask and 1 != 0) null else reminderFeature,
            if (mask and 2 != 0) null else alarmId,
            if (mask and 4 != 0) null else taskId,
            if (mask and 8 != 0) null else themeFeature
        )
    }
}
