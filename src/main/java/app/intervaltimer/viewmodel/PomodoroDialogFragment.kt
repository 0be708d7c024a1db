/*
 * Runs a pomodoro screen inside a feature dialog. It loads saved work and break lengths, lets the
 * user edit them, lets the user pick a task, and starts and displays a timer. Starting builds an
 * IntervalTimerModel of eight work and break states and passes it to manager.startInterval. The
 * fragment observes the manager from onResume until onPause through a StateObserver.
 * PomodoroTimerTask drives the countdown text: it launches a coroutine that ticks once a second
 * and stores its Job in timerJob, so resetTimer and the next task can cancel it. The running and
 * stateSaved flags are shared by the click handlers, the lifecycle callbacks and that coroutine,
 * while selectedTask lives in the companion and outlasts any one instance.
 */
package app.intervaltimer.viewmodel

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import app.alarm.data.ReminderTask
import app.concentration.sound.ConcentrationSoundDialogFragment
import app.dialog.ChecklistDialog
import app.ui.explainer.ExplainerDialogFragment2
import app.ui.explainer.ExplainerFactory
import app.model.ContentPosition
import app.model.ExplainerConfig
import app.model.LayoutType
import app.model.ListItem2
import app.model.RichCardItem
import app.pomodoro.PomodoroManager
import app.prefs.BooleanHelper
import app.prefs.SharedPrefs
import app.reminder.customtask.ReminderPickerDialog
import app.ui.adapter.PermissionContentModel
import app.ui.binding.PlayerBinding2 as PomodoroLayoutBinding
import app.ui.callbacks.BackPressHandler
import app.ui.dialog.FeatureDialogFragment
import app.ui.habitbuilder.reminders.HandlerType
import app.image.Logger2

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel
import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerState
import `in`.velmevia.besuccessful.other.FEATURES

/**
 * Implements BackPressHandler so onBackPressed can consume a back press while the settings panel
 * is open.
 */
class PomodoroDialogFragment : FeatureDialogFragment(
    R.layout.pomodoro_layout,
    2,
    true,
    "PomodoroDialogFragment",
    FEATURES.POMODORO_FEATURE
), BackPressHandler{

    @Inject
    lateinit var logger : Logger2
    @Inject
    lateinit var sharedPref: SharedPrefs
    @Inject
    lateinit var manager: PomodoroManager
    @Inject
    lateinit var booleanHelper: BooleanHelper

    /**
     * Default session lengths in minutes. onViewCreated overwrites them from the saved
     * "pmdr_tm_stgs" string, and scheduleIntervals multiplies them by 60 to build timer states.
     */
    @JvmField var pomodoroMinutes: Int = 25
    @JvmField var breakMinutes: Int = 5
    @JvmField var longBreakMinutes: Int = 15
    /**
     * The play button reads this to choose between reset and start, and the countdown loop stops
     * as soon as it turns false; onPause clears it.
     */
    @JvmField var running = false
    /**
     * Becomes true once onSaveInstanceState has run, so a finished countdown does not change views
     * after state is saved; onViewCreated clears it for the new view.
     */
    private var stateSaved = false

    lateinit var views: PomodoroLayoutBinding

    /**
     * Holds the current countdown coroutine; each PomodoroTimerTask and resetTimer cancel it, so
     * only one loop writes to timerTv.
     */
    private var timerJob: Job? = null

    /**
     * Kept so onPause can remove exactly the observer that onResume registered.
     */
    private var timerObserver: Observer<IntervalTimerModel>? = null

    @Inject
    lateinit var explainerModelFactory: ExplainerFactory

    private  val cardBinder = PermissionContentModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so the injected fields such as sharedPref and manager must not
        // be used before this call.
        presenter.injectPomodoroDialogFragment(this)

        views = PomodoroLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay))

        // Settings are stored as comma-separated minutes in the order work, break, long break; for
        // example, "30,10,20" gives 30, 10 and 20.
        val savedSettings =
            sharedPref.sharedPreferences.getString("pmdr_tm_stgs", "") ?: ""
        if (savedSettings.isNotEmpty()) {
            // A part that is not a number keeps its default. A string with fewer than three parts
            // throws on the missing index after the earlier parts were applied, so "30" sets only
            // the work length and the exception is logged.
            try {
                val parts = savedSettings.split(",")
                parts[0].toIntOrNull()?.let { pomodoroMinutes = it }
                parts[1].toIntOrNull()?.let { breakMinutes = it }
                parts[2].toIntOrNull()?.let { longBreakMinutes = it }
            } catch (e: Exception) {
                Logger2.logException(e)
            }

        }

        // The same button stops a running timer through resetTimer and otherwise starts one,
        // subject to the feature check in scheduleIntervals.
        views.playPauseLottie.setOnClickListener { v ->
            if (running) {
                resetTimer()
            } else {
                // Start timer
                scheduleIntervals(false)
            }
        }

        views.ctaBreakIdeas.setOnClickListener { v ->
            showExplainers()
        }

        views.ctaTask.setOnClickListener { v ->
            showTaskPicker()
        }

        views.actionMenu.setOnClickListener { v ->
            resetTimer()
        }

        views.actionClose.setOnClickListener { v ->
            dismiss()
        }

        views.actionBackgroundMusic.setOnClickListener { v ->
            showConcentrationSoundDialog()
        }

        views.actionSettings.setOnClickListener { v ->
            toggleSettings()
        }

        // selectedTask is shared through the companion, so a task picked in an earlier instance is
        // shown here.
        views.ctaTask.text = selectedTask?.getTaskName(requireActivity()) ?: getString(R.string.tap_here_to_select_task)

        // The sound row's switch state and its enabled flag both follow manager.isSoundEnabled.
        var switchOn = manager.isSoundEnabled
        var sound = ListItem2(0,
            R.string.sound,
            title2 = R.string.notif_sound_pomodoro_subheading,
            isSwitch = true,
            isSwitchOn = switchOn,
            isSwitchEnabled = switchOn,
            presenter = ProViewModel(this),
            background = ContentPosition.CONTENT_BORDERED,
            textBackground = ContentPosition.CONTENT_BORDERED,
            layoutType = LayoutType.LAYOUT_2)
        // The row is bound by hand into the included layout through PermissionContentModel rather
        // than through a list.
        val holder = cardBinder.createViewHolder(views.notificationSound.contentParentConsLay)
        cardBinder.bindViewHolder(holder, sound)

        // Settings start hidden; toggleSettings and onBackPressed open and close them.
        views.settingsGroup.visibility = View.GONE

        views.pomodoroTimeTv.setOnClickListener { v ->
            showNumberInputDialog(0, views.pomodoroTimeTv)
        }

        views.breakTimeTv.setOnClickListener { v ->
            showNumberInputDialog(0, views.breakTimeTv)
        }

        views.longBreakTimeTv.setOnClickListener { v ->
            showNumberInputDialog(0, views.longBreakTimeTv)
        }

        views.pomodoroTimeTv.text = pomodoroMinutes.toString()
        views.breakTimeTv.text = breakMinutes.toString()
        views.longBreakTimeTv.text = longBreakMinutes.toString()

        // showExplainers sets bit 18, so the explainer opens on its own only until it has been
        // shown once.
        if (!booleanHelper.isBitSet(18)) {
            showExplainers();
        }
        stateSaved = false
    }

    /**
     * While the timer runs, an unselected task shows blank text instead of the selection prompt.
     */
    private fun refreshTaskText() {
        val text = if(running) {selectedTask?.getTaskName(requireActivity()) ?: ""}
        else selectedTask?.getTaskName(requireActivity()) ?: getString(R.string.tap_here_to_select_task)
        views.ctaTask.text = text

        // The task icon is drawn above the text, and 0 clears it when no task is selected.
        views.ctaTask.setCompoundDrawablesWithIntrinsicBounds(0, selectedTask?.getIconRes() ?: 0, 0, 0)
    }


    private fun showConcentrationSoundDialog() {
        ConcentrationSoundDialogFragment.newAndShow(
            requireActivity(),
            themeId
        )
    }

    /**
     * currentTimeSeconds is passed straight to the dialog, while the prefilled text comes from the
     * tapped view; PomodoroMinutesValidator receives that same view.
     */
    private fun showNumberInputDialog(currentTimeSeconds: Int, input: TextView) {

        var currentTime = input.text.toString()
        ChecklistDialog.newAndShow(
            requireActivity(),
            themeId,
            currentTimeSeconds,
            0,
            R.string.save,
            1,
            currentTime,
            0,
            validator = PomodoroMinutesValidator(this, input)
        )
    }

    /**
     * Hides the play button while settings are visible so the two never show together; opening
     * settings sets the group VISIBLE and the button GONE.
     */
    private fun toggleSettings() {
        // toggle visibility of group
        var showSettings = views.settingsGroup.visibility == View.VISIBLE
        views.settingsGroup.visibility = if (showSettings) View.GONE else View.VISIBLE
        views.playPauseLottie.visibility = if (views.settingsGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** The how-it-works menu action: the pomodoro explainer. */
    fun showHowItWorks() = showExplainers()

    /**
     * Bit 18 is set both on showing and on the OK action, so the automatic showing in
     * onViewCreated stops even if the dialog is left without pressing OK.
     */
    fun showExplainers() {
        booleanHelper.setBitValue(true, 18)
        var config = ExplainerConfig(
            "pomodoro_timer_lottie.json",
            R.string.pomodoro,
            R.string.pomodoro_explainer,
            0.33f,
            actionButton = R.string.ok,
            onActionClicked = {
                booleanHelper.setBitValue(true, 18)
            },
            background = ContentPosition.NONE
        )

        var explainerItems = listOf(
            RichCardItem(
                iconResId = R.drawable.ic_info_filled_black_24dp,
                title = R.string.how_it_works,
                subTitle = R.string.pomodoro_explainer_how_it_works,
                background = ContentPosition.NONE
            ),
            RichCardItem(
                iconResId = R.drawable.ic_info_filled_black_24dp,
                title = R.string.tip,
                subTitle = R.string.pomodoro_tip,
                background = ContentPosition.NONE
            )
        )

        newExplainerAndShow(
            requireActivity(),
            themeId,
            config,
            explainerItems,
        )
    }

    /**
     * Cancels the countdown and returns the display to idle: the full work length in timerTv, the
     * pomodoro heading, and the animation loaded but stopped.
     */
    fun resetTimer() {
        timerJob?.cancel()
        views.playPauseLottie.play()
        views.timerTv.visibility = View.VISIBLE
        updateTimerText()
        views.heading.setText(R.string.pomodoro)
        playAnimation("pomodoro_timer_lottie.json", false)
    }

    /**
     * Only the first returned task is used; an empty result leaves the current selection
     * unchanged.
     */
    fun showTaskPicker() {
        newReminderPickerAndShow(requireActivity(), themeId, multiSelect = false,
            type = HandlerType.HABIT_BUILDER, p = { tasks ->
                if (tasks.isNotEmpty()) {
                    // Assign the first task
                    selectedTask = tasks.first()
                    // Call function to update the layout's apperance from here itself
                    refreshTaskText()
                }
            }
        )
    }

    /**
     * When force is false, the start is dropped if adManager.canUse refuses the pomodoro feature.
     */
    fun scheduleIntervals(force : Boolean) {
        if(!force && !adManager.canUse(requireActivity(), FEATURES.POMODORO_FEATURE)){
            return;
        }

        // Get the task name, defaulting to empty if no task is selected
        var taskName : String = selectedTask?.getTaskName(requireActivity()) ?: ""
        // Define work timer state
        var workTimerState = IntervalTimerState()
            val name = getString(R.string.work_time)
            workTimerState.taskTrackerMessage = taskName
            workTimerState.name = name + (if (taskName.isNotEmpty()) " - $taskName" else "")
            workTimerState.taskId = 1
            // Minutes become seconds; for example, 25 gives 1500.
            workTimerState.seconds = pomodoroMinutes * 60

            workTimerState.taskTrackerId = -6
            // With no task selected this is 0.
            workTimerState.taskTrackerId2 = selectedTask?.id?.toInt() ?: 0
            workTimerState.taskTrackerMessage2 = getString(R.string.with_pomodoro)

        // Define short break timer state
        var breakTimerState = IntervalTimerState()
        breakTimerState.name = getString(R.string.break_time)
        breakTimerState.taskId = 2
        breakTimerState.seconds = breakMinutes * 60

        // Define long break timer state
        var longBreakTimerState = IntervalTimerState()
        longBreakTimerState.name = getString(R.string.long_break_time)
        // Both break kinds share taskId 2 and differ only in name and length.
        longBreakTimerState.taskId = 2
        longBreakTimerState.seconds = longBreakMinutes * 60

        // Create the interval timer model
        var intervalTimerModel = IntervalTimerModel()
        intervalTimerModel.analytics = "pomodoro"
        intervalTimerModel.id = "-6"
        intervalTimerModel.taskId = -6
        intervalTimerModel.intentCode = 38
        intervalTimerModel.name = getString(R.string.pomodoro)
        // The same state objects are reused in a cycle of four work blocks: work, break, work,
        // break, work, long break, work, break. With 25, 5 and 15 minutes the cycle totals 130
        // minutes.
        intervalTimerModel.states = mutableListOf(
            workTimerState,
            breakTimerState,
            workTimerState,
            breakTimerState,
            workTimerState,
            longBreakTimerState,
            workTimerState,
            breakTimerState,
        )

        // Scheduling is handed to manager; nothing in this method starts the countdown text
        // directly.
        manager.startInterval(intervalTimerModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stateSaved = true
        super.onSaveInstanceState(outState)
    }




    /**
     * Consumes the back press only to close open settings; otherwise it returns false so normal
     * handling applies.
     */
    override fun onBackPressed(): Boolean {
        return if (views.settingsGroup.visibility == View.VISIBLE) {
            toggleSettings()
            true
        } else {
            false
        }
    }

    override fun onBackPressHandled() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clearing running stops the countdown loop at its next check, and removing the observer
        // stops updates until onResume.
        running = false
        timerObserver?.let{
            manager.modelLiveData.removeObserver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        var intervalObserver = StateObserver(this)
        timerObserver = intervalObserver
        // A new StateObserver is made on each resume and bound to viewLifecycleOwner.
        manager.observe(viewLifecycleOwner, intervalObserver)
    }

    /**
     * With playNow, the animation is set and played inside the whenLoaded callback; otherwise it
     * is set and cancelled, so it is loaded but not running.
     */
    fun playAnimation(lottieFile: String, playNow: Boolean) {
        if(playNow) {
            whenLoaded(views.lottie) {
                views.lottie.setAnimation(lottieFile)

                if (playNow) {
                    views.lottie.playAnimation()
                }
            }
        } else {
            views.lottie.setAnimation(lottieFile)
            views.lottie.cancelAnimation()
        }
    }

    /** As startTimer: counts down to the end time [time]. */
    fun startCountdown(time: Long) = startTimer(time)

    /**
     * View.post runs the task on the main thread, where it reads views and launches into
     * viewLifecycleScope.
     */
    fun startTimer(time: Long) {
        var runnable = PomodoroTimerTask((this), time)
        views.contentParentConsLay.post(runnable)
    }

    /**
     * Break ideas are hidden on every call, and the play button shows pause while running.
     */
    fun updatePlayPauseButton(playButtonIsEnabled: Int) {
        views.ctaBreakIdeas.visibility = View.GONE

        if(running){
            views.playPauseLottie.pause();
        } else {
            views.playPauseLottie.play();
        }
    }

    /*
     * Counts the timer text down once per second until it reaches zero, the timer
     * stops running or the text view is detached; at zero the timer text is hidden.
     */
    private class PomodoroTimerTask(private val dialogFragment: PomodoroDialogFragment, private val endTime: Long): Runnable {
        /**
         * Cancels any previous loop first. The remaining time is truncated to whole seconds; for
         * example, an end time 90,500 ms ahead gives 90.
         */
        override fun run() {
            dialogFragment.timerJob?.cancel()
            // Remaining time in whole seconds
            val millis = endTime - System.currentTimeMillis()
            val secs = (millis / 1000).toInt()

            val timer = dialogFragment.views.timerTv
            timer.visibility = View.VISIBLE

            dialogFragment.timerJob = dialogFragment.viewLifecycleScope.launch {
                var currentSecs = secs;
                // Any one of the three conditions ends the loop, so pausing, a detached view or
                // reaching zero each stop it.
                while (currentSecs > 0 && dialogFragment.running && timer.isAttachedToWindow) {
                    timer.text = formatTime(currentSecs)
                    delay(1000)
                    currentSecs--
                }
                // Only a countdown that reached zero hides the text; a loop stopped early leaves
                // the last value visible.
                if (currentSecs <= 0 && !dialogFragment.stateSaved) {
                    dialogFragment.views.timerTv.visibility = View.INVISIBLE
                    dialogFragment.logger.logDebug("PomodoroDialogFragment","Timer Over!")
                }
            }
        }
    }

    fun updateTimerText() {
        // Example: 25:00
        views.timerTv.text = formatTime(pomodoroMinutes*60)
    }

    companion object {
        /**
         * Static entry points that forward to the private methods for callers outside the class.
         */
        @JvmStatic fun refreshTaskText(fragment: PomodoroDialogFragment) = fragment.refreshTaskText()

        @JvmStatic fun showConcentrationSoundDialog(fragment: PomodoroDialogFragment) = fragment.showConcentrationSoundDialog()

        @JvmStatic fun toggleSettings(fragment: PomodoroDialogFragment) = fragment.toggleSettings()

        /**
         * Shared by every instance; showTaskPicker sets it, and scheduleIntervals reads it when
         * building the work state.
         */
        @JvmField var selectedTask: ReminderTask? = null
    }
}
