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

import d1.a.z;

import in.velmevia.besuccessful.application.widgets.TodayTodoWidgetProvider;
import in.velmevia.besuccessful.model.SmartNotifModel;
import in.velmevia.besuccessful.service.workers.EveryNightRecurringWorker;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import k1.f0.o;
import k1.f0.t;
import k1.r.y;

import r1.p.a.p;

import unnamed.TaskManagerToggleCallback;

/**
 * Caches the three feature flags, registers every observer on the manager's owner, then schedules
 * the nightly worker.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.service.AlwaysRunningTaskManager$initialise$1", f = "AlwaysRunningTaskManager.kt", l = {}, m = "invokeSuspend")
public final class InitialiseJob extends r1.m.k.a.h implements p<z, r1.m.d<? super r1.k>, Object> {
    public z scope;
    public final AlwaysRunningTaskManager manager;

    public InitialiseJob(AlwaysRunningTaskManager manager, r1.m.d completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final r1.m.d<r1.k> create(Object value, r1.m.d<?> completion) {
        InitialiseJob job = new InitialiseJob(manager, completion);
        job.scope = (z) value;
        return (r1.m.d<r1.k>) (r1.m.d) job;
    }

    // Runs the whole body synchronously and returns unit whatever the body returns.
    @Override
    public final Object invoke(Object value, Object continuation) {
        r1.m.d completion = (r1.m.d) continuation;
        InitialiseJob job = new InitialiseJob(manager, completion);
        job.scope = (z) value;
        r1.k unit = r1.k.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        AlwaysRunningTaskManager manager = this.manager;
        // The cached flag and the observer's starting value come from the same read, so they agree
        // from the start.
        boolean screenOn = manager.screenOn = manager.braleTraHelper.isScreenOn();
        BraleTraHelper braleTraHelper = manager.braleTraHelper;
        AppOwner screenOwner = manager.owner;
        // Callback numbers 0, 1 and 2 go to screen, app block and privacy lock. Each observer must
        // keep its own number.
        BooleanChangeObserver screenOnObserver = new BooleanChangeObserver("AlwaysRunningTaskManager", new ScreenOnReference(braleTraHelper), screenOn, new TaskManagerToggleCallback(0, manager));
        braleTraHelper.screenOnState.f(screenOwner, screenOnObserver);
        manager.permissionHelper.observe(manager.owner, new PermissionObserver<>(manager));
        boolean appBlockOn = manager.appBlockFeatureOn = manager.appBlockManager.isOn();
        AppNotifBlockerManager appBlockManager = manager.appBlockManager;
        AppOwner appBlockOwner = manager.owner;
        BooleanChangeObserver isOnObserver = new BooleanChangeObserver("AlwaysRunningTaskManager", new IsOnReference(appBlockManager), appBlockOn, new TaskManagerToggleCallback(1, manager));
        appBlockManager.isOnState.f(appBlockOwner, isOnObserver);
        boolean lockOn = manager.welleVexOn = manager.welleVexManager.isOn();
        AppWelleVexManager welleVexManager = manager.welleVexManager;
        AppOwner lockOwner = manager.owner;
        BooleanChangeObserver lockObserver = new BooleanChangeObserver("AlwaysRunningTaskManager", new StateOnReference(welleVexManager), lockOn, new TaskManagerToggleCallback(2, manager));
        welleVexManager.lockState.f(lockOwner, lockObserver);
        // Called only after all three flags are cached, so the first computation sees current
        // values.
        manager.updateBackgroundJobs();
        this.scheduleEveryNightWorker();
        this.observeMusicPlayer();
        this.observeNotificationAssistantModel();
        this.observeUserSettings();
        this.observePremium();
        this.observeTaskTracker();
        this.observeIntervalTimerManager();
        return r1.k.a;
    }

    // Periodic request every 18 hours that needs a connected network. REPLACE under one unique
    // name keeps re-initialisation from stacking duplicate workers, but it restarts the period
    // each time.
    private void scheduleEveryNightWorker() {
        AlwaysRunningTaskManager manager = this.manager;
        k1.f0.c_2.a constraintsBuilder = new k1.f0.c_2.a();
        constraintsBuilder.b = true;
        constraintsBuilder.a = k1.f0.l.CONNECTED;
        k1.f0.c_2 constraints = new k1.f0.c_2(constraintsBuilder);
        Class<EveryNightRecurringWorker> workerClass = EveryNightRecurringWorker.class;
        TimeUnit unit = TimeUnit.HOURS;
        t.a requestBuilder = new o.a(workerClass, 18L, unit);
        requestBuilder.b.j = constraints;
        t request = requestBuilder.a();
        o periodicRequest = (o) request;
        k1.f0.w.l workManager = k1.f0.w.l.a(manager.context);
        k1.f0.f policy = k1.f0.f.REPLACE;
        new k1.f0.w.g(workManager, "clear_shared_folder", policy, Collections.singletonList(periodicRequest), null).a();
    }

    private void observeMusicPlayer() {
        AlwaysRunningTaskManager manager = this.manager;
        manager.musicPlayer.observeState(manager.owner, new y() {
            @Override
            public void a(Object value) {
                InitialiseJob.this.manager.logger.logDebug("AlwaysRunningTaskManager", "Music player updated");
                InitialiseJob.this.manager.onDataChanged();
            }
        });
    }

    private void observeNotificationAssistantModel() {
        manager.notificationAssistantModel.getObservable().f(manager.owner, new y() {
            @Override
            public void a(Object value) {
                InitialiseJob.this.manager.logger.logDebug("AlwaysRunningTaskManager", "notificationAssistantModel updated");
                InitialiseJob.this.manager.onDataChanged();
            }
        });
    }

    private void observeUserSettings() {
        AlwaysRunningTaskManager manager = this.manager;
        UserManager user = manager.user;
        AppOwner owner = manager.owner;
        y observer = new y() {
            @Override
            public void a(Object value) {
                // The model is stored before onDataChanged so that the recompute sees the new
                // settings.
                SmartNotifModel model = (SmartNotifModel) value;
                InitialiseJob.this.manager.logger.logDebug("AlwaysRunningTaskManager", "user updated");
                AlwaysRunningTaskManager taskManager = InitialiseJob.this.manager;
                taskManager.smartNotifModel = model;
                taskManager.onDataChanged();
            }
        };
        user.smartNotifSettings.f(owner, observer);
    }

    private void observePremium() {
        AlwaysRunningTaskManager manager = this.manager;
        UserManager user = manager.user;
        // Starts from the current premium value; a change refreshes both home screen widgets.
        user.observePremium(manager.owner, new BooleanChangeObserver("AlwaysRunningTaskManager", new PremiumReference(user), user.isPremium(), new WidgetRefreshCallback()));
    }

    private void observeTaskTracker() {
        AlwaysRunningTaskManager manager = this.manager;
        manager.taskTrackerManager.observe(manager.owner, new y() {
            @Override
            public void a(Object value) {
                InitialiseJob.this.manager.onDataChanged();
            }
        });
    }

    private void observeIntervalTimerManager() {
        AlwaysRunningTaskManager manager = this.manager;
        manager.intervalTimerManager.observe(manager.owner, new y() {
            @Override
            public void a(Object value) {
                InitialiseJob.this.manager.onDataChanged();
            }
        });
    }

    // Refreshes the home screen widgets when the premium state changes
    private final class WidgetRefreshCallback extends r1.p.b.k implements r1.p.a.l<Boolean, r1.k> {
        WidgetRefreshCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            // The boolean argument is ignored; both providers are refreshed whichever way premium
            // changed.
            Context context = InitialiseJob.this.manager.context;
            WidgetUpdater.update(context, TextContentWidgetProvider.class);
            Context todoContext = InitialiseJob.this.manager.context;
            WidgetUpdater.update(todoContext, TodayTodoWidgetProvider.class);
            return r1.k.a;
        }
    }
}
