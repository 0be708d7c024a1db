/*
 * Creates the notification channels as one preparation step. Each id is read through the injected
 * NotificationUtil's own context, not through the context argument. The calls run in a fixed
 * order, and the task returns PreparationReady after the last one without looking at any result.
 */
package app.prep;

import android.content.Context;

import app.di.AppComponent;
import app.image.BackupResult;
import app.image.PreparationReady;
import app.notify.NotificationUtil;

import in.goodapp.productivity.R;

/**
 * Registers five channels on every preparation run, so ensureChannel is called for
 * channels that may already exist. Channel ids come from string resources.
 */
public final class NotificationChannelsTask implements PrepTask {
    public NotificationUtil notificationUtil;

    @Override
    public Object prepare(Context context, AppComponent component, kotlin.coroutines.Continuation<? super BackupResult> continuation) {
        // Injection happens on the first run only; later runs reuse the same NotificationUtil.
        if (notificationUtil == null) {
            component.injectNotificationChannelsTask(this);
        }
        NotificationUtil util = notificationUtil;
        String defaultChannelId = util.getContext().getString(R.string.default_notification_channel_id);
        // Channel names are literals in code, not resources, so they are the same in every locale.
        // Each call passes its own third argument and false as the last.
        util.ensureChannel("Default_Channel", defaultChannelId, 3, false);
        String keepAliveChannelId = util.getContext().getString(R.string.keep_alive_notification_channel_id);
        util.ensureChannel("Keep_Alive_Channel", keepAliveChannelId, 1, false);
        String assistantChannelId = util.getContext().getString(R.string.notif_assistant_notification_channel_id);
        util.ensureChannel("Notification_Assistant_Channel", assistantChannelId, 4, false);
        String habitBuilderChannelId = util.getContext().getString(R.string.good_reminder_notification_channel_id);
        util.ensureChannel("Habit_Builder_Channel", habitBuilderChannelId, 4, false);
        String welleVexChannelId = util.getContext().getString(R.string.app_privacy_lock_notification_channel_id);
        util.ensureChannel("App_Privacy_Lock_Channel", welleVexChannelId, 5, false);
        // Reached only if no ensureChannel call throws, since none of them is wrapped in a try.
        return PreparationReady.INSTANCE;
    }
}
