package app.reminder.create;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.ui.base.ItemViewDelegate;
import app.ui.binding.ReminderTupleBinding;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;

import unnamed.TupleClickHandler;

/**
 * Delegate that binds ReminderTupleContentModel items into reminder_tuple rows. The row body, the
 * menu icon and the on/off switch send user actions to the listeners held here.
 */
public final class ReminderTupleAdapter extends ItemViewDelegate {

    public final r1.p.a.l<AlarmEntity, r1.k> trackerListener;
    public final r1.p.a.l<AlarmEntity, r1.k> editListener;
    public final r1.p.a.l<AlarmEntity, r1.k> deleteListener;
    public final r1.p.a.l<ReminderTupleContentModel, r1.k> dashboardListener;
    public final BaseActivity activity;

    public ReminderTupleAdapter(BaseActivity baseActivity, int layoutRes, r1.p.a.l<? super AlarmEntity, r1.k> trackerListener, r1.p.a.l<? super AlarmEntity, r1.k> editListener, r1.p.a.l<? super ReminderTupleContentModel, r1.k> dashboardListener, r1.p.a.l<? super AlarmEntity, r1.k> deleteListener) {
        super(R.layout.reminder_tuple);
        r1.p.b.j.e(baseActivity, "baseActivity");
        r1.p.b.j.e(editListener, "editListener");
        r1.p.b.j.e(dashboardListener, "showDashboardListener");
        r1.p.b.j.e(deleteListener, "deleteListener");
        this.activity = baseActivity;
        this.trackerListener = (r1.p.a.l<AlarmEntity, r1.k>) trackerListener;
        this.editListener = (r1.p.a.l<AlarmEntity, r1.k>) editListener;
        this.dashboardListener = (r1.p.a.l<ReminderTupleContentModel, r1.k>) dashboardListener;
        this.deleteListener = (r1.p.a.l<AlarmEntity, r1.k>) deleteListener;
    }

    /**
     * Tracker and Edit are always offered. Delete is appended afterwards, so the list must accept
     * add. The id of the chosen item goes to a MenuClickHandler for this content.
     */
    public static final void showMenu(ReminderTupleAdapter adapter, ReminderTupleContentModel content) {
        BaseActivity activity = adapter.activity;
        AlarmEntity alarmEntity = content.alarmEntity;
        List list = r1.l.f.q(new ActionItem[]{new ActionItem(R.string.tracker,
                R.drawable.ic_calendar_cross_white_filled_24dp, R.id.action_dashboard, null, null, 24),
                new ActionItem(R.string.edit, R.drawable.ic_edit_themed_24dp, R.id.action_edit, null, null, 24)});
        // Delete is offered only when flag 1 is not set on the alarm
        if (!CoroutineUtils.hasFlag(alarmEntity.flags, 1)) {
            list.add(new ActionItem(R.string.delete, R.drawable.ic_delete_themed_24dp, R.id.action_delete, null,
                    null, 24));
        }
        CoroutineUtils.showActionMenu(activity, list, new MenuClickHandler(adapter, content));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        r1.p.b.j.e(view, "view");
        final ReminderTupleViewHolder reminderTupleViewHolder = new ReminderTupleViewHolder(view);
        // Both views use the same handler class. The first argument tells them apart: 0 for the
        // row body, 1 for the menu icon.
        reminderTupleViewHolder.binding.contentParentConsLay.setOnClickListener(new TupleClickHandler(0, reminderTupleViewHolder, this));
        reminderTupleViewHolder.binding.menu.setOnClickListener(new TupleClickHandler(1, reminderTupleViewHolder, this));
        return reminderTupleViewHolder;
    }

    @Override
    public Integer getViewType(Object model) {
        r1.p.b.j.e(model, "model");
        if (model instanceof ReminderTupleContentModel) {
            return layoutRes;
        } else {
            return null;
        }
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        r1.p.b.j.e(holder, "holder");
        r1.p.b.j.e(model, "model");
        // A holder or model of another type is left untouched, and false reports that nothing was
        // bound.
        if (holder instanceof ReminderTupleViewHolder && model instanceof ReminderTupleContentModel) {
            final ReminderTupleViewHolder reminderTupleViewHolder = (ReminderTupleViewHolder) holder;
            final ReminderTupleContentModel content = (ReminderTupleContentModel) model;
            final ReminderTupleBinding binding = reminderTupleViewHolder.binding;
            binding.icon.setImageResource(content.task.getIconRes());
            binding.illus.setImageResource(content.task.getIllustrationRes());
            binding.heading.setText(content.task.getHeading(this.activity));
            final TextView frequency = binding.frequency;
            r1.p.b.j.d(frequency, "frequency");
            frequency.setText(content.frequency);
            final TextView preferredTime = binding.preferredTime;
            r1.p.b.j.d(preferredTime, "preferredTime");
            preferredTime.setText(content.preferredTime);
            final ImageView menu = binding.menu;
            r1.p.b.j.d(menu, "menu");
            // The tags are set again on every bind, so a recycled row never keeps the content of
            // the item it showed before.
            menu.setTag(content);
            binding.category.setText(content.task.getCategory().name);
            final SwitchCompat onOffSwitch = binding.onOffSwitch;
            // The old listener must be removed before setChecked. Otherwise setting a recycled
            // row's switch would fire the previous item's SwitchListener.
            onOffSwitch.setOnCheckedChangeListener(null);
            final SwitchCompat onOffSwitch2 = binding.onOffSwitch;
            r1.p.b.j.d(onOffSwitch2, "onOffSwitch");
            onOffSwitch2.setChecked(content.alarmEntity.isOn);
            // A new listener on each bind ties the switch to this row's content.
            binding.onOffSwitch.setOnCheckedChangeListener(new SwitchListener(binding, content, this));
            final TextView label = binding.streakTv;
            r1.p.b.j.d(label, "streakTv");
            boolean areEqual;
            // The streak label is shown (0, VISIBLE) only when dueOn is non-empty, and is GONE (8)
            // otherwise. When hidden, its old text is left as it was.
            if (content.dueOn.length() > 0) {
                areEqual = true;
            } else {
                areEqual = false;
            }
            if (areEqual) {
                final TextView streakTv = binding.streakTv;
                r1.p.b.j.d(streakTv, "streakTv");
                streakTv.setText(content.dueOn);
            }
            int visibility;
            if (areEqual) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            label.setVisibility(visibility);
            final ViewGroup container = binding.contentParentConsLay;
            r1.p.b.j.d(container, "contentParentConsLay");
            container.setTag(content);
            return true;
        }
        return false;
    }
}
