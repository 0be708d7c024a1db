package app.todo.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.breathing.deep.DeepBreathingFragment;
import app.concentration.sound.ConcentrationSoundDialogFragment;
import app.dialog.ChecklistDialog;
import app.dialog.ConfirmationDialogFragment;
import app.image.AppLogger;
import app.image.NotificationIds;
import app.model.HorizontalScrollSelectionViewContentModel;
import app.model.SimpleGridItemModel;
import app.navigation2.IntentFactory;
import app.notify.NotificationUtil;
import app.reminder.create.CreateReminderDialog;
import app.routine.TodoManager;
import app.routine.TodoSortByTimeJob;
import app.screentime.overlay.ReminderOverlayHolder;
import app.screentime.overlay.RemoveOverlayCoroutine;
import app.ui.adapter.TodoItemsAdapter;
import app.ui.base.BaseFragment;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.explainer.ExplainerFactory;
import app.ui.habitbuilder.reminders.HandlerType;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.PomodoroSingleTopActivity;
import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

import java.io.FileWriter;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class TodayTodoDialogFragment extends BaseFragment {
    public static long lastTimestamp;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onViewCreated; AddSubTaskClickListener reads its item count to apply the free-user
     * limit.
     */
    public TodoItemsAdapter adapter;
    /**
     * Filled by injection in onViewCreated; getManager throws if a callback reaches it before
     * injection has run.
     */
    public TodoManager manager;
    public ExplainerFactory presenter;
    /**
     * Filled by the same injection; onStart needs it, and a missing value ends in onStart's catch
     * block.
     */
    public NotificationUtil notificationUtil;
    public HorizontalScrollSelectionViewContentModel<SimpleGridItemModel> dataHolder;
    /**
     * Binding for the shared recycler-view dialog layout, stored in onViewCreated and read through
     * getViews.
     */
    public DialogFragmentWithRecyclerViewBinding views;

    public TodayTodoDialogFragment() {
        super(R.layout.dialog_fragment_with_recyclerview, "TodayTodoDialogFragment", FEATURES.TODAY_TODO_FEATURE);
    }

    public static final void showCreateDialog(TodayTodoDialogFragment todayTodoDialogFragment) {
        Objects.requireNonNull(todayTodoDialogFragment);
        TodoContentModel todoContentModel = new TodoContentModel(false, "");
        ChecklistDialog.DialogBuilder companion = ChecklistDialog.companion;
        BaseActivity baseActivity = todayTodoDialogFragment.getBaseActivity();
        ChecklistDialog.DialogBuilder.newAndShow(companion, baseActivity, todayTodoDialogFragment.getThemeId(), R.string.todo, 0, R.string.save, 1, null, 0, new TodoCreator(todayTodoDialogFragment, todoContentModel), null, 704);
    }

    /**
     * Static accessor for views; throws an uninitialised-property error if onViewCreated has not
     * bound them yet.
     */
    public static final DialogFragmentWithRecyclerViewBinding getViews(TodayTodoDialogFragment todayTodoDialogFragment) {
        DialogFragmentWithRecyclerViewBinding views = todayTodoDialogFragment.views;
        if (views == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        return views;
    }

    public static final void handleMenuAction(TodayTodoDialogFragment todayTodoDialogFragment, int i) {
        Objects.requireNonNull(todayTodoDialogFragment);
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        switch (i) {
            case R.id.action_background_music: {
                androidx.fragment.app.FragmentActivity activity = todayTodoDialogFragment.getBaseActivity();
                int themeId = todayTodoDialogFragment.getThemeId();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                // Opens the sound dialog in the activity's fragment manager, themed with this
                // fragment's theme id.
                ConcentrationSoundDialogFragment soundDialog = new ConcentrationSoundDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("theme_id", themeId);
                soundDialog.setArguments(bundle);
                soundDialog.show(activity.getSupportFragmentManager(), "ConcentrationSoundDialogFragment");
                break;
            }
            case R.id.action_create_shortcut:
                todayTodoDialogFragment.openFeature(FEATURES.TODAY_TODO_FEATURE);
                break;
            case R.id.action_deep_breathing: {
                androidx.fragment.app.FragmentActivity activity = todayTodoDialogFragment.getBaseActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "baseActivity");
                // The deep-breathing dialog takes its theme from the deep-breathing feature, not
                // from this fragment.
                DeepBreathingFragment breathingDialog = new DeepBreathingFragment();
                FEATURES features = FEATURES.DEEP_BREATHING_FEATURE;
                Bundle bundle = new Bundle();
                if (features != null) {
                    bundle.putInt("theme_id", features.getTheme());
                }
                breathingDialog.setArguments(bundle);
                breathingDialog.show(activity.getSupportFragmentManager(), "DeepBreathing");
                break;
            }
            case R.id.action_delete_all:
                // TodayTodoInitAction is the callback handed to the confirmation dialog for this
                // deletion.
                ConfirmationDialogFragment.Companion.showConfirmation(todayTodoDialogFragment.getBaseActivity(), R.string.sure_you_want_to_delete, false, new TodayTodoInitAction(todayTodoDialogFragment));
                break;
            case R.id.action_notes: {
                BaseActivity baseActivity = todayTodoDialogFragment.getBaseActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "context");
                FEATURES features = FEATURES.NOTES_FEATURE;
                Bundle notesBundle = new Bundle();
                // Opens notes with show_creator set to false, then tells the activity that the
                // notes feature was launched.
                notesBundle.putBoolean("show_creator", false);
                baseActivity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 59, features.getTheme(), baseActivity,
                        notesBundle, null, 16));
                baseActivity.onFeatureLaunched(features);
                break;
            }
            case R.id.action_pomodoro: {
                BaseActivity baseActivity = todayTodoDialogFragment.getBaseActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "context");
                FEATURES features = FEATURES.POMODORO_FEATURE;
                // Passes PomodoroSingleTopActivity as the target class, where the notes case
                // passes null.
                baseActivity.startActivity(IntentFactory.createFeatureIntent(intentFactory, 34, features.getTheme(), baseActivity, null,
                        PomodoroSingleTopActivity.class, 8));
                baseActivity.onFeatureLaunched(features);
                break;
            }
            case R.id.action_reminder: {
                HandlerType handlerType = HandlerType.TODO_CREATE;
                BaseActivity baseActivity = todayTodoDialogFragment.getBaseActivity();
                Long valueOf = Long.valueOf((long) -11);
                FEATURES features = FEATURES.TODAY_TODO_FEATURE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handlerType, "reminderFeature");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                CreateReminderDialog createReminderDialog = new CreateReminderDialog();
                Bundle bundle = new Bundle();
                if (handlerType != null) {
                    bundle.putInt("feature_id", handlerType.order);
                }
                if (valueOf != null) {
                    bundle.putLong("task_id", valueOf.longValue());
                }
                if (features != null) {
                    bundle.putInt("theme_id", features.getTheme());
                }
                createReminderDialog.setArguments(bundle);
                createReminderDialog.show(baseActivity.getSupportFragmentManager(), "CreateReminderDialog");
                break;
            }
            case R.id.action_show_in_notif:
                // This entry only shows the text Show Notification as a message.
                todayTodoDialogFragment.showMessage("Show Notification");
                break;
            case R.id.action_sort: {
                TodoManager todoManager = todayTodoDialogFragment.manager;
                if (todoManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                FEATURES features = FEATURES.TODAY_TODO_FEATURE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(features, "features");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("today_todo", "fileName");
                // The sort job runs on the IO dispatcher in GlobalScope, so it is not cancelled
                // when the fragment goes away.
                CoroutineUtils.launchCoroutine(GlobalScope.INSTANCE, Dispatchers.getIO(), null, TodoCompatKt.sortByTimeBlock(new TodoSortByTimeJob(todoManager, "today_todo", features)), 2, null);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void releaseViews() {
        // No view bindings are released here.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            NotificationUtil notificationUtil2 = this.notificationUtil;
            if (notificationUtil2 != null) {
                // Cancels the notification with id NotificationIds.codeMinus7 every time the
                // screen starts.
                notificationUtil2.cancelNotification(NotificationIds.codeMinus7);
                // When an overlay view exists, its removal is launched on the main dispatcher,
                // where view work has to run.
                if (ReminderOverlayHolder.overlayView != null) {
                    GlobalScope scope = GlobalScope.INSTANCE;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineUtils.launchCoroutine(scope, kotlinx.coroutines.Dispatchers.getMain(), null, new RemoveOverlayCoroutine(null), 2, null);
                    return;
                }
                return;
            }
            // Reached when injection did not set notificationUtil.
            // UninitializedPropertyAccessException is a RuntimeException, so the catch below logs
            // it instead of letting onStart crash.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notifUtil");
            throw null;
        } catch (Exception e) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AcmeException", "tag");
            // Logging failures are swallowed so that they never crash the dialog.
            try {
                String message = e.getMessage();
                String fallbackMessage = "No Message In Exception";
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (AppLogger.fileLoggingEnabled) {
                    try {
                        FileWriter logWriter = AppLogger.logWriter;
                        if (logWriter != null) {
                            logWriter.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        // If the file write itself fails, that failure is logged the same way with
                        // its own message in place of the fallback, then recorded. A failure
                        // during that second write goes to AppLogger's default logger.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writeError, "e");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AcmeException", "tag");
                        try {
                            String writeMessage = writeError.getMessage();
                            if (writeMessage != null) {
                                fallbackMessage = writeMessage;
                            }
                            if (AppLogger.fileLoggingEnabled) {
                                try {
                                    FileWriter logWriter = AppLogger.logWriter;
                                    if (logWriter != null) {
                                        logWriter.write(System.currentTimeMillis() + " AcmeException :: " + fallbackMessage + "\n");
                                    }
                                } catch (Exception nestedError) {
                                    AppLogger.logExceptionWithDefaultTag$default(AppLogger.instance, nestedError, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(writeError);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The original exception is recorded whether or not the file write succeeded,
                // since every write failure is caught above.
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Injection must run first: manager, notificationUtil and the other injected fields stay
        // null until it does, and the code below reads manager.
        getComponent().injectTodayTodoDialogFragment(this);
        DialogFragmentWithRecyclerViewBinding bind = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "DialogFragmentWithRecycl…(R.id.content_dialog_cl))");
        this.views = bind;
        if (bind != null) {
            // The heading shows the title with a more icon at its end and opens the options menu
            // when tapped.
            bind.heading.setText(R.string.today_todo);
            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = this.views;
            if (dialogFragmentWithRecyclerViewBinding != null) {
                dialogFragmentWithRecyclerViewBinding.heading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_vert_secondary_24dp, 0);
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding2 = this.views;
                if (dialogFragmentWithRecyclerViewBinding2 != null) {
                    dialogFragmentWithRecyclerViewBinding2.heading.setOnClickListener(new MenuClickListener(this));
                    DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding3 = this.views;
                    if (dialogFragmentWithRecyclerViewBinding3 != null) {
                        FloatingActionButton floatingActionButton = dialogFragmentWithRecyclerViewBinding3.fab;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(floatingActionButton, "views.fab");
                        floatingActionButton.setVisibility(0);
                        DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding4 = this.views;
                        if (dialogFragmentWithRecyclerViewBinding4 != null) {
                            dialogFragmentWithRecyclerViewBinding4.fab.setOnClickListener(new AddSubTaskClickListener(this));
                            FEATURES features = FEATURES.TODAY_TODO_FEATURE;
                            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding5 = this.views;
                            if (dialogFragmentWithRecyclerViewBinding5 != null) {
                                RecyclerView recyclerView = dialogFragmentWithRecyclerViewBinding5.recyclerView;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
                                this.adapter = new TodoItemsAdapter(features, recyclerView, getBaseActivity(), false, false, new TodoListSaver(this), new TodoUpdateListener(this), null, new TodoActionListener(this), 152);
                                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding6 = this.views;
                                if (dialogFragmentWithRecyclerViewBinding6 != null) {
                                    RecyclerView recyclerView2 = dialogFragmentWithRecyclerViewBinding6.recyclerView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "views.recyclerView");
                                    TodoItemsAdapter todoItemsAdapter = this.adapter;
                                    if (todoItemsAdapter != null) {
                                        recyclerView2.setAdapter(todoItemsAdapter);
                                        TodoManager todoManager = this.manager;
                                        if (todoManager != null) {
                                            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                            // Registered against the view's lifecycle owner rather
                                            // than the fragment's. Each change launches
                                            // loadItemsBlock in the fragment's coroutine scope to
                                            // reload the list.
                                            todoManager.observe(viewLifecycleOwner, new Observer() {
                                                @Override
                                                public void onChanged(Object o) {
                                                    Boolean bool = (Boolean) o;
                                                    TodayTodoDialogFragment fragment = TodayTodoDialogFragment.this;
                                                    CoroutineUtils.launchCoroutine(fragment.getCoroutineScope(), null, null, TodoCompatKt.loadItemsBlock(fragment), 3, null);
                                                }
                                            });
                                            return;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("manager");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    public final TodoManager getManager() {
        TodoManager todoManager = this.manager;
        if (todoManager != null) {
            return todoManager;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("manager");
        throw null;
    }
}
