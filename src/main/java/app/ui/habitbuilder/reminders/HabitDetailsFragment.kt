/*
 * Shows a dialog for one habit reminder task. The task id and the optional notification and
 * reminder ids are read from the fragment arguments. The task is then loaded off the main thread,
 * and the heading, icon, description and three buttons are filled in from it. onViewCreated binds
 * the views and runs the load, and restoreState runs it again with new arguments, but only once
 * the views exist. The primary button gets an intent code picked from the task type, and onDone
 * uses that code to play confetti, optionally open that feature, and then dismiss.
 */
package app.ui.habitbuilder.reminders

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.CoroutineUtils
import app.checklist.viewmodel.ChecklistTodoFragment
import app.navigation2.FeatureRouter
import app.navigation2.IntentFactory
import app.notify.NotificationUtil
import app.prefs.SharedPrefs
import app.quote.repository.MotivationQuoteRepository
import app.reminder.customtask.ReminderEntityQuery
import app.reminder.customtask.ReminderPickerViewModel
import app.restriction.ui.MotivationImageBinder.INSTANCE as MotivationImageBinder
import app.screentime.overlay.ReminderOverlayHolder
import app.screentime.overlay.RemoveOverlayCoroutine
import app.tags.ImagePreviewDialog
import app.ui.binding.ExtendedScreenBinding
import app.ui.callbacks.ActivityCallback
import app.ui.callbacks.StateRestorer
import app.ui.dialog.FeatureDialogFragment
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.repository.AppDatabase
import `in`.velmevia.besuccessful.ui.reminder.ReminderMetaData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements StateRestorer, so a fresh argument Bundle can be pushed into an already shown dialog,
 * which then reloads its content.
 */
class HabitDetailsFragment :
    FeatureDialogFragment(
        R.layout.fragment_habit_details,
        2,
        logtag = "HabitDetailsFragment",
        feature = FEATURES.HABIT_BUILDER_FEATURE
    ),
    StateRestorer {
    companion object {
        /**
         * Intent code meaning there is no feature to open; the CTA then reads "done", and onDone
         * skips navigation because it tests against 0, which equals this value.
         */
        const val UNSET: Int = 0

        @JvmStatic
        fun getViews(fragment: HabitDetailsFragment): ExtendedScreenBinding = fragment.views
    }

    @Inject
    lateinit var notificatinUtil: NotificationUtil

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var repository: MotivationQuoteRepository

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var reminderTaskViewModel: ReminderPickerViewModel

    /**
     * Assigned only in onViewCreated; restoreState checks isInitialized before touching it.
     */
    internal lateinit var views: ExtendedScreenBinding
    /** The quotes shown under the details. */
    internal val quoteRepo: MotivationQuoteRepository get() = repository

    /**
     * The views must already be bound, because the loader, labels and buttons are written to here.
     */
    private fun loadTaskFromArguments() {
        arguments?.let { args ->
            if (args.containsKey("notif_id")) {
                // Clears the notification that opened this screen, if its id was passed.
                notificatinUtil.cancelNotification((args.getInt("notif_id")))
            }
        }

        ReminderOverlayHolder.getOverlayView()?.let {
            // Runs in GlobalScope, so the overlay removal is not cancelled when this fragment's
            // lifecycleScope ends.
            CoroutineUtils.launch(GlobalScope, Dispatchers.Main) { RemoveOverlayCoroutine(null).invokeSuspend(Unit) }
        }

        views.targetGroup.visibility = View.GONE
        val mArgs = arguments
        // Without a task_id there is nothing to load, so the dialog reports and dismisses before
        // the loader is ever shown.
        if (mArgs == null || !mArgs.containsKey("task_id")) {
            showErrorAndDismiss("HabitDetailsFragment EXTRA_REMINDER_TASK_ID is missing")
            return
        }
        // The loader stays visible until the coroutine finishes and is hidden at its end, whether
        // or not the task was found.
        views.genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Main) {
            val taskId = mArgs.getLong("task_id")
            // The task query runs on the IO dispatcher, and the result comes back to Main before
            // any view is touched.
            val task = withContext(Dispatchers.IO) {
                ReminderEntityQuery(reminderTaskViewModel, taskId)
            }
            if (task != null) {
                // feature screen opened by the CTA for this task type; UNSET means the CTA just completes the habit
                val intentCode = when (task.type) {
                    52, 53 -> FEATURES.POSITIVE_AFFIRMATIONS_FEATURE.intentCode
                    136 -> FEATURES.CHECKLIST_FEATURE.intentCode
                    175 -> FEATURES.TODAY_TODO_FEATURE.intentCode
                    170, 172 -> FEATURES.GRATITUDE_FEATURE.intentCode
                    133 -> FEATURES.MONEY_DIARY_FEATURE.intentCode
                    50 -> FEATURES.DEEP_BREATHING_FEATURE.intentCode
                    58 -> FEATURES.CONCENTRATION_SOUND_FEATURE.intentCode
                    57 -> FEATURES.GOOD_MUSIC_FEATURE.intentCode
                    101, 102 -> 33
                    else -> UNSET
                }
                views.heading.text = task.title(baseActivity)
                views.icon.setImageResource(task.iconRes)
                views.badge.setImageResource(task.badgeRes)
                val description = task.description(baseActivity)
                // Equals description whenever description is non-empty. For example, an empty
                // description with a fallback of "Walk" shows "Walk", and if both are empty the
                // subheading is hidden.
                val fallbackDescription = if (description.isEmpty()) {
                    task.fallbackDescription(baseActivity)
                } else {
                    description
                }
                // Because of the fallback choice above, this reduces to whether
                // fallbackDescription is non-empty.
                val hasDescription = description.isNotEmpty() || fallbackDescription.isNotEmpty()
                if (hasDescription) {
                    CoroutineUtils.setText(
                        views.subheading,
                        if (description.isNotEmpty()) {
                            description
                        } else {
                            fallbackDescription
                        }
                    )
                }
                views.subheading.visibility = if (hasDescription) View.VISIBLE else View.GONE
                views.primaryButton.setText(if (intentCode == UNSET) R.string.done else R.string.open)
                views.primaryButton.setOnClickListener(CtaClickListener(this@HabitDetailsFragment, task, intentCode))
                views.cancelButton.setOnClickListener(HabitNotDoingClickListener(this@HabitDetailsFragment))
                views.confirmButton.setOnClickListener(TaskNotificationClickListener(this@HabitDetailsFragment, task))
                val reminderArgs = arguments
                if (reminderArgs != null) {
                    // A reminder_id of 0, or a missing one, means there is no reminder. Only a
                    // nonzero id with images enabled is handed to ReminderLoadCoroutine2, and
                    // every other path calls showReminder with no data.
                    val reminderId = reminderArgs.getLong("reminder_id", 0L)
                    if (reminderId != 0L) {
                        if (sharedPref.isUseImages) {
                            CoroutineUtils.launch(lifecycleScope, Dispatchers.Main, ReminderLoadCoroutine2(reminderId, this@HabitDetailsFragment))
                        } else {
                            showReminder()
                        }
                    } else {
                        showReminder()
                    }
                } else {
                    showReminder()
                }
            } else {
                // The user sees a toast, the dialog closes, and the missing task is logged as an
                // event.
                showToast(R.string.some_error_occured)
                showErrorAndDismiss("HabitDetailsFragment task missing in DB")
                adHolder.log("habit_task_missing_in_db")
            }
            views.genericLoaderParent.genericLoaderParent.visibility = View.GONE
        }
    }

    override fun restoreState(arguments: Bundle) {
        // A call before onViewCreated is ignored; the arguments given then are not stored.
        if (this::views.isInitialized) {
            setArguments(arguments)
            loadTaskFromArguments()
        }
    }

    override fun releaseBindings() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit dependencies are set before the
        // base class's creation logic runs.
        presenter.injectHabitDetailsFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (baseActivity as? ActivityCallback)?.attachFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is rooted at the content_sv child, not at the fragment's root view.
        views = ExtendedScreenBinding.bind(view.findViewById(R.id.content_sv))
        loadTaskFromArguments()
        // Quote binding waits until the fragment reaches at least the STARTED state.
        lifecycleScope.launchWhenStarted(BindQuoteCoroutine(this@HabitDetailsFragment))
    }

    /**
     * With null data a default ReminderMetaData is used for the motivation image and text, and the
     * checklist title is hidden.
     */
    fun showReminder(data: ReminderMetaData? = null) {
        val metaData = data ?: ReminderMetaData()
        // Tapping the bound image opens it full size in an ImagePreviewDialog, using the path it
        // reports.
        MotivationImageBinder.bind(baseActivity, metaData.motivationImage, metaData.motivationText, views.motivationImage, views.motivationText) { path ->
            ImagePreviewDialog().also { instance ->
                instance.imageUri = path
                instance.show(baseActivity.supportFragmentManager, "image")
            }
            false
        }
        // The title shows only when the metadata carries a checklist; tapping it opens the
        // checklist screen for that checklist's id.
        data?.checklistModel?.let { checklist ->
            views.title.text = checklist.name
            views.title.setOnClickListener {
                baseActivity.startActivity(
                    IntentFactory.buildIntent(
                        67,
                        FEATURES.CHECKLIST_FEATURE.theme,
                        baseActivity,
                        ChecklistTodoFragment.newArguments(checklist.id)
                    )
                )
            }
            views.title.visibility = View.VISIBLE
        } ?: run { views.title.visibility = View.GONE }
    }

    /**
     * Suspends, so it must be called from a coroutine. The one-second delay lets the confetti play
     * before navigating away and dismissing.
     */
    suspend fun onDone(intentCode: Int) {
        views.fireworksLottie.setAnimation("confetti_blast_2_lottie.json")
        views.fireworksLottie.visibility = View.VISIBLE
        views.fireworksLottie.playAnimation()
        delay(1000)
        if (intentCode != 0) {
            FeatureRouter.navigate(intentCode, baseActivity)
        }
        dismissFromActivity()
    }
}
