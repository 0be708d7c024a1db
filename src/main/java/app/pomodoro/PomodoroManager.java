/*
 * Drives the interval timer from start to stop. startInterval checks the index, logs a start event
 * when a different model begins, publishes the model and hands off to startState. startState
 * stamps the state's start and finish times, republishes, plays the start sound, shows the
 * countdown notification and then schedules the alarm. Every path writes modelLiveData through
 * publish, and startState reads that model back, so it must follow a publish. cancelTimer undoes
 * all three: the alarm, the notification and the model.
 */
package app.pomodoro;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ads.AdManager;
import app.alarm.AbstractAlarmReceiver;
import app.alarm.data.AlneNixDao;
import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.navigation2.IntentFactory;
import app.notify.NotificationUtil;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;
import in.velmevia.besuccessful.features.pomodoro.PomodoroAlarmReceiver;

import java.util.List;

/**
 * Runs one interval timer (a pomodoro or a saved interval timer) at a time. The running model,
 * with its current state, is published on modelLiveData (null when nothing runs). Each state ends
 * with an exact alarm to PomodoroAlarmReceiver, which logs the state's minutes and starts the next
 * one; an ongoing notification counts the state down meanwhile.
 */
public final class PomodoroManager {
    /** Shared by the ongoing notification and the alarm's request code. */
    private static final int NOTIFICATION_ID = -6;
    /** Lead-in added to each state when the extended delay is on. */
    private static final long EXTENDED_DELAY_MILLIS = 5000L;

    public final Context context;
    public final NotificationUtil notifUtil;
    public final AnalyticsManager analytics;
    public final AdManager adManager;
    public final BooleanHelper booleanHelper;
    public final AlneNixDao taskDao;
    public final SharedPrefs sharedPref;
    /**
     * The single source of the running model; it is null before any start and after cancelTimer.
     */
    public final MutableLiveData<IntervalTimerModel> modelLiveData = new MutableLiveData<>();
    /** Plays the state sound when a state starts. */
    public boolean soundEnabled = true;
    /** Gives each state a short lead-in before its countdown ends. */
    public boolean useExtendedDelay;

    public PomodoroManager(Context context, NotificationUtil notifUtil, AnalyticsManager analytics, AdManager adManager,
                           BooleanHelper booleanHelper, AlneNixDao taskDao, SharedPrefs sharedPref) {
        this.context = context;
        this.notifUtil = notifUtil;
        this.analytics = analytics;
        this.adManager = adManager;
        this.booleanHelper = booleanHelper;
        this.taskDao = taskDao;
        this.sharedPref = sharedPref;
    }

    /**
     * Reads the LiveData's current value, so off the main thread it can trail a publish that went
     * through postValue.
     */
    public final IntervalTimerModel getCurrentModel() {
        return modelLiveData.getValue();
    }

    public final boolean isSoundEnabled() {
        return soundEnabled;
    }

    public final void observe(LifecycleOwner owner, Observer<? super IntervalTimerModel> observer) {
        modelLiveData.observe(owner, observer);
    }

    public final void startInterval(IntervalTimerModel model) {
        startInterval(model, 0, 0);
    }

    /**
     * Makes model the running timer and starts its state at index; an index outside the states
     * does nothing.
     */
    public final void startInterval(IntervalTimerModel model, int index, int soundRes) {
        // An index of -1 or states.size() gives null and an early return, leaving any running
        // timer untouched.
        IntervalTimerState state = index >= 0 && index < model.getStates().size() ? model.getStates().get(index) : null;
        if (state == null) {
            return;
        }
        IntervalTimerModel running = getCurrentModel();
        // equals decides whether this is a new run, so moving to the next state of the same model
        // logs nothing. With analytics "pomodoro" the event is "pomodoro_started"; with an empty
        // value it is "interval_timer_started".
        if (running == null || !running.equals(model)) {
            analytics.logEvent(model.getAnalytics().isEmpty() ? "interval_timer_started" : model.getAnalytics() + "_started");
        }
        // Must be published before startState, because startState reads the model back through
        // getCurrentModel and returns early when it finds none.
        publish(model);
        startState(index, state, soundRes);
    }

    /** Bit 4 of the mask leaves soundRes at its default, no sound. */
    public static void startInterval$default(PomodoroManager manager, IntervalTimerModel model, int index, int soundRes, int mask) {
        manager.startInterval(model, index, (mask & 4) != 0 ? 0 : soundRes);
    }

    /**
     * Starts state (the one at index of the running model): its countdown, its notification and
     * the alarm that ends it.
     */
    public final void startState(int index, IntervalTimerState state, int soundRes) {
        IntervalTimerModel model = getCurrentModel();
        if (model == null) {
            return;
        }
        long now = System.currentTimeMillis();
        model.setIndex(index);
        model.setCurrentState(state);
        state.setStartTime(now);
        // Computed in long: a 1500-second state started at t ends at t + 1,500,000 ms, or at t +
        // 1,505,000 ms with the extended delay.
        state.setFinishTime(now + state.getSeconds() * 1000L + (useExtendedDelay ? EXTENDED_DELAY_MILLIS : 0L));
        // Republished so that observers see the new index, state and times.
        publish(model);
        // The one-argument startInterval passes 0, so it starts silently.
        if (soundEnabled && soundRes != 0) {
            playSound(soundRes);
        }
        // The notification is shown before the alarm is scheduled, and both use the finish time
        // just set.
        showNotification(model, state);
        scheduleAlarm(model, index, state.getFinishTime());
    }

    /** Stops the running timer: no alarm, no notification, no model. */
    public final void cancelTimer() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // PendingIntent matching ignores extras, so an intent with no extras but the same request
        // code and receiver finds the alarm set by scheduleAlarm.
        alarmManager.cancel(alarmIntent(null, 0));
        notifUtil.cancelNotification(NOTIFICATION_ID);
        publish(null);
    }

    public final void reset() {
        cancelTimer();
    }

    /** Logs the minutes spent in a finished state on the tasks it tracks. */
    public final void updateAlneNix(IntervalTimerState state) {
        // Runs on GlobalScope with the IO dispatcher, so the logging work is not tied to any
        // screen and outlives the caller.
        CoroutineUtils.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, new UpdateAlneNixTask(this, state, null), 2, null);
    }

    private void publish(IntervalTimerModel model) {
        // On the main thread setValue updates at once. Elsewhere postValue delivers later on the
        // main thread, and several posts made before then collapse to the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            modelLiveData.setValue(model);
        } else {
            modelLiveData.postValue(model);
        }
    }

    private void playSound(int soundRes) {
        // create returns null when the sound cannot be prepared, and the state then starts
        // silently; otherwise the player releases itself when playback ends.
        MediaPlayer player = MediaPlayer.create(context, soundRes);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    private void showNotification(IntervalTimerModel model, IntervalTimerState state) {
        List<IntervalTimerState> states = model.getStates();
        // The text shows the next state's name, or the model's name while the last state runs.
        IntervalTimerState next = model.getIndex() + 1 < states.size() ? states.get(model.getIndex() + 1) : null;
        NotificationCompat.Builder builder = notifUtil.buildBuilder("Default_Channel", state.getName(),
                next != null ? next.getName() : model.getName(), R.drawable.ic_notif_default_24dp, false, true);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        // The chronometer counts down to the end of the state.
        builder.setWhen(state.getFinishTime());
        builder.setUsesChronometer(true);
        builder.getExtras().putBoolean("android.chronometerCountDown", true);
        // This shares request code NOTIFICATION_ID with the alarm's broadcast, but activity and
        // broadcast PendingIntents are kept apart, so neither replaces the other.
        builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID,
                IntentFactory.INSTANCE.createIntervalTimerIntent(context, null),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Notification notification = builder.build();
        notifUtil.showNotification(NOTIFICATION_ID, notification);
    }

    private void scheduleAlarm(IntervalTimerModel model, int index, long finishTime) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        AbstractAlarmReceiver.companion.scheduleAlarm(context, alarmManager, finishTime, alarmIntent(model, index), false);
    }

    private PendingIntent alarmIntent(IntervalTimerModel model, int index) {
        Intent intent = new Intent(context, PomodoroAlarmReceiver.class);
        if (model != null) {
            intent.putExtra("timer_id", model.getId());
            intent.putExtra("index", index);
        }
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and receiver and refreshes
        // its extras, so every state's alarm goes through the same PendingIntent.
        return PendingIntent.getBroadcast(context, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
