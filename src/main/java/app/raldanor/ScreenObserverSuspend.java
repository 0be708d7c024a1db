/*
 * Coroutine body that subscribes RaldaNorManager to screen on/off changes. It registers a
 * ScreenStateObserver on braleTraHelper.screenOnState, bound to the manager's lifecycle owner.
 * Each emitted Boolean is logged and copied into manager.isActive; an "on" value also stamps
 * lastUpdate; then the alarm is refreshed. The observer is an inner class and reaches the manager
 * through the enclosing coroutine instance.
 */
package app.raldanor;

import androidx.lifecycle.Observer;

import app.ads.AppOwner;
import app.base.CoroutineUtils;
import app.notification.BraleTraHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.features.screen_reminder.RaldaNorManager$initialise$2", f = "RaldaNorManager.kt", l = {}, m = "invokeSuspend")
public final class ScreenObserverSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the scope passed to create or invoke; the body does not use it.
    public CoroutineScope p$;
    public final RaldaNorManager manager;

    // Records screen on/off changes on the manager and refreshes the reminder alarm.
    public final class ScreenStateObserver implements Observer<Boolean> {
        public ScreenStateObserver() {
        }

        @Override
        public void onChanged(Boolean value) {
            Boolean isScreenOn = value;
            ScreenObserverSuspend.this.manager.logger.logWarning("RaldaNorManager", "Received Screen OnOff : " + isScreenOn);
            RaldaNorManager screenManager = ScreenObserverSuspend.this.manager;
            // A null emission is logged first and then throws here, before isActive, lastUpdate or
            // the alarm is touched.
            Intrinsics.checkNotNullExpressionValue(isScreenOn, "isScreenOn");
            screenManager.isActive = isScreenOn.booleanValue();
            if (isScreenOn.booleanValue()) {
                // Only screen-on events move this timestamp; an off event keeps the time of the
                // last on.
                ScreenObserverSuspend.this.manager.lastUpdate = System.currentTimeMillis();
            }
            // Runs on every change, on or off, and after isActive is set, so the refresh sees the
            // new state.
            RaldaNorManager.refreshAlarm(ScreenObserverSuspend.this.manager);
        }
    }

    public ScreenObserverSuspend(RaldaNorManager raldaNorManager, Continuation completion) {
        super(2, completion);
        this.manager = raldaNorManager;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ScreenObserverSuspend screenObserverCoroutine = new ScreenObserverSuspend(this.manager, completion);
        screenObserverCoroutine.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) screenObserverCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        ScreenObserverSuspend screenObserverCoroutine = new ScreenObserverSuspend(this.manager, completion);
        screenObserverCoroutine.p$ = (CoroutineScope) value;
        Unit unit = Unit.INSTANCE;
        screenObserverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        RaldaNorManager raldaNorManager = this.manager;
        BraleTraHelper braleTraHelper = raldaNorManager.braleTraHelper;
        AppOwner owner = raldaNorManager.lifecycleOwner;
        // Each run of the body creates and registers a separate observer, so running it twice
        // gives two subscriptions.
        ScreenStateObserver observer = new ScreenStateObserver();
        if (braleTraHelper != null) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            Intrinsics.checkNotNullParameter(observer, "observer");
            // LiveData delivers values only while the owner is at least started and removes the
            // observer when the owner is destroyed, so no manual unsubscribe is needed here.
            braleTraHelper.screenOnState.observe(owner, observer);
            return Unit.INSTANCE;
        }
        // Without a braleTraHelper this throws a NullPointerException and no observer is
        // registered.
        throw null;
    }
}
