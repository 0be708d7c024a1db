/*
 * Keeps the saved interval timers and turns them into the list of items the screen shows.
 * updateItems starts the base job, whose runJob switches to the main thread and calls buildItems.
 * buildItems reads modelList, selectedId and runningModel and posts a fresh list to items. With a
 * timer selected, the list holds that timer's states and a start action; otherwise it holds one
 * row per timer, or an illustration when there is nothing to show. Saving always writes the whole
 * modelList as one JSON value under a fixed key.
 */
package app.intervaltimer.viewmodel

import app.alarm.data.KeyValueDao
import app.alarm.data.KeyValueDaoImpl
import app.alarm.data.KeyValueEntry
import app.alarm.data.TaskIconMapper.INSTANCE as TaskIconMapper
import app.base.formatDuration
import app.pomodoro.PomodoroManager
import app.ui.explainer.ExplainerFactory
import app.model.ActionSlide
import app.model.CardStyle
import app.model.ContentPosition
import app.model.DividerItem.INSTANCE as DividerItem
import app.model.DividerItem2.INSTANCE as DividerItem2
import app.model.EmptyItem
import app.model.IllustrationItem
import app.model.RichCardItem
import app.viewmodel.BaseViewModel
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModel
import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerModelList
import `in`.velmevia.besuccessful.features.pomodoro.IntervalTimerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

class IntervalTimerViewModel constructor(
    @JvmField val dao: KeyValueDao,
    @JvmField val gson: Gson,
    val explainer: ExplainerFactory,
    @JvmField val intervalTimerManager: PomodoroManager
) : BaseViewModel("IntervalTimerViewModel") {
    /**
     * Set by the screen; while these are null, taps on timer rows or state slides do nothing.
     */
    @JvmField var itemClickListener: ((IntervalTimerModel) -> Unit)? = null
    @JvmField var stateClickListener: ((IntervalTimerModel, IntervalTimerState) -> Unit)? = null
    @JvmField var modelSelectedListener: (IntervalTimerModel.() -> Unit)? = null

    /**
     * buildItems derives this again from selectedId on every rebuild, so a value written here
     * directly is overwritten.
     */
    @JvmField var currentModel: IntervalTimerModel? = null
    /**
     * While this is set, a playing card heads the list and the start action is left out.
     */
    @JvmField var runningModel: IntervalTimerModel? = null
    @JvmField var selectedState: IntervalTimerState? = null

    @JvmField val items = MutableLiveData<List<Any>>()

    @JvmField var modelList = IntervalTimerModelList()
    /**
     * An empty value means no timer is selected, and the list of all timers is shown.
     */
    @JvmField var selectedId = ""

    /** Rebuilds the shown items (the observers call this on each change). */
    fun updateItems(safe: Boolean) = startJob(safe)

    /**
     * Requires dao to be a KeyValueDaoImpl, because the cast throws otherwise; each call replaces
     * the stored value with the full current list.
     */
    suspend fun saveModelList() {
        KeyValueEntry().apply {
            key = "interval_timer"
            value = gson.toJson(modelList)
        }.also {
            (dao as KeyValueDaoImpl).save(it)
        }
    }

    suspend fun saveModel(model: IntervalTimerModel) {
        withContext(Dispatchers.IO) {
            // A blank id gets the current time in milliseconds as text, so buildItems can later
            // find this model through selectedId.
            if (model.id.isEmpty()) {
                model.id = System.currentTimeMillis().toString()
            }
            // When the list already holds the model, nothing is added, and the save below writes
            // the model's current fields.
            if (modelList.contains(model)) {
                //save only
            } else {
                modelList.list.add(model)
            }
            saveModelList()
        }
    }

    /** The base job runs on Dispatchers.Default; items is set on the main thread. */
    override suspend fun runJob() = withContext(Dispatchers.Main) { buildItems() }

    override suspend fun buildItems() {
        items.setValue(mutableListOf<Any>().apply {

            runningModel?.let {
                RichCardItem(
                    icon = R.drawable.ic_play_circle_filled_black_24dp,
                    title = R.string.playing,
                    subTitleRes = 0,
                    titleText = "",
                    subTitle = it.name + " " + it.currentState?.name.orEmpty(),
                    height = 70,
                    position = ContentPosition.ATTENTION_GRADIENT
                ).also(::add)
            }
            // An id that matches no model gives null, and the code falls through to the timer list
            // view.
            currentModel = if (selectedId.isNotEmpty()) modelList.list.find { it.id == selectedId } else null
            currentModel?.let { model ->
                if (model.states.isNotEmpty()) {
                    add(DividerItem2)
                }
                // Each slide carries its state, which reorderItems reads back to rebuild the
                // order; an icon string that is not numeric falls back to the tick icon.
                model.states.forEach { state ->
                    ActionSlide(
                        icon = state.icon.toIntOrNull()?.let { TaskIconMapper.getTaskIcon(it) }
                            ?: R.drawable.ic_tick_plain_primary_24dp,
                        titleRes = 0,
                        title = "${state.name}, ${formatDuration(state.seconds)}",
                        position = ContentPosition.CONTENT_MID,
                        onClick = { stateClickListener?.invoke(model, state) },
                        state = state,
                        style = CardStyle.DRAGGABLE
                    ).also(::add)
                }
                // A timer without states gets a hint to add one, in place of a start action.
                if (model.states.isEmpty()) {
                    add(EmptyItem(R.string.add_task_with_plus))
                } else {
                    add(DividerItem)
                    if (runningModel == null) {
                        ActionSlide(
                            icon = R.drawable.ic_play_circle_filled_black_24dp,
                            titleRes = R.string.start,
                            position = ContentPosition.ATTENTION,
                            onClick = IntervalModelCallbackAdapter(this@IntervalTimerViewModel, model)
                        ).also(::add)
                    }
                }
                // A selected timer shows only its own states, not the timer list
                return@apply
            }
            // Reached only when no timer is selected or the selected id was not found.
            modelList.list.forEach { model ->
                ActionSlide(
                    icon = R.drawable.ic_interval_timer_white_24dp,
                    titleRes = 0,
                    title = model.name,
                    position = ContentPosition.CONTENT,
                    onClick = { itemClickListener?.invoke(model) },
                    endIcon = R.drawable.ic_keyboard_arrow_right_24dp
                ).also(::add)
            }
            // The playing card counts as an item, so the illustration shows only when no timer is
            // running and the list has no timers.
            if (isEmpty()) {
                this += IllustrationItem(
                    icon = 0,
                    illus = R.drawable.illus_interval_timer,
                    title = R.string.interval_timer,
                    description = R.string.interval_timer_description,
                    actionText = R.string.interval_timer_action,
                    secondaryActionText = 0,
                    action = explainer.intervalTimer()
                )
            }
        })
    }
}
