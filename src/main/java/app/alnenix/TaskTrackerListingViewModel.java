/*
 * Builds the task tracker listing as a list of view items and publishes it through LiveData.
 * runJob builds one of two views. The top level shows an ongoing-task timer, the tasks list, group
 * cards and tools, while a selected group shows only its own tasks. observe must be called with a
 * lifecycle owner before tracking changes and the group list, stored as JSON under the task_groups
 * key, reach this model. saveGroups writes that list back on the IO dispatcher, and the observers,
 * saveGroups and the delete coroutine each call startJob(true) after changing state.
 */
package app.alnenix;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupList;

import app.alarm.data.KeyValueDao;
import app.alarm.data.KeyValueDaoImpl;
import app.alarm.data.KeyValueEntry;
import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDao;
import app.alarm.data.TaskDaoImpl;
import app.alarm.data.AlneNixDao;
import app.base.CoroutineUtils;
import app.image.BackupResult;
import app.image.GameEvent;
import app.image.Logger2;
import app.image.PreparationIdle;
import app.model.ActionSlide;
import app.model.ContentPosition;
import app.model.EmptyItem;
import app.model.HeaderItem;
import app.model.IllustrationItem;
import app.model.RichCardItem;
import app.ui.explainer.ExplainerFactory;
import app.ui.timer.ChronometerModel;
import app.viewmodel.BaseViewModel;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TaskTrackerListingViewModel extends BaseViewModel {
    /**
     * Last ongoing-task pair seen by the tracking observer. It is kept only to skip a rebuild when
     * the same pair arrives again.
     */
    public Pair<Long, Long> activeTracking;
    public final Context context;
    public final KeyValueDao groupStore;
    public final AlneNixDao dashboardDao;
    public final ExplainerFactory explainerFactory;
    public final Gson gson;
    /**
     * Current groups. The list is replaced whenever the stored JSON parses, and left as it is when
     * the stored value is empty or fails to parse.
     */
    public TaskGroupList groupList;
    public MutableLiveData<List<Object>> items;
    public MutableLiveData<BackupResult> loadingState;
    public boolean observing;
    /**
     * Run by the dashboard tools card through RefreshCallback; while it is null that card's click
     * does nothing.
     */
    public Function0<Unit> onFinished;
    public Function1<? super TaskGroupEntity, Unit> onGroupSelected;
    /**
     * Id of the group to show. After every reload of the stored groups, selectedGroup is set to
     * the group with this id, or to null when none matches.
     */
    public String selectedGroupId;
    /**
     * When this is non-null, runJob lists only this group's tasks and leaves out the tools
     * section.
     */
    public TaskGroupEntity selectedGroup;
    public final TaskDao taskStore;
    /**
     * Tasks shown at the top level. The list starts empty so runJob can iterate it before anything
     * else sets it.
     */
    public List<ReminderTask> tasks = CollectionsKt.emptyList();
    public final TaskTrackerManager taskTrackerManager;

    public TaskTrackerListingViewModel(Context context, KeyValueDao dao, TaskDao taskDao, AlneNixDao dashboardDao, Gson gson, ExplainerFactory explainerModelFactory, TaskTrackerManager taskTrackerManager) {
        super("TaskGroupViewModel");
        this.context = context;
        this.groupStore = dao;
        this.taskStore = taskDao;
        this.dashboardDao = dashboardDao;
        this.gson = gson;
        this.explainerFactory = explainerModelFactory;
        this.taskTrackerManager = taskTrackerManager;
        // The stored groups are only read once observe registers its observer; until then
        // groupList stays empty.
        this.groupList = new TaskGroupList();
        this.loadingState = new MutableLiveData<>();
        this.items = new MutableLiveData<>();
    }

    /**
     * Rebuilds the whole item list in one pass and publishes it. loadingState is set to GameEvent
     * before the build and to PreparationIdle after it. All posts use postValue, so the job may
     * run off the main thread.
     */
    @Override
    public Object runJob(Continuation<? super Unit> continuation) {
        this.loadingState.postValue(GameEvent.INSTANCE);
        List<Object> arrayList = new ArrayList<>();
        // The pair's first value is used as a task id. If it no longer resolves to a task, no
        // timer card is added. The second value goes to ChronometerModel unchanged.
        Pair<Long, Long> ongoingTask = this.taskTrackerManager.getOngoingTask();
        if (ongoingTask != null) {
            ReminderTask byId = ((TaskDaoImpl) this.taskStore).getById(((Number) ongoingTask.getFirst()).longValue());
            if (byId != null) {
                Object chronometerModel = new ChronometerModel(byId.getTitle(this.context), byId.getIcon(), ((Number) ongoingTask.getSecond()).longValue(), byId);
                arrayList.add(chronometerModel);
            }
        }
        TaskGroupEntity taskGroupEntity = this.selectedGroup;
        Object obj;
        if (taskGroupEntity == null) {
            // Top level adds a header, one list item per task, and then a dashboard header for all
            // those tasks with no group name. Each header is added only when its section has
            // content.
            if (!this.tasks.isEmpty()) {
                arrayList.add(new HeaderItem(R.string.custom_task, 0, null, null, 14));
            }
            Iterator it = this.tasks.iterator();
            while (it.hasNext()) {
                ReminderTask reminderTask = (ReminderTask) it.next();
                arrayList.add(reminderTask.toListItem(this.context, this.dashboardDao));
            }
            if (!this.tasks.isEmpty()) {
                arrayList.add(buildGroupHeader(null, this.tasks));
            }
            if (!this.groupList.getList().isEmpty()) {
                arrayList.add(new HeaderItem(R.string.custom_group, 0, null, null, 14));
            }
            Iterator it2 = this.groupList.getList().iterator();
            while (it2.hasNext()) {
                TaskGroupEntity taskGroupEntity2 = (TaskGroupEntity) it2.next();
                // Groups without an id get no card. A group with one task or none gets an empty
                // subtitle, and one with 3 tasks gets x_tasks formatted with 3.
                int size = taskGroupEntity2.getTaskIds().size();
                if (taskGroupEntity2.getId() != null) {
                    String string;
                    String name = taskGroupEntity2.getName();
                    if (size <= 1) {
                        string = "";
                    } else {
                        string = this.context.getString(R.string.x_tasks, new Object[]{Integer.valueOf(size)});
                    }
                    Function1 onSelect = new TaskGroupSelectAction(taskGroupEntity2, this, arrayList);
                    arrayList.add(new RichCardItem((int) R.drawable.ic_group_circles_filled_black_24dp, 0, 0, name, string, 0, 0, null, onSelect, null, null, 0.0f, 0, null, null, false, 65252));
                }
            }
        } else {
            long[] toLongArray;
            TaskDao taskDao = this.taskStore;
            Set<Long> taskIds;
            // Inside a selected group the tasks are fetched from the store by the group's id set,
            // falling back to the single id 0 when that set is null. The dashboard header carries
            // the group's name and appears only when at least one task was found.
            if (taskGroupEntity != null && (taskIds = taskGroupEntity.getTaskIds()) != null) {
                toLongArray = CollectionsKt.toLongArray(taskIds);
            } else {
                toLongArray = new long[]{0};
            }
            List<ReminderTask> byIds = ((TaskDaoImpl) taskDao).getByIds(toLongArray);
            if (!byIds.isEmpty()) {
                TaskGroupEntity group = this.selectedGroup;
                arrayList.add(buildGroupHeader(group != null ? group.getName() : null, byIds));
            }
            Iterator it3 = byIds.iterator();
            while (it3.hasNext()) {
                ReminderTask reminderTask2 = (ReminderTask) it3.next();
                arrayList.add(reminderTask2.toListItem(this.context, this.dashboardDao));
            }
        }
        // The list is empty only when nothing above was added, so an ongoing timer alone is enough
        // to skip the placeholder. With no group selected the placeholder is an explainer
        // illustration; inside a group it is a prompt to add a task.
        if (arrayList.isEmpty()) {
            if (this.selectedGroup == null) {
                obj = new IllustrationItem(0, R.drawable.illus_people_with_charts, R.string.task_tracker, R.string.task_tracker_explainer, null, null, R.string.tap_on_plus_to_add, null, 0, 0, null, null, null, null, 16048);
            } else {
                obj = new EmptyItem(R.string.add_task_with_plus);
            }
            arrayList.add(obj);
        } else if (this.selectedGroup == null) {
            arrayList.add(new HeaderItem(R.string.tools, 0, null, null, 14));
            arrayList.add(new RichCardItem(R.drawable.ic_calendar_cross_white_filled_24dp, R.string.streak_board_30_days, R.string.tap_here_for_details, null, null, 0, 68, ContentPosition.ATTENTION, null, null, null, 0.0f, 0, null, null, false, 65336));
            arrayList.add(new RichCardItem(R.drawable.ic_calendar_cross_white_filled_24dp, R.string.dashboard, R.string.select_task, null, null, 0, 0, ContentPosition.ATTENTION, new RefreshCallback(this), null, null, 0.0f, 0, null, null, false, 65144));
            arrayList.add(new RichCardItem(0, 0, R.string.task_tracker_tip, null, null, 0, 0, ContentPosition.NONE, null, null, null, 0.0f, 0, null, null, false, 65400));
        }
        this.items.postValue(arrayList);
        this.loadingState.postValue(PreparationIdle.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Builds the dashboard header whose click opens the dashboard for the given tasks. The name is
     * null for the top-level header and is the group's name otherwise.
     */
    public final ActionSlide buildGroupHeader(String str, List<ReminderTask> list) {
        return new ActionSlide(R.drawable.ic_calendar_cross_white_filled_24dp, R.string.dashboard, null, 0, ContentPosition.ATTENTION, new GroupActionCallback(list, str), null, 0, null, null, 972);
    }

    /**
     * Registers the tracking observer and the group-list observer against the given lifecycle
     * owner, and records in observing that this has happened.
     */
    public final void observe(LifecycleOwner lifecycleOwner) {
        this.observing = true;
        this.taskTrackerManager.observeOngoingTask(lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object o) {
                Pair pair = (Pair) o;
                // Only a changed pair triggers a rebuild, and areEqual treats two nulls as equal,
                // so repeated updates with no tracking are ignored.
                if (!Intrinsics.areEqual(TaskTrackerListingViewModel.this.activeTracking, pair)) {
                    TaskTrackerListingViewModel viewModel = TaskTrackerListingViewModel.this;
                    viewModel.activeTracking = pair;
                    viewModel.startJob(true);
                }
            }
        });
        ((KeyValueDaoImpl) this.groupStore).findLiveByKey("task_groups").observe(lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object o) {
                KeyValueEntry entry = (KeyValueEntry) o;
                TaskGroupEntity found = null;
                try {
                    TaskTrackerListingViewModel viewModel = TaskTrackerListingViewModel.this;
                    TaskGroupList list;
                    // An empty stored value keeps the current list rather than clearing it. A
                    // value that fails to parse also keeps it, because the exception skips the
                    // assignment below.
                    if (entry.value.length() > 0) {
                        list = viewModel.gson.fromJson(entry.value, TaskGroupList.class);
                    } else {
                        list = viewModel.groupList;
                    }
                    viewModel.groupList = list;
                } catch (Exception e) {
                    // Reporting the parse failure must not break the observer. Errors while
                    // writing the log file go to Logger2.logError, and any other failure during
                    // reporting is swallowed.
                    try {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (Logger2.writeToFile) {
                            try {
                                FileWriter fileWriter = Logger2.fileWriter;
                                if (fileWriter != null) {
                                    fileWriter.write(System.currentTimeMillis() + " HandledException :: " + message + "\n");
                                }
                            } catch (Exception writeError) {
                                Logger2.logError$default(Logger2.INSTANCE, writeError, null, false, 6);
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception ignored) {
                    }
                }
                TaskTrackerListingViewModel viewModel = TaskTrackerListingViewModel.this;
                // The selected group is looked up again by id in the freshly read list. If the id
                // is null or not found, the selection becomes null and the top-level listing
                // shows.
                if (viewModel.selectedGroupId != null) {
                    Iterator<TaskGroupEntity> iterator = viewModel.groupList.getList().iterator();
                    while (iterator.hasNext()) {
                        TaskGroupEntity group = iterator.next();
                        if (Intrinsics.areEqual(group.getId(), viewModel.selectedGroupId)) {
                            found = group;
                            break;
                        }
                    }
                }
                viewModel.selectedGroup = found;
                viewModel.startJob(true);
            }
        });
    }

    /**
     * Persists the current group list and then calls startJob(true). The work runs in the view
     * model's scope on the IO dispatcher, so the write happens off the main thread.
     */
    public final void saveGroups() {
        @DebugMetadata(c = "in.velmevia.besuccessful.ui.task_calendar.TaskTrackerListingViewModel$save$1", f = "TaskTrackerListingViewModel.kt", l = {}, m = "invokeSuspend")
        final class SaveGroupsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public CoroutineScope p$;

            public SaveGroupsCoroutine(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                SaveGroupsCoroutine saveGroupsCoroutine = new SaveGroupsCoroutine(continuation);
                saveGroupsCoroutine.p$ = (CoroutineScope) obj;
                return (Continuation<Unit>) (Continuation) saveGroupsCoroutine;
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((SaveGroupsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineUtils.throwOnFailure(obj);
                TaskTrackerListingViewModel viewModel = TaskTrackerListingViewModel.this;
                // The whole list is serialized and stored under task_groups, the same key that
                // observe reads.
                String json = viewModel.gson.toJson(viewModel.groupList);
                KeyValueDao store = viewModel.groupStore;
                KeyValueEntry entry = new KeyValueEntry();
                entry.setLabel("task_groups");
                entry.setValue(json);
                ((KeyValueDaoImpl) store).insertKeyValue(entry);
                viewModel.startJob(true);
                return Unit.INSTANCE;
            }
        }
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), null, new SaveGroupsCoroutine(null), 2, null);
    }
}
