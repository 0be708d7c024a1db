/*
 * View model behind the reminder picker: it owns the items LiveData the dialog renders and the
 * current multi-select state. observeReminders attaches the dialog's observer and starts a load
 * for the chosen category, either through LoadSystemTasksJob or by observing the task DAO's
 * category query. Each DAO emission passes through selectionObserver, which launches
 * ReminderObserverJob on the Default dispatcher to run updateItems. updateItems builds the final
 * list and posts it, which delivers it to the observer on the main thread.
 */
package app.reminder.customtask;

import app.base.CoroutineUtils;
import app.db.LocalDataRepository;
import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDaoImpl;
import app.alarm.data.TaskTypeModel;
import app.model.ContentPosition;
import app.model.ExplainerConfig;
import app.model.ButtonDefaults;
import app.ui.contract.SelectionHolder;
import app.ui.explainer.ExplainerFactory;
import app.ui.habitbuilder.reminders.ReminderCategory;
import app.viewmodel.BaseViewModel;

import kotlinx.coroutines.Dispatchers;

import in.goodapp.productivity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderPickerViewModel extends BaseViewModel {
    public final ExplainerFactory explainerFactory;
    public final LocalDataRepository repository;
    /**
     * The same repository, as the save job reads it.
     */
    public final LocalDataRepository database;
    public final MutableLiveData<List<Object>> items;
    /**
     * Replaced wholesale by ReminderSelectionHandler in multi-select mode; updateItems marks a
     * task selected when this list contains it, so selections carry over to a reload.
     */
    public List<? extends SelectionHolder<ReminderTask>> selectedReminders;
    /**
     * Moves DAO emissions off the main thread: each list is handed to a new ReminderObserverJob in
     * viewModelScope.
     */
    public final Observer<List<ReminderTask>> selectionObserver;

    public ReminderPickerViewModel(ExplainerFactory explainerFactory, LocalDataRepository localDataRepository) {
        super("ReminderPickerViewModel");
        Intrinsics.checkNotNullParameter(explainerFactory, "explainerModelFactory");
        Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
        this.explainerFactory = explainerFactory;
        this.repository = localDataRepository;
        this.database = localDataRepository;
        this.items = new MutableLiveData<>();
        this.selectedReminders = (List) EmptyList.INSTANCE;
        this.selectionObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                CoroutineUtils.launchJob(androidx.lifecycle.ViewModelKt.getViewModelScope(ReminderPickerViewModel.this), Dispatchers.getDefault(), null, new ReminderObserverJob(ReminderPickerViewModel.this, list, null), 2, null);
            }
        };
    }

    @Override
    public Object buildItems(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public final void observeReminders(LifecycleOwner owner, Observer<List<Object>> observer, ReminderCategory category) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Each call registers the observer again; LiveData keeps one registration per observer
        // instance, so a repeat call with the same observer and owner does not duplicate
        // deliveries.
        this.items.observe(owner, observer);
        if (category != null) {
            // Category id 0 is loaded by a coroutine instead of a database observer
            if (category.code == 0) {
                CoroutineUtils.launchJob(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), null, new LoadSystemTasksJob(this, null), 2, null);
            } else {
                ((TaskDaoImpl) this.repository.taskDao()).getByCategory(category.code).observe(owner, this.selectionObserver);
            }
        } else {
            // With no category, the list is built at once with only the header, explainer and
            // footer entries.
            updateItems(null);
        }
    }

    /**
     * Builds the display list: the TaskTypeModel header first, then either the tasks or an
     * explainer card, then the ButtonDefaults entry. For example, three tasks yield five items,
     * and null or an empty list yields three.
     */
    public final void updateItems(List<ReminderTask> list) {
        MutableLiveData<List<Object>> xVar = this.items;
        List<Object> itemList = new ArrayList<>();
        itemList.add(TaskTypeModel.INSTANCE);
        if (list == null || list.isEmpty()) {
            Objects.requireNonNull(this.explainerFactory);
            itemList.add(new ExplainerConfig("watch_slow_progress_lottie.json", R.string.task, R.string.habit_categories_description, 0.125f, 0, 0, null, Integer.valueOf(R.attr.colorAccent), ContentPosition.NONE, null, null, null, 3632));
        } else {
            for (ReminderTask reminder : list) {
                // Overwrites every task's selected flag, so tasks dropped from selectedReminders
                // are cleared as well.
                reminder.selected = this.selectedReminders.contains(reminder);
            }
            itemList.addAll(list);
        }
        itemList.add(ButtonDefaults.INSTANCE);
        // Uses postValue, not setValue, because this runs on a Default-dispatcher thread when
        // ReminderObserverJob calls it.
        xVar.postValue(itemList);
    }
}
