/*
 * Builds the schedule section of the assistant settings. The constructor binds the header, clears
 * the row container and adds one rendered row per schedule in the model, each wired to the delete
 * and update callbacks. Tapping the header opens a time picker for a new schedule while fewer than
 * 8 exist, and deleting refuses to remove the last schedule. Each delete or update is followed by
 * a save coroutine on the activity's lifecycle scope, and updates are also logged to analytics.
 */
package app.notification.assistant;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.LinearLayout;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.ui.timer.ScheduleTupleRenderer;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ScheduleModel;
import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleSectionHolder extends SettingSectionHolder {
    public final AnalyticsManager analytics;
    public final NotificationAssistantModel assistantModel;
    public final BaseActivity baseActivity;
    /**
     * Draws the schedule rows into the inherited settingsParent container.
     */
    public final ScheduleTupleRenderer scheduleList;

    public ScheduleSectionHolder(NotificationAssistantModel notificationAssistantModel, BaseActivity baseActivity2, View view, AnalyticsManager analyticsManager) {
        super(view);
        Intrinsics.checkNotNullParameter(notificationAssistantModel, "assistantModel");
        Intrinsics.checkNotNullParameter(baseActivity2, "baseActivity");
        Intrinsics.checkNotNullParameter(view, "section");
        Intrinsics.checkNotNullParameter(analyticsManager, "analytics");
        this.assistantModel = notificationAssistantModel;
        this.baseActivity = baseActivity2;
        this.analytics = analyticsManager;
        LinearLayout linearLayout = this.settingsParent;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsParentLL");
        ScheduleTupleRenderer scheduleTupleRenderer = new ScheduleTupleRenderer(baseActivity2, linearLayout);
        this.scheduleList = scheduleTupleRenderer;
        bind(R.string.batch_notification_heading, R.string.batch_notification_heading_subheading, R.drawable.ic_add_in_ring_24dp, new AddScheduleAction());
        // The container is emptied before rows are added, so children left over from the layout do
        // not mix with schedule rows.
        this.settingsParent.removeAllViews();
        Iterator<ScheduleModel> it = notificationAssistantModel.schedules();
        while (it.hasNext()) {
            scheduleTupleRenderer.addSchedule(it.next(), new ScheduleDeleteRef(this), new ScheduleUpdateRef(this));
        }
    }

    /**
     * Removes the row view first, then the model entry, then launches the save. With one schedule
     * left, the delete is refused with a toast, so this path never empties the list. Example: at
     * size 1 only the toast shows; at size 3 the row goes and the model drops to 2.
     */
    public static final void deleteSchedule(ScheduleSectionHolder scheduleSectionHolder, View view, ScheduleModel scheduleModel) {
        if (scheduleSectionHolder.assistantModel.scheduleSize() == 1) {
            CoroutineUtils.showToast(scheduleSectionHolder.baseActivity, R.string.schedules_can_not_empty);
            return;
        }
        scheduleSectionHolder.settingsParent.removeView(view);
        scheduleSectionHolder.assistantModel.remove(scheduleModel);
        CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(scheduleSectionHolder.baseActivity), null, null, new ScheduleDeleteSaveCoroutine(scheduleSectionHolder, null), 3, null);
    }

    /**
     * Runs after a row's schedule has changed. It logs "schedule_updated" and saves through a
     * coroutine, without touching the rows.
     */
    public static final void onScheduleUpdated(ScheduleSectionHolder scheduleSectionHolder) {
        scheduleSectionHolder.analytics.logNotifAssistantEvent("schedule_updated");
        CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(scheduleSectionHolder.baseActivity), null, null, new ScheduleUpdateSaveCoroutine(scheduleSectionHolder, null), 3, null);
    }

    /** The names the schedule rows' callbacks use for {@link #onScheduleUpdated} and {@link #deleteSchedule}. */
    public static void notifyScheduleUpdated(ScheduleSectionHolder holder) { onScheduleUpdated(holder); }

    public static void removeSchedule(ScheduleSectionHolder holder, View view, ScheduleModel model) { deleteSchedule(holder, view, model); }

    /**
     * Header tap action; it is passed to bind, so it runs on a tap anywhere on the section root.
     */
    public final class AddScheduleAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public AddScheduleAction() {
            super(0);
        }

        @Override
        public kotlin.Unit invoke() {
            // At most 8 schedules can be added here; with 8 present, a toast shows and no picker
            // opens. The picker starts at 0:00 in 12-hour display (is24HourView false), and the
            // chosen time goes to ScheduleTimeSetListener.
            if (ScheduleSectionHolder.this.assistantModel.scheduleSize() < 8) {
                ScheduleSectionHolder scheduleSectionHolder = ScheduleSectionHolder.this;
                Objects.requireNonNull(scheduleSectionHolder);
                new TimePickerDialog(scheduleSectionHolder.baseActivity, new ScheduleTimeSetListener(scheduleSectionHolder), 0, 0, false).show();
            } else {
                CoroutineUtils.showToast(ScheduleSectionHolder.this.baseActivity, R.string.schedule_size_exceeded_limit);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
