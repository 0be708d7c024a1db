/*
 * Wires an AlwaysRunningTaskManager to its data sources. It first reads three on/off states
 * (screen on, app blocking and the WelleVex state) into the manager's fields, registers a change
 * observer for each, and has the manager update its background jobs. It then enqueues a periodic
 * worker and subscribes to the music player, notification assistant model, user settings, premium
 * state, task tracker and interval timer. Five of these call manager.onDataChanged, while the
 * premium observer refreshes widgets. Every observer is bound to manager.owner, and the manager is
 * the only state this job touches.
 */
package app.running.task;

import android.content.Context;

import app.ads.AppOwner;
import app.ads.UserManager;
import app.base.CoroutineUtils;
import app.blocker.AppNotifBlockerManager;
import app.notification.BraleTraHelper;
import app.prefs.BooleanChangeObserver;
import app.wellevex.AppWelleVexManager;
import app.widget.TextContentWidgetProvider;
import app.widget.WidgetUpdater;

import kotlinx.coroutines.CoroutineScope;

import in.velmevia.besuccessful.application.widgets.TodayTodoWidgetProvider;
import in.velmevia.besuccessful.model.SmartNotifModel;
import in.velmevia.besuccessful.service.workers.EveryNightRecurringWorker;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

import unnamed.TaskManagerToggleCallback;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.service.AlwaysRunningTaskManager$initialise$1", f = "AlwaysRunningTaskManager.kt", l = {}, m = "invokeSuspend")
public final class InitialiseJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    // Scope the body was started in; create and invoke set it, but the body never reads it.
    public CoroutineScope scope;
    public final AlwaysRunningTaskManager manager;

    public InitialiseJob(AlwaysRunningTaskManager manager, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    // Builds a fresh instance for the same manager and the given completion, storing the scope
    // argument; coroutine start-up runs the body on this copy.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        InitialiseJob job = new InitialiseJob(manager, completion);
        job.scope = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) job;
    }

    // Runs the body at once on a new instance with Unit as its resumed value and returns Unit. The
    // body has no suspension points, so all wiring is done by the time this returns.
    @Override
    public final Object invoke(CoroutineScope value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        InitialiseJob job = new InitialiseJob(manager, completion);
        job.scope = (CoroutineScope) value;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        AlwaysRunningTaskManager manager = this.manager;
        // The screen state is stored on the manager and also handed to the observer as its
        // starting value, so both begin from the same reading. TaskManagerToggleCallback gets
        // index 0 here, 1 for app blocking and 2 for the WelleVex state; the index is the only
        // thing that tells the three callbacks apart.
        boolean screenOn = manager.screenOn = manager.braleTraHelper.isScreenOn();
        BraleTraHelper braleTraHelper = manager.braleTraHelper;
        AppOwner screenOwner = manager.owner;
        BooleanChangeObserver screenOnObserver = new BooleanChangeObserver("AlwaysRunningTaskManager", new ScreenOnReference(braleTraHelper), screenOn, new TaskManagerToggleCallback(0, manager));
        braleTraHelper.screenOnState.observe(screenOwner, screenOnObserver);
        // Any permission change goes through PermissionObserver, which logs and re-runs
        // manager.updateBackgroundJobs.
        manager.permissionHelper.observe(manager.owner, new PermissionObserver<>(manager));
        // Same pattern as the screen state: store the current value on the manager, then observe
        // with that value as the starting point.
        boolean appBlockOn = manager.appBlockFeatureOn = manager.appBlockManager.isOn();
        AppNotifBlockerManager appBlockManager = manager.appBlockManager;
        AppOwner appBlockOwner = manager.owner;
        BooleanChangeObserver isOnObserver = new BooleanChangeObserver("AlwaysRunningTaskManager", new IsOnReference(appBlockManager), appBlockOn, new TaskManagerToggleCallback(1, manager));
        appBlockManager.isOnState.observe(appBlockOwner, isOnObserver);
        boolean lockOn = manager.welleVexOn = manager.welleVexManager.isOn();
        AppWelleVexManager welleVexManager = manager.welleVexManager;
        AppOwner lockOwner = manager.owner;
        BooleanChangeObserver lockObserver = new BooleanChangeObserver("AlwaysRunningTaskManager", new StateOnReference(welleVexManager), lockOn, new TaskManagerToggleCallback(2, manager));
        welleVexManager.lockState.observe(lockOwner, lockObserver);
        // Runs after the three fields are set and the observers are registered, so the first job
        // update works from freshly read values.
        manager.updateBackgroundJobs();
        this.scheduleEveryNightWorker();
        this.observeMusicPlayer();
        this.observeNotificationAssistantModel();
        this.observeUserSettings();
        this.observePremium();
        this.observeTaskTracker();
        this.observeIntervalTimerManager();
        return kotlin.Unit.INSTANCE;
    }

    // Periodic request every 18 hours that needs a connected network. KEEP under one unique
    // name keeps re-initialisation from stacking duplicate workers and leaves a pending period
    // running.
    private void scheduleEveryNightWorker() {
        AlwaysRunningTaskManager manager = this.manager;
        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        // Besides needing a connected network, the worker also waits until the battery is not low.
        constraintsBuilder.setRequiresBatteryNotLow(true);
        constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
        androidx.work.Constraints constraints = constraintsBuilder.build();
        Class<EveryNightRecurringWorker> workerClass = EveryNightRecurringWorker.class;
        TimeUnit unit = TimeUnit.HOURS;
        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(workerClass, 18L, unit);
        requestBuilder.setConstraints(constraints);
        WorkRequest request = requestBuilder.build();
        PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) request;
        // The work manager is taken from the manager's context, and the request is enqueued as a
        // single-item continuation named clear_shared_folder.
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(manager.context);
        androidx.work.ExistingWorkPolicy policy = androidx.work.ExistingWorkPolicy.KEEP;
        new androidx.work.impl.WorkContinuationImpl(workManager, "clear_shared_folder", policy, Collections.singletonList(periodicRequest), null).enqueue();
    }

    private void observeMusicPlayer() {
        AlwaysRunningTaskManager manager = this.manager;
        // Each playback change logs a line and calls onDataChanged; the changed value itself is
        // ignored.
        manager.musicPlayer.observePlayback(manager.owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                InitialiseJob.this.manager.logger.logDebug("AlwaysRunningTaskManager", "Music player updated");
                InitialiseJob.this.manager.onDataChanged();
            }
        });
    }

    private void observeNotificationAssistantModel() {
        // The value is ignored; any change only triggers manager.onDataChanged.
        manager.notificationAssistantModel.getObservable().observe(manager.owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                InitialiseJob.this.manager.logger.logDebug("AlwaysRunningTaskManager", "notificationAssistantModel updated");
                InitialiseJob.this.manager.onDataChanged();
            }
        });
    }

    private void observeUserSettings() {
        AlwaysRunningTaskManager manager = this.manager;
        UserManager user = manager.user;
        AppOwner owner = manager.owner;
        Observer observer = new Observer() {
            @Override
            public void onChanged(Object value) {
                // The new settings are stored on the manager before onDataChanged, so the refresh
                // reads the updated model rather than the previous one.
                SmartNotifModel model = (SmartNotifModel) value;
                InitialiseJob.this.manager.logger.logDebug("AlwaysRunningTaskManager", "user updated");
                AlwaysRunningTaskManager taskManager = InitialiseJob.this.manager;
                taskManager.smartNotifModel = model;
                taskManager.onDataChanged();
            }
        };
        user.smartNotifSettings.observe(owner, observer);
    }

    private void observePremium() {
        AlwaysRunningTaskManager manager = this.manager;
        UserManager user = manager.user;
        // Starts from user.isPremium(); PremiumReference lets the observer read the current flag,
        // and WidgetRefreshCallback runs on change.
        user.observePremium(manager.owner, new BooleanChangeObserver("AlwaysRunningTaskManager", new PremiumReference(user), user.isPremium(), new WidgetRefreshCallback()));
    }

    private void observeTaskTracker() {
        AlwaysRunningTaskManager manager = this.manager;
        // Ongoing-task updates and, below, interval timer updates trigger onDataChanged without
        // logging.
        manager.taskTrackerManager.observeOngoingTask(manager.owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                InitialiseJob.this.manager.onDataChanged();
            }
        });
    }

    private void observeIntervalTimerManager() {
        AlwaysRunningTaskManager manager = this.manager;
        manager.intervalTimerManager.observe(manager.owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                InitialiseJob.this.manager.onDataChanged();
            }
        });
    }

    // Refreshes the home screen widgets when the premium state changes
    private final class WidgetRefreshCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
        WidgetRefreshCallback() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke(Boolean value) {
            Context context = InitialiseJob.this.manager.context;
            WidgetUpdater.update(context, TextContentWidgetProvider.class);
            Context todoContext = InitialiseJob.this.manager.context;
            WidgetUpdater.update(todoContext, TodayTodoWidgetProvider.class);
            return kotlin.Unit.INSTANCE;
        }
    }
}
