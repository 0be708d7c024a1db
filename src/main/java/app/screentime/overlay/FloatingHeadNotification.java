/*
 * Coroutine body that shows or refreshes the floating head, a single view shared through
 * FloatingHeadOverlay.overlayView. The first run inflates the view; every run rebinds the icon and
 * both click listeners, so taps use this run's intent, context and analytics. Only a freshly
 * inflated view is added to the window, made draggable and counted in analytics; later runs update
 * the view already shown. The body has no suspension points, so it finishes in one pass.
 */
package app.screentime.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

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

@DebugMetadata(c = "in.velmevia.besuccessful.navigation.windowOverlay.FloatingHeadWindowOverlay$showNotification$1", f = "FloatingHeadWindowOverlay.kt", l = {}, m = "invokeSuspend")
public final class FloatingHeadNotification extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only on the copies made by create; the constructor leaves it null.
    public CoroutineScope scope;
    public final Context context;
    public final int iconRes;
    public final Intent intent;
    public final AnalyticsManager analytics;

    public FloatingHeadNotification(Context context, int iconRes, Intent intent, AnalyticsManager analyticsManager, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.iconRes = iconRes;
        this.intent = intent;
        this.analytics = analyticsManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FloatingHeadNotification floatingHeadNotification = new FloatingHeadNotification(this.context, this.iconRes, this.intent, this.analytics, completion);
        floatingHeadNotification.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) floatingHeadNotification;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        FloatingHeadNotification floatingHeadNotification = (FloatingHeadNotification) (Object) create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        floatingHeadNotification.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming result is a failure.
        CoroutineUtils.throwOnFailure(result);
        Ref.BooleanRef isNew = new Ref.BooleanRef();
        isNew.element = false;
        FloatingHeadOverlay floatingHeadOverlay = FloatingHeadOverlay.instance;
        if (FloatingHeadOverlay.overlayView == null) {
            FloatingHeadOverlay.overlayView = LayoutInflater.from(this.context).inflate(R.layout.floating_head_notification_layout, null);
            isNew.element = true;
        }
        View view = FloatingHeadOverlay.overlayView;
        if (view != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageView);
            int icon = this.iconRes;
            // An icon of 0 leaves whatever image the view already shows, such as one set by an
            // earlier run.
            if (icon != 0) {
                appCompatImageView.setImageResource(icon);
            }
            // Listener mode 0 is for the image and mode 1 for the rest of the head; both open this
            // run's intent.
            appCompatImageView.setOnClickListener(new FloatingHeadClickListener(0, this, isNew));
            view.setOnClickListener(new FloatingHeadClickListener(1, this, isNew));
            // Only a freshly inflated head gets attached to the window
            if (isNew.element) {
                floatingHeadOverlay.addView(view);
                // The drag listener is attached only once, with the first view, because later runs
                // reuse the same view.
                appCompatImageView.setOnTouchListener(new DragTouchListener(view, appCompatImageView));
                this.analytics.logEvent("notification_floating_head_shown");
            }
        }
        return Unit.INSTANCE;
    }
}
