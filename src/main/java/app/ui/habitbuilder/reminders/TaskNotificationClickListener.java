/*
 * Click handler that asks for confirmation and then shows a notification for a reminder task,
 * after which it closes the details screen. onClick opens a confirmation dialog whose OK action is
 * the inner ReminderNotifier. The notifier builds a PendingIntent that reopens the task in
 * HabitDetailsSingleTaskActivity, builds the notification through the fragment's NotificationUtil,
 * and shows it under an id that also serves as the PendingIntent request code.
 */
package app.ui.habitbuilder.reminders;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.alarm.data.ReminderTask;
import app.notify.NotificationUtil;
import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.HabitDetailsSingleTaskActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class TaskNotificationClickListener implements View.OnClickListener {

    public final HabitDetailsFragment fragment;

    public final ReminderTask task;

    public TaskNotificationClickListener(HabitDetailsFragment habitDetailsFragment, ReminderTask reminderTask) {
        this.fragment = habitDetailsFragment;
        this.task = reminderTask;
    }

    @Override
    public final void onClick(View view) {
        ConfirmationDialogFragment.DialogBuilder dialogBuilder = ConfirmationDialogFragment.Companion;
        HabitDetailsFragment habitDetailsFragment = this.fragment;
        // The notifier is attached only to the OK button; no action is given for cancel.
        ConfirmationDialogFragment.DialogBuilder.showWithDefaults$default(dialogBuilder, habitDetailsFragment.getBaseActivity(), R.string.task_in_notification_confirmation, false, R.string.ok, new ReminderNotifier(), R.string.cancel, null, 64);
    }

    private final class ReminderNotifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        ReminderNotifier() {
            super(0);
        }

        @Override
        public Object invoke() {
            HabitDetailsFragment habitDetailsFragment = TaskNotificationClickListener.this.fragment;
            ReminderTask reminderTask = TaskNotificationClickListener.this.task;
            // A notif_id in the arguments takes precedence; otherwise the task id cast to int is
            // used, so id 5 gives notification 5, while ids beyond int range keep only their low
            // 32 bits.
            Bundle mArguments = habitDetailsFragment.getArguments();
            int notificationId;
            if (mArguments != null) {
                notificationId = mArguments.getInt("notif_id", (int) reminderTask.id);
            } else {
                notificationId = (int) reminderTask.id;
            }
            // The same application context is fetched twice: one copy builds the intent, the other
            // the PendingIntent.
            Context applicationContext = habitDetailsFragment.getBaseActivity().getApplicationContext();
            Context applicationContext2 = habitDetailsFragment.getBaseActivity().getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "baseActivity.applicationContext");
            Bundle arguments = habitDetailsFragment.getArguments();
            // reminder_id defaults to 0 when the arguments or the key are missing.
            long reminderId = arguments != null ? arguments.getLong("reminder_id", 0L) : 0L;
            // The reopened screen always uses the habit-builder feature's theme.
            int theme = FEATURES.HABIT_BUILDER_FEATURE.getTheme();
            Bundle bundle = new Bundle();
            // The bundle carries the reminder id, task id and notification id, so the reopened
            // screen gets the same ids as this one.
            bundle.putLong("reminder_id", reminderId);
            bundle.putLong("task_id", reminderTask.id);
            bundle.putInt("notif_id", notificationId);
            Intent intent = new Intent(applicationContext2, HabitDetailsSingleTaskActivity.class);
            intent.putExtra("theme_id", theme);
            intent.putExtra("fragment_id", 9);
            intent.putExtra("fragment_bundle", bundle);
            // An application context is never an Activity, so this flag is added on every call
            // from here.
            if (!(applicationContext2 instanceof Activity)) {
                // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
                intent.addFlags(268435456);
            }
            // FLAG_UPDATE_CURRENT
            PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
            NotificationUtil notificationUtil = habitDetailsFragment.notificatinUtil;
            if (notificationUtil == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificatinUtil");
                throw null;
            }
            // Title is the localized show-in-notification label, then " : ", then the task title.
            String title = habitDetailsFragment.getString(R.string.show_in_notification) + " : " + reminderTask.getTitle(habitDetailsFragment.getBaseActivity());
            String content = reminderTask.getDescription(habitDetailsFragment.getBaseActivity());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
            Notification notification = notificationUtil.buildNotification("Keep_Alive_Channel", title, content, pendingIntent, reminderTask.getIcon(), false, false);
            NotificationUtil notificationUtil2 = habitDetailsFragment.notificatinUtil;
            if (notificationUtil2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificatinUtil");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notification, "notification");
            // Since the request code and the notification id are the same, posting again for the
            // same task replaces the earlier notification and updates its intent.
            notificationUtil2.showNotification(notificationId, notification);
            // The screen closes only after the notification is shown; an exception above leaves it
            // open.
            TaskNotificationClickListener.this.fragment.dismissFromActivity();
            return kotlin.Unit.INSTANCE;
        }
    }
}
