/*
 * Manages the exact-time section for one alarm entity, keeping its exactTimingAlarms list in step
 * with the rows in settingsParent. The constructor renders a row for each stored time, and
 * addSchedule stores a new time and renders a row. The delete callback removes both the time and
 * its row. The header's add action opens a time picker, whose listener applies the one-time limit
 * again.
 */
package app.reminder.create;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.LinearLayout;

import app.alarm.data.AlarmEntity;
import app.alarm.data.RepeatMode;
import app.base.CoroutineUtils;
import app.notification.assistant.SettingSectionHolder;
import app.ui.timer.ScheduleTupleRenderer;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ScheduleModel;

import java.util.Iterator;
import java.util.Objects;

public final class ScheduleViewHolder extends SettingSectionHolder {

    public final BaseActivity activity;

    /**
     * Shared with the dialog: adds and deletes here change its exactTimingAlarms list in place.
     */
    public final AlarmEntity entity;

    public final ScheduleTupleRenderer scheduleAdapter;

    public ScheduleViewHolder(BaseActivity activity, AlarmEntity entity, View view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "baseActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "alarmEntity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.entity = entity;
        // settingsParent comes from the base class, so the renderer can only be built after
        // super(view).
        LinearLayout linearLayout = this.settingsParent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsParentLL");
        this.scheduleAdapter = new ScheduleTupleRenderer(activity, linearLayout);
        setupHeader(R.string.exact_time, R.string.reminder_exact_time_desription, R.drawable.ic_add_in_ring_24dp, new ExactTimeAction());
        // Each stored time is already in the list, so addSchedule's contains check skips the add
        // and only renders a row. Because nothing is added, the list does not change during
        // iteration, which would otherwise throw ConcurrentModificationException.
        Iterator it = entity.exactTimingAlarms.iterator();
        while (it.hasNext()) {
            addSchedule((ScheduleModel) it.next());
        }
        // Visibility is applied after the rows exist, based on the entity's current flags.
        updateVisibility();
    }

    public static final void showTimePicker(ScheduleViewHolder scheduleViewHolder) {
        Objects.requireNonNull(scheduleViewHolder);
        // Opens the picker at 00:00 in 12-hour mode. The chosen time goes to ScheduleTimeListener.
        new TimePickerDialog(scheduleViewHolder.activity, new ScheduleTimeListener(scheduleViewHolder), 0, 0, false).show();
    }

    public final void addSchedule(ScheduleModel scheduleModel) {
        // A time equal to one already stored is not added to the list again, but a row is still
        // rendered for it.
        if (!this.entity.exactTimingAlarms.contains(scheduleModel)) {
            this.entity.exactTimingAlarms.add(scheduleModel);
        }
        this.scheduleAdapter.addSchedule(scheduleModel, new DeleteScheduleReference(this), new UpdateScheduleReference(this));
    }

    public final void updateVisibility() {
        boolean z = true;
        // Visible only when the alarm is exact and repeats by DAYS. For example, isExact true with
        // DAYS gives VISIBLE (0), while isExact false or any other mode gives GONE (8).
        if (!this.entity.isExact || this.entity.repeatMode != RepeatMode.DAYS) {
            z = false;
        }
        this.root.setVisibility(z ? 0 : 8);
    }

    final class ExactTimeAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        ExactTimeAction() {
            super(0);
        }

        @Override
        public kotlin.Unit invoke() {
            // Modes other than DAYS allow a single time: with one stored time the toast shows and
            // no picker opens. DAYS always opens the picker.
            if (ScheduleViewHolder.this.entity.repeatMode != RepeatMode.DAYS) {
                if (!ScheduleViewHolder.this.entity.exactTimingAlarms.isEmpty()) {
                    CoroutineUtils.showToast(ScheduleViewHolder.this.activity, R.string.only_one_time_is_allowed);
                } else {
                    ScheduleViewHolder.showTimePicker(ScheduleViewHolder.this);
                }
            } else {
                ScheduleViewHolder.showTimePicker(ScheduleViewHolder.this);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    // Removes the schedule from the entity and its row from the section.
    static final class DeleteScheduleReference extends app.base.FunctionReferenceLambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<View, ScheduleModel, kotlin.Unit> {
        DeleteScheduleReference(ScheduleViewHolder holder) {
            super(2, holder, ScheduleViewHolder.class, "onDelete",
                    "onDelete(Landroid/view/View;Lin/velmevia/besuccessful/model/ScheduleModel;)V", 0);
        }

        @Override
        public kotlin.Unit invoke(View view, ScheduleModel model) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p1");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "p2");
            ScheduleViewHolder receiver = (ScheduleViewHolder) this.receiver;
            // remove drops the first entry equal to the model. The row passed in is then taken out
            // of settingsParent.
            receiver.entity.exactTimingAlarms.remove(model);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            receiver.settingsParent.removeView(view);
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class UpdateScheduleReference extends app.base.FunctionReferenceLambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        UpdateScheduleReference(ScheduleViewHolder holder) {
            super(0, holder, ScheduleViewHolder.class, "onUpdate", "onUpdate()V", 0);
        }

        @Override
        public kotlin.Unit invoke() {
            Objects.requireNonNull((ScheduleViewHolder) this.receiver);
            return kotlin.Unit.INSTANCE;
        }
    }
}
