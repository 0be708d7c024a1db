/*
 * Runs the task tracker listing screen, either for all task-tracker tasks or for the one group
 * named by the "task_group_id" argument. onViewCreated injects dependencies, binds the layout,
 * configures the app bar, attaches the lazily built FeatureAdapter and wires the menu and FAB. It
 * then hands callbacks and observers to TaskTrackerListingViewModel and starts loading. The static
 * helpers and instance methods open action sheets, a picker, and the create-task and group-name
 * dialogs. Task creation is limited for users without the task dashboard feature.
 */
package app.alnenix;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import app.alarm.data.ReminderTask;
import app.alarm.data.TaskDao;
import app.alarm.data.TaskDaoImpl;
import app.ui.base.BaseFragment;
import app.base.CoroutineUtils;
import app.ui.base.ItemViewDelegate;
import app.dialog.ActionItem;
import app.dialog.ChecklistDialog;
import app.navigation2.IntentFactory;
import app.reminder.customtask.CreateCustomReminderTaskDialog;
import app.reminder.customtask.ReminderPickerDialog;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.FeatureCardController;
import app.ui.binding.MainScreenBinding;
import app.ui.timer.ChronometerDelegate;
import app.ui.habitbuilder.reminders.HandlerType;
import app.ui.habitbuilder.reminders.ReminderCategory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TaskSelectionCallback;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class TaskGroupListingFragment extends BaseFragment {
   public static final int NO_VALUE = 0;
   /**
    * Caches views found by id in the current fragment view. It is cleared when the view is
    * destroyed or released, so a recreated view never gets stale references.
    */
   public HashMap viewCache;
   /**
    * Set by the component injection call in onViewCreated. Each reader checks it and throws if
    * that has not happened yet.
    */
   public TaskTrackerListingViewModel viewModel;
   public MainScreenBinding views;
   /**
    * Built on the first getValue rather than at construction, so getBaseActivity and getThemeId
    * are first read from onViewCreated. The adapter gets three item delegates: task rows, a
    * chronometer row and feature cards.
    */
   public final Lazy adapter$delegate = CoroutineUtils.lazy(new DashboardHolder(this) {
      @Override
      public Object invoke() {
         FeatureAdapter adapter = new FeatureAdapter(TaskGroupListingFragment.this.getBaseActivity(), "TaskGroupListingFragment");
         ItemViewDelegate[] delegates = new ItemViewDelegate[3];
         BaseActivity activity = TaskGroupListingFragment.this.getBaseActivity();
         int themeId = TaskGroupListingFragment.this.getThemeId();
         // the callbacks receive this lambda, not the fragment
         delegates[0] = new TaskTupleAdapter(activity, themeId, new DoneEntryHandler(this), new TaskSelectionCallback(0, this), new TaskSelectionCallback(1, this), new TaskSelectionCallback(2, this));
         delegates[1] = new ChronometerDelegate(new StopConfirmHandler(this));
         delegates[2] = new FeatureCardController(TaskGroupListingFragment.this.getBaseActivity());
         adapter.addControllers(delegates);
         return adapter;
      }
   });
   /**
    * The same Lazy instance as adapter$delegate, so both names yield one shared adapter.
    */
   public final Lazy adapter = adapter$delegate;

   public TaskGroupListingFragment() {
      super(R.layout.app_bar_recycler_view_with_fab_layout_fragment, "TaskGroupListingFragment", FEATURES.TASK_DASHBOARD);
   }

   /**
    * Bit 1 of mask replaces category with TASK_TRACKER, and bit 2 replaces entity with null.
    * heading and onTaskSaved are passed on as null. For mask 3 the dialog opens for a new
    * TASK_TRACKER task.
    */
   public static void showCreateTaskDialog$default(TaskGroupListingFragment fragment, ReminderCategory category, ReminderTask entity, String heading, Function1 onTaskSaved, int mask) {
      ReminderCategory chosenCategory = (mask & 1) != 0 ? ReminderCategory.TASK_TRACKER : category;
      int headingMask = mask & 4;
      int callbackMask = mask & 8;
      fragment.showCreateTaskDialog(chosenCategory, (mask & 2) != 0 ? null : entity, null, null);
   }

   /**
    * Offers habit builder and home tasker. AddTaskMenuHandler receives an AddCategoryTaskAction
    * bound to this fragment.
    */
   public static final void showAddMenu(TaskGroupListingFragment fragment) {
      AddCategoryTaskAction onCategoryChosen = new AddCategoryTaskAction(fragment);
      CoroutineUtils.showActionSheet(fragment.getBaseActivity(), kotlin.collections.CollectionsKt.mutableListOf(new ActionItem[]{
              new ActionItem(R.string.habit_builder, R.drawable.ic_habit_builder_filled_white_24dp, R.id.action_habit, null, null, 24),
              new ActionItem(R.string.home_tasker, R.drawable.ic_home_tasker_filled_white_24dp, R.id.action_home, null, null, 24)}),
              new AddTaskMenuHandler(fragment, onCategoryChosen));
   }

   /**
    * Works like showAddMenu but for a single group, with an extra create-task item first. The
    * group's name is read now and given to GroupAddMenuHandler along with a
    * TaskGroupAddTasksAction for that group.
    */
   public static final void showGroupAddMenu(TaskGroupListingFragment fragment, TaskGroupEntity taskGroup) {
      String name = taskGroup.getName();
      TaskGroupAddTasksAction onCategoryChosen = new TaskGroupAddTasksAction(fragment, taskGroup);
      CoroutineUtils.showActionSheet(fragment.getBaseActivity(), kotlin.collections.CollectionsKt.listOf(new ActionItem[]{
              new ActionItem(R.string.create_task, R.drawable.ic_add_circle_filled_black_24dp, R.id.action_task, null, null, 24),
              new ActionItem(R.string.habit_builder, R.drawable.ic_habit_builder_filled_white_24dp, R.id.action_habit, null, null, 24),
              new ActionItem(R.string.home_tasker, R.drawable.ic_home_tasker_filled_white_24dp, R.id.action_home, null, null, 24)}),
              new GroupAddMenuHandler(fragment, name, onCategoryChosen));
   }

   /**
    * Shows a ReminderPickerDialog under the tag "picker", passing onPicked through unchanged.
    */
   public static final void showReminderPicker(TaskGroupListingFragment fragment, HandlerType handlerType, Function1 onPicked) {
      (new ReminderPickerDialog(true, handlerType, onPicked)).show(fragment.getBaseActivity().getSupportFragmentManager(), "picker");
   }

   // The sheets and pickers above under the names their other callers use.
   public static final void showAddOptionsSheet(TaskGroupListingFragment fragment) { showAddMenu(fragment); }
   public static final void showTaskGroupOptionsSheet(TaskGroupListingFragment fragment, TaskGroupEntity taskGroup) { showGroupAddMenu(fragment, taskGroup); }
   public static final void showDurationPicker(TaskGroupListingFragment fragment, HandlerType handlerType, Function1 onPicked) { showReminderPicker(fragment, handlerType, onPicked); }
   public static void showCreateTaskDialogDefault$default(TaskGroupListingFragment fragment, ReminderCategory category, ReminderTask entity, String heading, Function1 onTaskSaved, int mask) { showCreateTaskDialog$default(fragment, category, entity, heading, onTaskSaved, mask); }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Injection must come first because it sets viewModel, which the code below reads and which
      // throws if still unset.
      this.getComponent().injectTaskGroupListingFragment(this);
      // The binding is built from the coordinator layout inside the fragment view. Each later step
      // reads its children through views.rootView.
      MainScreenBinding binding = MainScreenBinding.bind(view.findViewById(R.id.parent_coord_lay));
      Intrinsics.checkNotNullExpressionValue(binding, "AppBarRecyclerViewWithFa…d(R.id.parent_coord_lay))");
      this.views = binding;
      String groupId = null;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      View root = binding.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "views.parentCoordLay");
      ((AppBarIllusImageView)root.findViewById(R.id.app_bar_right_image)).setIllustration(17);
      if (this.views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      root = this.views.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "views.parentCoordLay");
      View header = (TextView)root.findViewById(R.id.app_bar_header);
      Intrinsics.checkNotNullExpressionValue(header, "views.parentCoordLay.app_bar_header");
      // 8 is View.GONE, so the default app bar header is hidden and the two heading lines below
      // are filled instead.
      header.setVisibility(8);
      if (this.views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      root = this.views.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "views.parentCoordLay");
      ((TextView)root.findViewById(R.id.app_bar_heading_2)).setText(R.string.task_tracker);
      if (this.views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      root = this.views.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "views.parentCoordLay");
      ((TextView)root.findViewById(R.id.app_bar_heading_3)).setText(R.string.task_dashboard_subheading);
      if (this.views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      root = this.views.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "views.parentCoordLay");
      View mainMenu = (AppCompatImageView)root.findViewById(R.id.action_main_menu);
      Intrinsics.checkNotNullExpressionValue(mainMenu, "views.parentCoordLay.action_main_menu");
      // The main menu icon is hidden. The secondary menu slot is shown (0 is View.VISIBLE) with a
      // more-vert icon and opens MainMenuClickListener's sheet.
      mainMenu.setVisibility(8);
      if (this.views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      root = this.views.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "views.parentCoordLay");
      AppCompatImageView secondaryMenu = (AppCompatImageView)root.findViewById(R.id.action_secondary_menu);
      secondaryMenu.setImageResource(R.drawable.ic_more_vert_secondary_24dp);
      secondaryMenu.setVisibility(0);
      secondaryMenu.setOnClickListener(new MainMenuClickListener(this));
      if (this.views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("views");
      }

      root = this.views.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "views.parentCoordLay");
      RecyclerView recyclerView = (RecyclerView)root.findViewById(R.id.recyclerView);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "views.parentCoordLay.recyclerView");
      // The first getValue here builds the adapter and its delegates.
      recyclerView.setAdapter((FeatureAdapter)this.adapter$delegate.getValue());
      // The cache is created on first use. A cache emptied for an earlier view is reused, so the
      // FAB is looked up again in the new view.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View fab = (View)this.viewCache.get(R.id.fab);
      // On a miss, the FAB is found in the current fragment view and stored under its id. If
      // getView returns null, nothing is cached.
      if (fab == null) {
         View fragmentView = this.getView();
         if (fragmentView == null) {
            fab = null;
         } else {
            fab = fragmentView.findViewById(R.id.fab);
            this.viewCache.put(R.id.fab, fab);
         }
      }

      ((FloatingActionButton)fab).setOnClickListener(new AddTaskClickListener(this));
      TaskTrackerListingViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
      }

      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
      TaskGroupsObserver observer = new TaskGroupsObserver(this);
      LoaderVisibilityObserver3 workObserver = new LoaderVisibilityObserver3(this);
      OpenTaskGroupAction groupClickHandler = new OpenTaskGroupAction(this);
      CustomDashboardHandler dashboardHandler = new CustomDashboardHandler(this);
      // A missing bundle or key leaves groupId null, which selects the all-tasks mode below.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         groupId = arguments.getString("task_group_id", (String)null);
      }

      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      Intrinsics.checkNotNullParameter(workObserver, "workObserver");
      Intrinsics.checkNotNullParameter(groupClickHandler, "taskGroupClickListener");
      Intrinsics.checkNotNullParameter(dashboardHandler, "customAlneNixListener");
      // The group id and both callbacks are stored on the model before its LiveData are observed.
      model.selectedGroupId = groupId;
      model.onGroupSelected = groupClickHandler;
      model.onFinished = dashboardHandler;
      // Observing with the view lifecycle owner removes both observers when the view is destroyed,
      // so a rebuilt view registers fresh ones.
      model.items.observe(owner, observer);
      model.loadingState.observe(owner, workObserver);
      // Without a group id, every task of category TASK_TRACKER is observed from the DAO and
      // passed to TaskListObserver; the DAO is cast to TaskDaoImpl to call getByCategory. With an
      // id, the model's own observe does the loading.
      if (groupId == null) {
         TaskDao taskDao = model.taskStore;
         int categoryId = ReminderCategory.TASK_TRACKER.code;
         ((TaskDaoImpl)taskDao).getByCategory(categoryId).observe(owner, new TaskListObserver(model, owner));
      } else {
         model.observe(owner);
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void releaseViews() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Users with the TASK_DASHBOARD feature may always create tasks; others only while the model
    * holds fewer than 3 tasks. With 2 tasks the dialog opens, and with 3 the upgrade dialog is
    * shown instead.
    */
   public final void showCreateTaskDialog(ReminderCategory category, ReminderTask entity, String heading, Function1<? super ReminderTask, Unit> onTaskSaved) {
      boolean allowed;
      if (this.getUser().hasFeature(FEATURES.TASK_DASHBOARD)) {
         allowed = true;
      } else {
         TaskTrackerListingViewModel model = this.viewModel;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
         }

         if (model.tasks.size() < 3) {
            allowed = true;
         } else {
            allowed = false;
         }
      }

      if (allowed) {
         (new CreateCustomReminderTaskDialog(category, entity, heading, onTaskSaved)).show(this.getBaseActivity().getSupportFragmentManager(), "createTask");
      } else {
         this.getBaseActivity().showUpgradeDialog(FEATURES.TASK_DASHBOARD, R.string.only_pro_users_can_create_more);
      }

   }

   /**
    * Asks for a group name. With null it builds a new group and opens its screen; with an existing
    * group it renames it. A new group is added to groupList, and in both cases the groups are saved.
    */
   public final void showGroupNameDialog(final TaskGroupEntity taskGroup) {
      Function1 nameHandler = new Function1() {
         @Override
         public Object invoke(Object value) {
            return this.invoke((String)value);
         }

         public final boolean invoke(@NotNull String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TaskGroupListingFragment.this.getAdManager().logEvent("task_group_created");
            TaskGroupEntity group = taskGroup;
            // A null taskGroup means create. The new group starts with the entered name and an
            // empty LinkedHashSet, and takes the current time in milliseconds as its id if it has
            // none.
            if (group == null) {
               group = new TaskGroupEntity(it, new LinkedHashSet());
               String id = group.getId();
               group.setId(id == null ? String.valueOf(System.currentTimeMillis()) : id);
            }

            group.setName(it);
            TaskTrackerListingViewModel model = TaskGroupListingFragment.this.getViewModel();
            if (model == null) {
               throw new NullPointerException();
            } else {
               Intrinsics.checkNotNullParameter(group, "taskGroup");
               // Only a new group is appended. A renamed group is changed in place through
               // setName.
               if (taskGroup == null) {
                  model.groupList.getList().add(group);
               }
               model.saveGroups();
               // The new group's screen is opened with its id through IntentFactory, while a
               // rename stays on this screen.
               if (taskGroup == null) {
                  BaseActivity activity = TaskGroupListingFragment.this.getBaseActivity();
                  String id = group.getId();
                  Intrinsics.checkNotNullParameter(activity, "activity");
                  activity.startActivity(IntentFactory.INSTANCE.createTaskGroupIntent(activity, id));
               }

               TaskGroupListingFragment fragment = TaskGroupListingFragment.this;
               // Both paths end by showing a message formatted with the group name and returning
               // true.
               String message = fragment.getString(R.string.add_few_tasks_to_your_routine, new Object[]{group.getName()});
               Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.add_f…_routine, taskGroup.name)");
               fragment.showMessage(message);
               return true;
            }
         }
      };
      (new ChecklistDialog(R.string.group_name, 0, R.string.save, 1, "", 0, nameHandler, (Function0)null, 160)).show(this.getBaseActivity().getSupportFragmentManager(), "name");
   }

   /**
    * Throws if the injection in onViewCreated has not yet set viewModel, so callers never receive
    * null.
    */
   public final TaskTrackerListingViewModel getViewModel() {
      TaskTrackerListingViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
      }

      return model;
   }
}
