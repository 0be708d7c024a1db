package app.prep;

import android.content.Context;

import app.di.AppComponent;
import app.image.BackupResult;
import app.image.PreparationReady;
import app.notify.NotificationUtil;

import in.goodapp.productivity.R;

/**
 * Registers five channels on every preparation run, so ensureChannel$default is called for
 * channels that may already exist. Channel ids come from string resources.
 */
public final class NotificationChannelsTask implements PrepTask {
    public NotificationUtil notificationUtil;

    @Override
    public Object prepare(Context context, AppComponent component, kotlin.coroutines.Continuation<? super BackupResult> continuation) {
        // Injection runs only while notificationUtil is null.
        if (notificationUtil == null) {
            component.injectNotificationChannelsTask(this);
        }
        NotificationUtil util = notificationUtil;
        String defaultChannelId = util.getContext().getString(R.string.default_notification_channel_id);
        NotificationUtil.ensureChannel$default(util, "Default_Channel", defaultChannelId, 3, false, 8);
        String keepAliveChannelId = util.getContext().getString(R.string.keep_alive_notification_channel_id);
        NotificationUtil.ensureChannel$default(util, "Keep_Alive_Channel", keepAliveChannelId, 1, false, 8);
        String assistantChannelId = util.getContext().getString(R.string.notif_assistant_notification_channel_id);
        NotificationUtil.ensureChannel$default(util, "Notification_Assistant_Channel", assistantChannelId, 4, false, 8);
        String habitBuilderChannelId = util.getContext().getString(R.string.good_reminder_notification_channel_id);
        NotificationUtil.ensureChannel$default(util, "Habit_Builder_Channel", habitBuilderChannelId, 4, false, 8);
        String welleVexChannelId = util.getContext().getString(R.string.app_privacy_lock_notification_channel_id);
        NotificationUtil.ensureChannel$default(util, "App_Privacy_Lock_Channel", welleVexChannelId, 5, false, 8);
        // No result of the channel calls is checked; PreparationReady is returned regardless.
        return PreparationReady.INSTANCE;
    }
}
