/*
 * Coroutine body that puts the habit-breaker card on screen and fills it with data. On the first
 * run it inflates a dialog frame with the themed inflater, hides its ad area, places the details
 * layout inside the frame's card and marks the view as new. Every run then binds the card's
 * content through HabitBreakerBinder with a dismiss callback and an image callback. The view is
 * added to the window only when this run inflated it, so a call while the card is showing only
 * refreshes the content. The constructor's dependencies are handed on to each copy and to the
 * binder.
 */
package app.screentime.overlay;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmEntity;
import app.alarm.data.AlneNixDao;
import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.image.NotificationIds;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;
import app.ui.binding.AchievementCardBinding;
import app.ui.habitbuilder.reminders.HabitBreakerBinder;

import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
@DebugMetadata(c = "in.velmevia.besuccessful.navigation.windowOverlay.HabitBreakerOverlay$showNotification$1", f = "HabitBreakerOverlay.kt", l = {}, m = "invokeSuspend")
public final class ShowHabitBreakerTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Used for inflation and for the inflater given to the image overlay.
    public final Context appContext;
    // This group of data sources, together with Gson and the preferences, is passed unchanged to
    // HabitBreakerBinder.bind.
    public final AlarmEntity alarmRepo;
    public final AlneNixDao trackerRepository;
    public final AlarmDao alarmManagerRepo;
    public final Gson gson;
    public final SharedPrefs sharedPrefsManager;
    // Used by the dismiss callback to cancel the related notification.
    public final NotificationUtil notificationUtil;
    // Logs an event only when a new card was added successfully.
    public final AnalyticsManager analyticsManager;
    public CoroutineScope scope;

    public ShowHabitBreakerTask(Context appContext, AlarmEntity alarmRepo, AlneNixDao trackerRepository,
                         AlarmDao alarmManagerRepo, Gson gson, SharedPrefs sharedPrefsManager,
                         NotificationUtil notificationUtil, AnalyticsManager analyticsManager,
                         Continuation dVar) {
        super(2, dVar);
        this.appContext = appContext;
        this.alarmRepo = alarmRepo;
        this.trackerRepository = trackerRepository;
        this.alarmManagerRepo = alarmManagerRepo;
        this.gson = gson;
        this.sharedPrefsManager = sharedPrefsManager;
        this.notificationUtil = notificationUtil;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        ShowHabitBreakerTask
                        showScreenTimeReminderTask =
                        new ShowHabitBreakerTask(appContext, alarmRepo, trackerRepository, alarmManagerRepo, gson,
                                        sharedPrefsManager, notificationUtil,
                                        analyticsManager, dVar);
        showScreenTimeReminderTask.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) showScreenTimeReminderTask;
    }

    // Unlike the removal tasks, this goes through create, so the copy also gets the scope; it then
    // runs to the end at once.
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        ShowHabitBreakerTask
                        showNotificationTask =
                        (ShowHabitBreakerTask) (Object) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showNotificationTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineUtils.throwOnFailure(objectResult);

        // True only when this run inflated the view; it decides whether the view is added and the
        // event logged.
        final kotlin.jvm.internal.Ref.BooleanRef shown = new kotlin.jvm.internal.Ref.BooleanRef();
        shown.element = false;

        HabitBreakerOverlay overlay = HabitBreakerOverlay.instance;

        // A card already on screen is reused, so only its content is rebound below.
        if (HabitBreakerOverlay.overlayView == null) {
            LayoutInflater inflater = HabitBreakerOverlay.createInflater(overlay, appContext);
            HabitBreakerOverlay.overlayView = inflater.inflate(R.layout.base_dialog_layout, null);

            View view = HabitBreakerOverlay.overlayView;
            if (view != null) {
                // Hides the frame's ad area; if the layout has no such view, nothing changes.
                View findViewById = view.findViewById(R.id.ad_view_parent);
                if (findViewById != null) {
                    androidx.core.view.ViewKt.setVisible(findViewById, false);
                }
            }

            //Inflate content layout
            View itemView = inflater.inflate(R.layout.fragment_habit_breaker_details, null, false);


            //insert content inside the cardView
            View rootView = HabitBreakerOverlay.overlayView;
            if (rootView != null) {
                CardView container = rootView
                                .findViewById(R.id.cardview);
                if (container != null) {

                    // Margins are zeroed only when the card's params are LinearLayout ones; any
                    // other parent keeps the layout's margins.
                    ViewGroup.LayoutParams lp = container.getLayoutParams();
                    if (lp instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params =
                                        (LinearLayout.LayoutParams) lp;
                        params.setMargins(0, 0, 0, 0);
                    }

                    // If the root or the card is missing, the content is not attached, but the
                    // view is still marked as new.
                    container.addView(itemView);
                }
            }

            shown.element = true;
        }

        View view = HabitBreakerOverlay.overlayView;
        if (view != null) {
            // The binding is built from content_frame inside the details layout, whichever run
            // inflated it.
            AchievementCardBinding
                            views =
                            AchievementCardBinding.bind(
                                            view.findViewById(R.id.content_frame));
            Intrinsics.checkNotNullExpressionValue(views, "FragmentHabitBreakerDeta\u2026ById(R.id.content_frame))");

            // Both callbacks are inner classes, so they use this task's context and notification
            // helper.
            DismissAction dismissAction = new DismissAction(shown);
            UriAction uriAction = new UriAction(shown);

            HabitBreakerBinder presenter = HabitBreakerBinder.instance;
            presenter.bind(appContext, alarmRepo, trackerRepository, alarmManagerRepo, views,
                            gson,
                            sharedPrefsManager, dismissAction, uriAction
            );

            // addView is tried only for a new view, and the analytics event also needs it to
            // report success.
            if (shown.element && overlay.addView(view)) {
                analyticsManager.logEvent("habit_breaker_overlay_shown");
            }
        }
        return Unit.INSTANCE;
    }

    // Closes the card by launching its removal on the main dispatcher and cancelling the
    // notification with id NotificationIds.codeMinus9.
    private final class DismissAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        public DismissAction(kotlin.jvm.internal.Ref.BooleanRef shown) {
            super(0);
        }

        @Override
        public Unit invoke() {
            HabitBreakerOverlay.instance.remove();

            notificationUtil.cancelNotification(
                            NotificationIds.codeMinus9);
            return Unit.INSTANCE;
        }
    }

    // Opens a tapped image full screen in the shared ImageOnlyOverlay, using an inflater with the
    // habit-breaker theme, and returns false to the binder.
    private final class UriAction extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<Uri, Boolean> {
        public UriAction(kotlin.jvm.internal.Ref.BooleanRef shown) {
            super(1);
        }

        @Override
        public Boolean invoke(Uri uri) {
            Uri uri1 = uri;
            Intrinsics.checkNotNullParameter(uri1, "it");

            HabitBreakerOverlay overlay = HabitBreakerOverlay.instance;
            // getValue creates the image overlay on first use and returns the same one afterwards,
            // so repeated taps reuse one overlay.
            ShowImageOnlyTask presenter = new ShowImageOnlyTask((ImageOnlyOverlay) HabitBreakerOverlay.viewHolderLazy.getValue(),
                            HabitBreakerOverlay.createInflater(overlay, appContext),
                            uri1,
                            null);

            GlobalScope globalScope = GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Launched rather than run inline, so the view work happens on the main dispatcher.
            CoroutineUtils.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(), null, presenter, 2, null);

            return Boolean.FALSE;
        }

    }
}
