package app.routine

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.alarm.data.NotificationDao
import app.model.EmptyItem
import app.model.ListItem2
import app.ui.explainer.ExplainerFactory
import app.viewmodel.BaseViewModel
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineContentModel
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineList
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The routines of the routine screen. Each routine keeps its items in its own file (see
 * TodoManager); the list of routines is stored apart under "routines".
 */
class RoutineViewModel(
    private val context: Context,
    private val notificationDao: NotificationDao,
    private val gson: Gson,
    private val explainerFactory: ExplainerFactory,
    @JvmField val todoManager: TodoManager
) : BaseViewModel("RoutineViewModel") {

    @JvmField var routineList = RoutineList(emptyList())

    val items = MutableLiveData<List<Any>>()

    fun observe(owner: LifecycleOwner, observer: Observer<in List<Any>>) {
        items.observe(owner, observer)
        // Each observe also starts a build, so a newly created view gets fresh rows.
        startJob(true)
    }

    /**
     * One switchable row per routine, with its action menu; a hint when there is none.
     */
    override suspend fun runJob() {
        // Each build rereads the stored list into routineList.
        routineList = todoManager.getRoutineList()
        val list = ArrayList<Any>()
        routineList.listing.forEach { routine ->
            list.add(
                ListItem2(
                    viewType = FEATURES.ROUTINE_FEATURE.icon,
                    position = 0,
                    columns = 0,
                    checked = routine.isOn,
                    selected = true,
                    selection = routine,
                    headingStr = routine.name,
                    subHeadingStr = context.getString(R.string.x_tasks, routine.taskCount.toString()),
                    dismissible = true
                )
            )
        }
        // The hint row appears only when there are no routines.
        if (list.isEmpty()) list.add(EmptyItem(R.string.tap_on_plus_to_add))
        // Uses postValue because runJob also runs from store on the IO dispatcher.
        items.postValue(list)
    }

    /**
     * Adds the routine, or replaces the one with its id, and stores it.
     */
    fun addRoutine(routine: RoutineContentModel) {
        // The edited routine moves to the end: editing B in [A, B, C] gives [A, C, B], and a new
        // id simply appends.
        routineList.listing = routineList.listing.filter { it.id != routine.id } + routine
        store { AddRoutineSuspend(this, routine, null) }
    }

    fun onOffChange(routine: RoutineContentModel) = store { OnOffChangeSuspend(this, routine, null) }

    fun deleteRoutine(routine: RoutineContentModel) {
        routineList.listing = routineList.listing.filter { it.id != routine.id }
        store { DeleteRoutineSuspend(this, routine, null) }
    }

    /**
     * Runs the routine's own save, then stores the routine list and shows it again.
     */
    @Suppress("UNCHECKED_CAST")
    private fun store(save: () -> Any) = viewModelScope.launch(Dispatchers.IO) {
        (save() as suspend () -> Unit).invoke()
        // Save order: the routine's own data first, then the list that names it.
        todoManager.saveRoutineList(routineList)
        runJob()
    }
}
