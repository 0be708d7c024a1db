/*
 * Builds the self-improvement program screen and manages starting programs. Saved states are read
 * from a key-value entry into programStates and statesById, and the program catalogue is built
 * from them. runJob posts either an introduction or the running programs with related cards.
 * Starting a program goes through showProgramPicker, then the limits in requestStartProgram, then
 * startProgram, which saves the states and reruns runJob.
 */
package app.selfimprovement

import android.content.Context
import app.ads.UserManager
import app.alarm.data.AlarmDao
import app.alarm.data.AlarmEntity
import app.alarm.data.KeyValueDao
import app.alarm.data.KeyValueEntry
import app.analytics.AnalyticsManager
import app.base.CoroutineUtils
import app.dialog.ConfirmationDialogFragment
import app.model.ConfirmationDialogModel
import app.image.Logger2
import app.model.CardStyle
import app.model.ContentMargin
import app.model.ContentPosition
import app.model.IllustrationItem
import app.model.IllustrationItem2
import app.model.LayoutDefaults
import app.model.ListItem2
import app.model.PageDecoration
import app.model.RichCardItem
import app.repository.goodtask.GoodTaskRepo
import app.tags.ContentModelFactory
import app.ui.adapter.DefaultIconProvider
import app.ui.adapter.PermissionContentModel
import app.ui.base.ItemViewDelegate
import app.ui.contract.SelectionHolder
import app.ui.explainer.CallbackWithActivity
import app.ui.explainer.ExplainerFactory
import app.ui.habitbuilder.reminders.HandlerType
import app.ui.picker.IconPickerDialog
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState
import `in`.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramStates

class SelfImprovementProgramViewModel(
    private val context: Context,
    private val alarmDao: AlarmDao,
    private val keyValueDao: KeyValueDao,
    private val gson: Gson,
    @JvmField val user: UserManager,
    private val explainerModelFactory: ExplainerFactory,
    private val contentModelFactory: ContentModelFactory,
    @JvmField val analytics: AnalyticsManager,
    private val goodTaskOfTheDayRepo: GoodTaskRepo
) : BaseViewModel(logtag = "SelfImprovementProgramViewModel") {
    /**
     * Cached reminder alarm, looked up only while null, so a reminder once found is reused on
     * every later run.
     */
    private var reminder: AlarmEntity? = null

    /**
     * Screen content posted by runJob, which always begins with PageDecoration and ends with
     * LayoutDefaults, with the cards between them.
     */
    @JvmField val items = androidx.lifecycle.MutableLiveData<List<Any>>()

    @JvmField val scrollIndex = androidx.lifecycle.MutableLiveData<Int>()

    /**
     * Serialised form of all saved program states, written as JSON by saveStates and read back in
     * runJob.
     */
    @JvmField var programStates = SelfImpProgramStates()

    /**
     * Program states keyed by program id, filled from programStates and passed to the catalogue so
     * each program gets its saved state.
     */
    @JvmField val statesById = mutableMapOf<Int, SelfImpProgramState>()

    /**
     * Programs shown as running. Members match by id, and requestStartProgram caps how many there
     * can be.
     */
    var selectedPrograms: MutableSet<SelfImpProgram> = mutableSetOf()

    private val programsLazy = CoroutineUtils.createLazy { ChallengeCatalog.buildChallenges(context, statesById) }

    /**
     * Loads the saved states, collects the running programs and posts the list. With no running
     * program, the list is PageDecoration, the introduction, the illustration, the benefits item
     * and LayoutDefaults.
     */
    override suspend fun runJob() {
        // Saved states are read only while the map is empty, so later runs keep the in-memory
        // states that startProgram has changed.
        if (statesById.isEmpty()) {
            keyValueDao.findByKey("self_imp_program")?.let { entry ->
                programStates = try {
                    gson.fromJson(entry.value, SelfImpProgramStates::class.java)
                } catch (e: Exception) {
                    // Unreadable JSON falls back to an empty state set instead of failing the job.
                    SelfImpProgramStates()
                }
                programStates.states.forEach {
                    statesById[it.id] = it
                }
            }
        }

        // SelfImpProgram equality is by id, so adding the ongoing programs again on each run
        // creates no duplicates.
        selectedPrograms.addAll(programsLazy.value.filter { it.state.ongoing })

        val list = mutableListOf<Any>(PageDecoration.INSTANCE)
        if (selectedPrograms.isEmpty()) {
            list.add(
                IllustrationItem(
                    0,
                    resId = R.drawable.illus_pot_plant_yellow,
                    titleRes = R.string.self_improvement_program,
                    descRes = R.string.self_improvement_program_explainer,
                    buttonRes = R.string.self_improvement_program_action,
                    secondaryActionLabel = R.string.select,
                    secondaryAction = CallbackWithActivity(RefreshProgramAction(this))
                )
            )

            list.add(IllustrationItem2(url = "", drawableResId = R.drawable.illus_man_watering_plant_colorful))

            list.add(explainerModelFactory.createBenefitsItem())
        } else {
            list.addAll(selectedPrograms)

            // The good-task card appears only once some running program is past its first task,
            // and only if the repository returns a task.
            val findFirst = selectedPrograms.firstOrNull { it.state.taskIndex > 1 }
            if (findFirst != null) {
                (goodTaskOfTheDayRepo.getTask())?.let {
                    val description = "${it.title}\n\n${it.encouragement}"
                    list.add(
                        IllustrationItem(
                            0,
                            resId = R.drawable.illus_heart_color,
                            titleRes = R.string.good_task_of_the_day,
                            descRes = 0,
                            desc = description,
                            tag = "good_task"
                        )
                    )
                }
            }

            if (user.isFeatureLocked(FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE)) {
                list.add(
                    contentModelFactory.proTrialCard(user).apply {
                        margin = ContentMargin.DEFAULT_MARGIN
                    }
                )
            }
            list.add(
                RichCardItem(
                    iconRes = R.drawable.ic_add_circle_filled_black_24dp,
                    titleRes = R.string.select_program,
                    descRes = R.string.tap_to_configure,
                    position = ContentPosition.CONTENT_PLAIN,
                    action = RefreshProgramNullableAction(this),
                    margin = ContentMargin.DEFAULT_MARGIN
                )
            )

            reminder = reminder ?: alarmDao.getFirstByCategory(HandlerType.SELF_IMP_PROGRAM_REMINDER.order)

            // A card is shown when no reminder exists yet or the existing reminder is off.
            if (reminder?.isOn != true) {
                list.add(
                    RichCardItem(
                        iconRes = R.drawable.ic_notification_filled_white_24dp,
                        titleRes = R.string.reminder,
                        descRes = R.string.tap_to_configure,
                        action = ReminderDialogLauncher(),
                        margin = ContentMargin.DEFAULT_MARGIN
                    )
                )
            }
        }

        list.add(LayoutDefaults.INSTANCE)

        items.postValue(list)
    }

    /**
     * Marks a listed program as flagged and asks for a scroll to its position, found through
     * id-based equality. A program not in the list, or a list that has no value yet, is ignored.
     */
    fun highlightProgram(program: SelfImpProgram) {
        val index = items.value?.indexOf(program) ?: -1
        if (index != -1) {
            program.flagged = true
            scrollIndex.postValue(index)
        }
    }

    /**
     * Writes programStates as JSON on the IO dispatcher under the same key that runJob reads. When
     * persist is true, it then reruns runJob so the list shows the change.
     */
    fun saveStates(persist: Boolean) {
        CoroutineUtils.launch(viewModelScope, Dispatchers.IO) {
            val d: KeyValueEntry = KeyValueEntry()
            d.label = "self_imp_program"
            d.value = gson.toJson(programStates)
            Logger2.i("SelfImprovementProgramViewModel", "Saving States ${d.value}")
            keyValueDao.insertKeyValue(d)
            if (persist) {
                runJob()
            }
        }
    }

    /**
     * Opens a picker that lists every catalogue program after an illustration and the benefits
     * item. Picking a program that is already running is refused with a toast.
     */
    fun showProgramPicker(activity: BaseActivity, startOnPick: Boolean) {
        val callback: (selectedItems: List<SelectionHolder<Any?>>) -> Boolean =
            ProgramSelectionFilter { program ->
                val selectedState = program.state
                // Returning false makes the filter reject the selection, so a running program
                // cannot be picked again.
                if (selectedState.ongoing) {
                    // Don't allow these choices
                    CoroutineUtils.showToast(activity, R.string.program_already_running)
                    false
                } else {
                    if (startOnPick) {
                        // A zero completion time means the program was never finished, so it
                        // starts directly; a finished program first asks for confirmation.
                        if (selectedState.programLastCompletionTime == 0L) {
                            requestStartProgram(activity, program)
                        } else {
                            ConfirmationDialogFragment.Companion.showConfirmation(
                                activity,
                                R.string.self_improvement_program_finished_once,
                                false,
                                CompleteTaskAction(CaptureHolder(this, activity), program)
                            )
                        }
                    }
                    true
                }

            }

        val explainerItems: MutableList<Any> = mutableListOf()
        explainerItems.add(IllustrationItem2(url = "", drawableResId = R.drawable.illus_man_watering_plant_colorful))
        explainerItems.add(explainerModelFactory.createBenefitsItem())
        val allPrograms = ChallengeCatalog.buildChallenges(context, statesById)
        for (program in allPrograms) {
            explainerItems.add(
                ListItem2(
                    titleRes = program.titleRes,
                    iconRes = program.iconRes,
                    colorRes = program.colorRes,
                    position = ContentPosition.NONE,
                    model = program,
                    cardStyle = CardStyle.instance,
                    subtitle = ""
                )
            )
        }

        IconPickerDialog<Any?>(
            theme = activity.getPickerTheme(),
            dismissListener = EmptyListConsumer.INSTANCE,
            onSelect = callback,
            items = explainerItems,
            pickerItems = emptyList(),
            minItems = 1,
            title = activity.getString(R.string.select_program),
            itemViewDelegates = arrayOf<ItemViewDelegate>(PermissionContentModel(), DefaultIconProvider())
        ).show(activity.supportFragmentManager, "PICKER")
    }

    /**
     * Resets the program to its first task and records its state in both state holders and in the
     * selected set. It then saves the states and rebuilds the list.
     */
    fun startProgram(program: SelfImpProgram) {
        program.state.id = program.id
        program.state.ongoing = true
        program.state.finished = false
        program.state.taskIndex = 1
        program.state.lastTaskFinishedAt = 0L
        program.state.programLastCompletionTime = 0
        statesById[program.id] = program.state
        // Removing before adding keeps the state from appearing twice when the list already holds
        // it.
        programStates.states.remove(program.state)
        programStates.states.add(program.state)
        // A set keeps an existing equal element on add, so removing first replaces any older
        // instance with the same id by this one.
        selectedPrograms.remove(program)
        selectedPrograms.add(program)
        saveStates(true)

        // The event name carries the id, so program 3 logs self_imp_program_start_3.
        analytics.logGoodAppEvent("self_imp_program_start_${program.id}")
    }

    /**
     * With four or more programs running, only a notice is shown. Users with the feature can run
     * up to four programs, and others only start one while fewer than two run. For example, two
     * running without the feature leads to the upgrade screen, while three running with the
     * feature starts a fourth.
     */
    fun requestStartProgram(activity: BaseActivity, program: SelfImpProgram) {
        if (selectedPrograms.size >= 4) {
            ConfirmationDialogFragment.Companion.show(
                activity,
                ConfirmationDialogModel(R.string.program_running_4, R.string.ok, 0, false, 0, "", 0, NoOpAction.INSTANCE, null, 0)
            )
        } else if (user.hasFeature(FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE) || selectedPrograms.size < 2) {
            startProgram(program)
            CoroutineUtils.showToast(activity, R.string.select_task_1)
        } else {
            activity.showProUpgrade(
                FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE,
                R.string.self_improvement_program_pro_message
            )
        }
    }
}
