/*
 * Shows one reminder card per ReminderTupleContentModel in a RecyclerView and routes the card's
 * interactions to callbacks supplied by the caller. createViewHolder builds the holder and
 * attaches click handlers once per holder. bindViewHolder fills the card from the model each time
 * the row is reused and tags views with that model. showMenu builds the action menu, whose
 * selection MenuClickHandler turns into a dashboard, edit or delete callback. The on/off switch is
 * wired through SwitchListener, and the activity is kept for text lookup, the menu and the
 * confirmation dialog.
 */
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
import app.ui.binding.CardItemBinding;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;

import unnamed.TupleClickHandler;

public final class ReminderTupleAdapter extends ItemViewDelegate {

    public final kotlin.jvm.functions.Function1<AlarmEntity, kotlin.Unit> trackerListener;
    /**
     * editListener, deleteListener and dashboardListener are read at click time by
     * MenuClickHandler and DeleteConfirmAction, so they must not be null; the constructor checks
     * them.
     */
    public final kotlin.jvm.functions.Function1<AlarmEntity, kotlin.Unit> editListener;
    public final kotlin.jvm.functions.Function1<AlarmEntity, kotlin.Unit> deleteListener;
    public final kotlin.jvm.functions.Function1<ReminderTupleContentModel, kotlin.Unit> dashboardListener;
    /**
     * The host activity: it is the context for the heading text and hosts both the action menu and
     * the delete confirmation dialog.
     */
    public final BaseActivity activity;

    public ReminderTupleAdapter(BaseActivity baseActivity, int layoutRes, kotlin.jvm.functions.Function1<? super AlarmEntity, kotlin.Unit> trackerListener, kotlin.jvm.functions.Function1<? super AlarmEntity, kotlin.Unit> editListener, kotlin.jvm.functions.Function1<? super ReminderTupleContentModel, kotlin.Unit> dashboardListener, kotlin.jvm.functions.Function1<? super AlarmEntity, kotlin.Unit> deleteListener) {
        // The layout passed up here is reminder_tuple; getViewType returns the inherited layoutRes
        // for this delegate's models.
        super(R.layout.reminder_tuple);
        // Fails fast with Kotlin's null-parameter exception when the activity or the edit,
        // dashboard or delete callback is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editListener, "editListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardListener, "showDashboardListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");
        this.activity = baseActivity;
        this.trackerListener = (kotlin.jvm.functions.Function1<AlarmEntity, kotlin.Unit>) trackerListener;
        this.editListener = (kotlin.jvm.functions.Function1<AlarmEntity, kotlin.Unit>) editListener;
        this.dashboardListener = (kotlin.jvm.functions.Function1<ReminderTupleContentModel, kotlin.Unit>) dashboardListener;
        this.deleteListener = (kotlin.jvm.functions.Function1<AlarmEntity, kotlin.Unit>) deleteListener;
    }

    /**
     * Tracker and edit always come first, in that order, and delete is appended last when allowed;
     * the chosen item's id then goes to a MenuClickHandler bound to this same content.
     */
    public static final void showMenu(ReminderTupleAdapter adapter, ReminderTupleContentModel content) {
        BaseActivity activity = adapter.activity;
        AlarmEntity alarmEntity = content.alarmEntity;
        // mutableListOf gives a list that can still grow, which the conditional add of the delete
        // item needs.
        List list = kotlin.collections.CollectionsKt.mutableListOf(new ActionItem[]{new ActionItem(R.string.tracker,
                R.drawable.ic_calendar_cross_white_filled_24dp, R.id.action_dashboard, null, null, 24),
                new ActionItem(R.string.edit, R.drawable.ic_edit_themed_24dp, R.id.action_edit, null, null, 24)});
        // Delete is offered only when flag 1 is not set on the alarm
        if (!CoroutineUtils.hasFlag(alarmEntity.flags, 1)) {
            list.add(new ActionItem(R.string.delete, R.drawable.ic_delete_themed_24dp, R.id.action_delete, null,
                    null, 24));
        }
        CoroutineUtils.showActionMenu(activity, list, new MenuClickHandler(adapter, content));
    }

    /**
     * The card body and the menu icon each get a TupleClickHandler built from the holder and this
     * adapter, told apart by the first argument, 0 or 1. They are made once while holders are
     * reused, so nothing item-specific is captured here; bindViewHolder tags the views with the
     * current model instead.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        final ReminderTupleViewHolder reminderTupleViewHolder = new ReminderTupleViewHolder(view);
        reminderTupleViewHolder.binding.contentParentConsLay.setOnClickListener(new TupleClickHandler(0, reminderTupleViewHolder, this));
        reminderTupleViewHolder.binding.menu.setOnClickListener(new TupleClickHandler(1, reminderTupleViewHolder, this));
        return reminderTupleViewHolder;
    }

    /**
     * Only ReminderTupleContentModel rows belong to this delegate; for them the layout id doubles
     * as the view type, and any other model yields null.
     */
    @Override
    public Integer getViewType(Object model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof ReminderTupleContentModel) {
            return layoutRes;
        } else {
            return null;
        }
    }

    /**
     * Returns false without touching the views unless both the holder and the model are of this
     * delegate's types; otherwise it overwrites every field of the card, since a recycled holder
     * still shows the previous item's values.
     */
    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        if (holder instanceof ReminderTupleViewHolder && model instanceof ReminderTupleContentModel) {
            final ReminderTupleViewHolder reminderTupleViewHolder = (ReminderTupleViewHolder) holder;
            final ReminderTupleContentModel content = (ReminderTupleContentModel) model;
            final CardItemBinding binding = reminderTupleViewHolder.binding;
            binding.icon.setImageResource(content.task.getIconRes());
            binding.illus.setImageResource(content.task.getIllustrationRes());
            binding.heading.setText(content.task.getHeading(this.activity));
            final TextView frequency = binding.frequency;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frequency, "frequency");
            frequency.setText(content.frequency);
            final TextView preferredTime = binding.preferredTime;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferredTime, "preferredTime");
            preferredTime.setText(content.preferredTime);
            final ImageView menu = binding.menu;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menu, "menu");
            // The menu view carries the current model in its tag, replaced on every bind so a
            // reused view never points at an old item.
            menu.setTag(content);
            // Shows the category enum constant's declared name as is.
            binding.category.setText(content.task.getCategory().name());
            final SwitchCompat onOffSwitch = binding.onOffSwitch;
            // The old listener is removed before setChecked, because setChecked fires the
            // checked-change listener; without this, binding a recycled row would run the previous
            // item's SwitchListener and could toggle that alarm.
            onOffSwitch.setOnCheckedChangeListener(null);
            final SwitchCompat onOffSwitch2 = binding.onOffSwitch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(onOffSwitch2, "onOffSwitch");
            onOffSwitch2.setChecked(content.alarmEntity.isOn);
            // The new SwitchListener is attached only after the state is set, so it reacts to user
            // toggles and not to this bind.
            binding.onOffSwitch.setOnCheckedChangeListener(new SwitchListener(binding, content, this));
            final TextView label = binding.streakTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "streakTv");
            boolean areEqual;
            // A non-empty dueOn is shown in streakTv and an empty one hides the view. For example,
            // dueOn "" has length 0, so areEqual is false, the text is left untouched and
            // visibility becomes 8.
            if (content.dueOn.length() > 0) {
                areEqual = true;
            } else {
                areEqual = false;
            }
            if (areEqual) {
                final TextView streakTv = binding.streakTv;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(streakTv, "streakTv");
                streakTv.setText(content.dueOn);
            }
            int visibility;
            if (areEqual) {
                // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the view's space in the
                // layout.
                visibility = 0;
            } else {
                visibility = 8;
            }
            label.setVisibility(visibility);
            final ViewGroup container = binding.contentParentConsLay;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "contentParentConsLay");
            // The card body also gets the model as its tag, refreshed on each bind like the
            // menu's.
            container.setTag(content);
            return true;
        }
        return false;
    }
}
