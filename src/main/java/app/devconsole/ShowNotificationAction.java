/*
 * Starts a test notification from the dev console. It reads the application context, the
 * fragment's theme id, a music intent from IntentFactory and the analytics manager, then hands
 * them with a fixed dummy title and text to a NotificationCoroutine launched on the main
 * dispatcher.
 */
package app.devconsole;

import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.image.NotificationIds;
import app.navigation2.IntentFactory;
import app.screentime.overlay.NotificationCoroutine;

import kotlinx.coroutines.GlobalScope;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowNotificationAction extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final PermissionController fragment;

    public ShowNotificationAction(PermissionController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(BaseActivity it) {
        int notificationId = NotificationIds.codeMinus5;
        // The application context is used because the coroutine can outlive this fragment and its
        // activity.
        Context appContext = fragment.getBaseActivity().getApplicationContext();
        int themeId = fragment.getThemeId();
        Intent intent = IntentFactory.INSTANCE.createGoodMusicIntent(fragment.getBaseActivity());
        AnalyticsManager analytics = fragment.getAnalyticsManager();
        String title = "Dummy title";
        String message = "Dummy text for a music notification";
        // GlobalScope ties the coroutine to no lifecycle, so leaving the console does not cancel
        // it; Dispatchers.getMain() runs its body on the main thread.
        CoroutineUtils.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), null,
                new NotificationCoroutine(appContext, themeId, R.drawable.ic_info_accent_24dp, title, message,
                        intent, notificationId, analytics, null), 2, null);
        return Unit.INSTANCE;
    }
}
