/*
 * Binds notification rows in a RecyclerView list and handles what happens when one is opened. As
 * an item delegate it claims only NotificationTupleModel items through getViewType and builds
 * NotificationTupleViewHolder holders with a click listener. bindViewHolder fills the icon, texts,
 * timestamp and read counts, and stores the model as the row view's tag. onNotificationClicked
 * marks an unread entity read and reports it through updateListener. It then sends the
 * PendingIntent that NotificationService keeps for that notification key, or launches the source
 * app when there is none or sending fails.
 */
package app.notification.inbox;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsManager;
import app.alarm.data.NotificationEntity;
import app.image.Logger2;
import app.navigation2.IntentFactory;
import app.ui.base.ItemViewDelegate;
import app.base.CoroutineUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.features.phone_usage.NotificationService;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationInboxAdapter extends ItemViewDelegate {
    public final BaseActivity baseActivity;
    public final AnalyticsManager analytics;
    public final Function1<NotificationTupleModel, Unit> deleteListener;
    /**
     * Called with the row each time a click flips its entity from unread to read, so the owner can
     * persist the change.
     */
    public final Function1<NotificationTupleModel, Unit> updateListener;
    public final boolean hasDivider;

    public NotificationInboxAdapter(BaseActivity baseActivity, AnalyticsManager analytics, Function1<? super NotificationTupleModel, Unit> delListener, Function1<? super NotificationTupleModel, Unit> updateListener, boolean hasDivider) {
        // getViewType returns layoutRes as the type of every row it claims, so this layout id also
        // serves as the view-type key.
        super(R.layout.notification_inbox_tuple);

        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(delListener, "delListener");
        Intrinsics.checkNotNullParameter(updateListener, "updateListener");

        this.baseActivity = baseActivity;
        this.analytics = analytics;
        this.deleteListener = (Function1<NotificationTupleModel, Unit>) delListener;
        this.updateListener = (Function1<NotificationTupleModel, Unit>) updateListener;
        this.hasDivider = hasDivider;
    }

    /**
     * Logs "notif_show_all" before the null checks, so a null packageIds is still logged and then
     * throws before any screen is started.
     */
    public static final void openAllNotifications(NotificationInboxAdapter adapter, String packageIds) {
        adapter.analytics.logNotifAssistantEvent("notif_show_all");
        BaseActivity baseActivity = adapter.baseActivity;
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(packageIds, "packageIds");
        baseActivity.startActivity(IntentFactory.INSTANCE.createNotificationAssistantIntent(baseActivity, packageIds));
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");

        // Returning false reports that nothing was bound; both the holder and the model must be of
        // this delegate's own types.
        if (!(holder instanceof NotificationTupleViewHolder)) return false;
        if (!(model instanceof NotificationTupleModel)) return false;

        NotificationTupleModel notificationTupleModel = (NotificationTupleModel) model;
        NotificationTupleViewHolder holder1 = (NotificationTupleViewHolder) holder;
        // The divider lookup can be null when the row layout lacks that id, so it is only toggled
        // when it exists.
        if (holder1.divider != null) {
            androidx.core.view.ViewKt.setVisible(holder1.divider, notificationTupleModel.showDivider);
        }

        // Set on every bind because holders are recycled: the tag must always point at the row
        // currently shown.
        holder1.itemView.setTag(notificationTupleModel);

        //setting icon and text
        holder1.icon.setImageDrawable(notificationTupleModel.app.getIcon());

        TextView heading = holder1.title;
        Intrinsics.checkNotNullExpressionValue(heading, "heading");
        heading.setText(notificationTupleModel.app.getName());

        TextView heading2 = holder1.subtitle;
        Intrinsics.checkNotNullExpressionValue(heading2, "heading2");
        heading2.setText(notificationTupleModel.title);

        TextView heading3 = holder1.detail;
        Intrinsics.checkNotNullExpressionValue(heading3, "heading3");
        heading3.setText(notificationTupleModel.text);

        TextView timeStampView = holder1.timestamp;
        Intrinsics.checkNotNullExpressionValue(timeStampView, "timeStampTV");
        timeStampView.setText(notificationTupleModel.timeStamp);

        int readReceiptImg = R.drawable.ic_double_tick_black_12dp;
        int receiptImg = R.drawable.ic_single_tick_black_12dp;
        // Example: totalNotifCount 3 and readCount 1 show "3" and "1" with a single tick because 1
        // < 3; with readCount 3 the tick becomes double. A lone notification shows no count, a
        // double tick only if read, and hides countView with INVISIBLE so the row keeps its space.
        if (notificationTupleModel.totalNotifCount > 1) {
            TextView countText = holder1.countView;
            Intrinsics.checkNotNullExpressionValue(countText, "holder.countTV");
            countText.setText(String.valueOf(notificationTupleModel.totalNotifCount));
            TextView readCountText = holder1.readCountView;
            Intrinsics.checkNotNullExpressionValue(readCountText, "holder.readCountTV");
            readCountText.setText(String.valueOf(notificationTupleModel.readCount));
            // Sets only the left drawable; 0 in the other slots means no drawable there.
            holder1.readCountView.setCompoundDrawablesWithIntrinsicBounds(notificationTupleModel.readCount < notificationTupleModel.totalNotifCount ? receiptImg : readReceiptImg, 0, 0, 0);
            TextView countLabel = holder1.countView;
            Intrinsics.checkNotNullExpressionValue(countLabel, "holder.countTV");
            countLabel.setVisibility(View.VISIBLE);
        } else {
            TextView readCountLabel = holder1.readCountView;
            Intrinsics.checkNotNullExpressionValue(readCountLabel, "holder.readCountTV");
            readCountLabel.setText("");
            // Passing 0 removes the left drawable, so an unread single notification shows no tick
            // at all.
            holder1.readCountView.setCompoundDrawablesWithIntrinsicBounds(notificationTupleModel.isRead ? readReceiptImg : 0, 0, 0, 0);
            TextView countLabel = holder1.countView;
            Intrinsics.checkNotNullExpressionValue(countLabel, "holder.countTV");
            countLabel.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView.ViewHolder createViewHolder = new NotificationTupleViewHolder(view);

        // Set once per created holder, not on every bind; the row that is current at click time is
        // reachable through the tag that bindViewHolder refreshes.
        view.setOnClickListener(new ItemClickListener(this));
        return createViewHolder;
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // A null result leaves other models to the other delegates in the list.
        return (model instanceof NotificationTupleModel) ? Integer.valueOf(layoutRes) : null;
    }

    public final void launchSourceApp(NotificationEntity entity) {
        // The package manager returns null when the package is not installed or has no launchable
        // activity; in that case the user gets a toast instead of a crash.
        Intent launchIntentForPackage = baseActivity.getPackageManager().getLaunchIntentForPackage(entity.getAppPackage());
        if (launchIntentForPackage != null) {
            baseActivity.startActivity(launchIntentForPackage);
        } else {
            CoroutineUtils.showToast(baseActivity, R.string.can_not_open_this_app);
        }
    }

    public final void onNotificationClicked(NotificationTupleModel notificationTupleModel) {
        analytics.logNotifAssistantEvent("notif_opened");
        // Only an unread entity is changed and reported, so repeated taps do not call
        // updateListener again; the entity is changed in place before the listener sees it.
        if (!notificationTupleModel.entity.isRead()) {
            notificationTupleModel.entity.setRead(true);
            updateListener.invoke(notificationTupleModel);
        }
        NotificationService.Companion companion = NotificationService.Companion;
        String notifId = notificationTupleModel.entity.getKey();
        Intrinsics.checkNotNullParameter(notifId, "notifId");
        // A null result means the service holds no intent for this key, and the code falls through
        // to launching the app.
        PendingIntent pendingIntent = NotificationService.pendingIntents.get(notifId);
        // Starts true and only a failed send clears it; when no intent exists the flag is not
        // consulted.
        boolean sent = true;
        if (pendingIntent != null) {
            try {
                pendingIntent.send();
            } catch (Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter("ExampleCoException", "tag");
                try {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "No Message In Exception";
                    }
                    if (Logger2.fileLoggingEnabled) {
                        try {
                            FileWriter fileWriter = Logger2.fileWriter;
                            if (fileWriter != null) {
                                // A line goes to the log file only when file logging is on and a
                                // writer is open; write errors are reported without stopping the
                                // fallback.
                                fileWriter.write(System.currentTimeMillis() + " ExampleCoException :: " + message + "\n");
                            }
                        } catch (Exception writeError) {
                            Logger2.logException(Logger2.INSTANCE, writeError, null, false, 6);
                        }
                    }
                    // Any error while logging is swallowed so the tap still ends in an app launch.
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception ignored) {
                }
                sent = false;
            }
            if (sent) {
                return;
            }
        }
        // Reached when there is no stored intent or its send failed.
        launchSourceApp(notificationTupleModel.entity);
    }

}
