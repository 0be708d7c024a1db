/*
 * Backs the checklist screens: a JSON listing stored under the "checklist" key is observed and
 * decoded into listing. runJob then turns it into display items posted to itemsLiveData. Those
 * items are either one row per checklist or the tasks of the checklist whose id was passed to
 * observeChecklist. Each checklist's tasks are a separate JSON entry keyed by the checklist id,
 * read through contentCache, which is emptied when the decoded list changes. observeChecklist must
 * be called first, since it sets the id and starts both observations. Edits from the dialog or the
 * extension functions are written back to the same store, and runJob rebuilds the items.
 */
package app.checklist.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.alarm.data.KeyValueDao
import app.alarm.data.KeyValueEntry
import app.alarm.data.TaskIconMapper
import app.tags.ChecklistDialogHelper
import app.dialog.ChecklistDialog
import app.ui.explainer.ExplainerFactory
import app.model.ActionSlide
import app.model.ContentPosition
import app.model.EmptyItem
import app.model.IllustrationItem
import app.model.RichCardItem
import app.viewmodel.BaseViewModel
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.model.ChecklistListing
import `in`.velmevia.besuccessful.model.ChecklistModel
import `in`.velmevia.besuccessful.model.TodoContentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChecklistViewModel(
    dao: KeyValueDao,
    @JvmField val gson: Gson,
    private val explainer: ExplainerFactory
) : BaseViewModel("ChecklistViewModel") {

    @JvmField var listing = ChecklistListing()
    /**
     * The injected dao must be a KeyValueDaoImpl; any other implementation makes this cast throw
     * when the view model is constructed.
     */
    val todoStore = dao as app.alarm.data.KeyValueDaoImpl

    /**
     * Task content per checklist id, filled by fetchTodoContent and reused until the listing
     * changes or a caller forces a fresh read.
     */
    @JvmField val contentCache = mutableMapOf<String, TodoContentModel>()


    @JvmField var selectedChecklist: ChecklistModel? = null
    /**
     * Empty means the overview of all checklists; a non-empty id makes runJob show that
     * checklist's tasks.
     */
    private var checklistId: String = ""
    @JvmField var dialog: ChecklistDialog? = null
    @JvmField var position: Int = 0
    val itemsLiveData = MutableLiveData<List<Any>>()
    @JvmField var onItemSelected: ((ChecklistModel) -> Unit)? = null


    private val checklistObserver = object :
        Observer<KeyValueEntry?> {
        override fun onChanged(entry: KeyValueEntry?) {
            // A missing or blank stored value leaves the current listing, cache and items
            // untouched.
            if (entry?.value.isNullOrBlank()) return
            val previous = listing.list
            listing =
                gson.fromJson(entry?.value, ChecklistListing::class.java)
            // The creation limit compares the number of checklists (position) against 2.
            position = listing.list.size
            // List equality decides whether cached task content is kept: an unchanged list keeps
            // the cache, while any difference drops every entry.
            if (listing.list != previous) contentCache.clear()
            selectedChecklist = listing.list.firstOrNull { it.id == checklistId }
            // The rebuild runs on the IO dispatcher because fetchTodoContent may read the store.
            viewModelScope.launch(Dispatchers.IO) {
                runJob()
            }
        }
    }

    public override suspend fun runJob() {
        val checklistItems = mutableListOf<Any>()
        // With a checklist id, show its tasks; otherwise list all checklists
        if (checklistId.isNotEmpty()) {
            selectedChecklist = listing.list.firstOrNull { it.id == checklistId }
            checklistItems.addAll(
                fetchTodoContent(checklistId).subItems
            )
        } else {
            for (checklist: ChecklistModel in listing.list) {
                // Icons are stored as text; a value that is not an integer, such as an empty
                // string, falls back to the filled tick drawable.
                val task = checklist.icon.toIntOrNull()?.let {
                    TaskIconMapper.INSTANCE.getTaskIcon(it)
                } ?: R.drawable.ic_tick_fill_black_24dp
                checklistItems.add(
                    ActionSlide(
                        task, 0,
                        checklist.name, R.drawable.ic_keyboard_arrow_right_24dp,
                        ContentPosition.CONTENT,
                        TaskClickHandler(
                            checklist,
                            this,
                            checklistItems
                        ), null, 0, null, null, 960
                    )
                )
            }
        }
        // With no checklists, the overview shows an illustration plus a tip card. In the detail
        // view the message depends on whether the id still matches a checklist, so an id with no
        // match yields the missing text rather than the add-task hint.
        if (checklistItems.isEmpty()) {
            if (checklistId.isEmpty()) {
                checklistItems.add(
                    IllustrationItem(
                        0, R.drawable.illus_color_woman_with_checklist,
                        R.string.checklist,
                        R.string.checklist_explainer, null, null,
                        R.string.tap_on_plus_to_add, null, 0, 0, null, null, null, null, 14256
                    )
                )
                checklistItems.add(
                    RichCardItem(
                        R.drawable.ic_info_filled_black_24dp,
                        R.string.tip,
                        index = R.string.checklist_tip,
                        presentation = ContentPosition.NONE
                    )
                )

            } else {
                checklistItems.add(
                    EmptyItem(
                        if (selectedChecklist == null) R.string.checklist_is_missing
                        else R.string.add_task_with_plus
                    )
                )
            }
        }
        // postValue is used because this runs off the main thread.
        itemsLiveData.postValue(checklistItems)
    }


    fun fetchTodoContent(checklistId: String, alwaysNewData: Boolean = false): TodoContentModel {
        var content = if (alwaysNewData) null else contentCache[checklistId]
        if (content == null) {
            todoStore.findByKey(checklistId)?.let {
                content = try {
                    gson.fromJson(it.value, TodoContentModel::class.java)
                } catch (e: Exception) {
                    TodoContentModel(text = "")
                }
            }
        }
        if (content == null) content = TodoContentModel(text = "")
        contentCache[checklistId] = content

        // content is assigned on every path above, so this assertion does not fail.
        return content!!
    }


    fun observeChecklist(
        owner: LifecycleOwner,
        observer: Observer<List<Any>>,
        onItemSelected: ((ChecklistModel) -> Unit)? = { It -> },
        checklistId: String = ""
    ) {
        // The id and callback are set before observing because the listing observer can fire right
        // away with the stored value, and runJob reads checklistId.
        this.checklistId = checklistId
        this.onItemSelected = onItemSelected

        itemsLiveData.observe(owner, observer)
        // Every change to the "checklist" entry goes through checklistObserver, which decodes the
        // listing again and rebuilds the items.
        todoStore.findLiveByKey("checklist").observe(owner, checklistObserver)
    }

    fun showChecklistDialog(
        baseActivity: BaseActivity,
        viewType: Int,
        item: ChecklistModel?
    ) {
        // A null item means creating a new checklist; the fresh model collects the typed name and
        // the icon chosen in the picker.
        val checklist: ChecklistModel = item ?: ChecklistModel()
        dialog = ChecklistDialog.createAndShow(
            baseActivity,
            viewType,
            R.string.checklist,
            0,
            titleRes = R.string.save,
            1,
            prefillText = item?.name ?: "",
            actionIconRes = checklist.icon.toIntOrNull()?.let {
                TaskIconMapper.INSTANCE.getTaskIcon(it)
            } ?: R.drawable.ic_add_circle_filled_black_24dp,
            validator = {
                checklist.name = it
                if (item == null) {
                    // New checklists go through CreateChecklistCoroutine. For an existing one, the
                    // name is set on the passed model in place and updateChecklist writes out the
                    // current listing. The validator returns true after launching either job.
                    viewModelScope.launch(Dispatchers.IO) {
                        CreateChecklistCoroutine(this@ChecklistViewModel, checklist, baseActivity).run()
                    }
                } else
                    viewModelScope.launch(Dispatchers.IO) {
                        updateChecklist()
                    }
                true
            },
            onAction = { ChecklistDialogHelper.showIconPicker(viewType, baseActivity, IconSelectedCallback(IconHolder(checklist, this))) }
        )
    }


    /**
     * Reloads the content for the checklist id, usually the cached instance, and writes it back on
     * the IO dispatcher, so changes already made to that instance are persisted.
     */
    fun updateTask(task: TodoContentModel, model: ChecklistModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val taskModel: TodoContentModel = fetchTodoContent(model.id)
            saveTodoContent(taskModel, model.id)
        }
    }

    companion object {

        /**
         * Serialises the content and stores it under the given key, which for tasks is the
         * checklist id that fetchTodoContent reads back.
         */
        fun ChecklistViewModel.saveTodoContent(task: TodoContentModel, key: String) {
            val value: String = gson.toJson(task)
            todoStore.insertKeyValue(KeyValueEntry().apply { label = key; this.value = value })
        }

    }
}
