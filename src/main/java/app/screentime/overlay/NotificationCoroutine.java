/*
 * Coroutine body that shows or refreshes the reminder notification overlay, a single view shared
 * through ReminderOverlayHolder.overlayView. The first run inflates the view with a theme-wrapped
 * context. Each run then checks that every required child exists, fades the root in, fills the
 * icon, heading and subheading, and rebinds the buttons to this run's values. Only a freshly
 * inflated view is added to the window and logged, so later runs update the overlay already shown;
 * a missing child throws a NullPointerException that names it.
 */
package app.screentime.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.navigation.windowOverlay.NotificationOverlay$showNotification$1", f = "NotificationOverlay.kt", l = {}, m = "invokeSuspend")
public final class NotificationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only by create, on the copy that runs.
    public CoroutineScope scope;
    public final Context context;
    // Theme for the inflater and for the context handed to the action listeners.
    public final int themeResId;
    public final int iconRes;
    public final String heading;
    public final String subheading;
    public final Intent intent;
    // Compared with FloatingHeadOverlay.dragState when the positive action decides whether to
    // remove the floating head.
    public final int notificationId;
    public final AnalyticsManager analytics;

    public NotificationCoroutine(Context context, int themeResId, int iconRes, String heading, String subheading, Intent intent, int notificationId, AnalyticsManager analyticsManager, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.themeResId = themeResId;
        this.iconRes = iconRes;
        this.heading = heading;
        this.subheading = subheading;
        this.intent = intent;
        this.notificationId = notificationId;
        this.analytics = analyticsManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        NotificationCoroutine notificationCoroutine = new NotificationCoroutine(this.context, this.themeResId, this.iconRes, this.heading, this.subheading, this.intent, this.notificationId, this.analytics, completion);
        notificationCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) notificationCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        NotificationCoroutine notificationCoroutine = (NotificationCoroutine) (Object) create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        notificationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Ref.BooleanRef isNew = new Ref.BooleanRef();
        isNew.element = false;
        // A new wrapper is built on each run: a reused view keeps the theme of the run that
        // inflated it, while the listeners get this run's wrapper.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(this.context, this.themeResId);
        // Only addView is needed from the holder's overlay, so it is held as the base type.
        BaseWindowOverlay notificationOverlay = ReminderOverlayHolder.instance;
        if (ReminderOverlayHolder.overlayView == null) {
            ReminderOverlayHolder.overlayView = LayoutInflater.from(themedContext).inflate(R.layout.notification_overlay_layout, null);
            isNew.element = true;
        }
        View view = ReminderOverlayHolder.overlayView;
        if (view != null) {
            // Id of the first required child that is missing from the layout
            int missingId = R.id.closeCTA;
            TextView closeCta = (TextView) view.findViewById(R.id.closeCTA);
            if (closeCta != null) {
                missingId = R.id.configure_tv;
                if ((TextView) view.findViewById(R.id.configure_tv) != null) {
                    missingId = R.id.content_card;
                    if ((CardView) view.findViewById(R.id.content_card) != null) {
                        // The layout's root must be a FrameLayout, or this cast throws.
                        FrameLayout frameLayout = (FrameLayout) view;
                        missingId = R.id.cta;
                        TextView cta = (TextView) view.findViewById(R.id.cta);
                        if (cta != null) {
                            missingId = R.id.heading;
                            TextView headingView = (TextView) view.findViewById(R.id.heading);
                            if (headingView != null) {
                                missingId = R.id.icon;
                                AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
                                if (icon != null) {
                                    missingId = R.id.negativeCTA;
                                    TextView negativeCta = (TextView) view.findViewById(R.id.negativeCTA);
                                    if (negativeCta != null) {
                                        missingId = R.id.subheading;
                                        TextView subheadingView = (TextView) view.findViewById(R.id.subheading);
                                        if (subheadingView != null) {
                                            // The fade-in runs on every call, including when an
                                            // existing view is refreshed.
                                            CoroutineUtils.fadeIn(frameLayout, 0.0f, 600L, null, null, 13);
                                            icon.setImageResource(this.iconRes);
                                            headingView.setText(this.heading);
                                            subheadingView.setText(this.subheading);
                                            // Replacing the listeners on each run makes a reused
                                            // view act on the newest notification's intent, id and
                                            // analytics.
                                            cta.setOnClickListener(new NotificationActionListener(0, this, themedContext, isNew));
                                            negativeCta.setOnClickListener(new NotificationActionListener(1, this, themedContext, isNew));
                                            closeCta.setOnClickListener(NotificationCloseListener.INSTANCE);
                                            // A reused view is already attached, so only a new one
                                            // is added, and the shown event is logged only when
                                            // that add succeeds.
                                            if (isNew.element && notificationOverlay.addView(view)) {
                                                this.analytics.logEvent("notification_overlay_shown");
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, with closeCTA and configure_tv present but content_card absent,
            // missingId ends as R.id.content_card, and the message carries that resource's full
            // name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only if the shared view is still null after the inflate step.
        return Unit.INSTANCE;
    }
}
