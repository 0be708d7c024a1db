/*
 * Binds task tuple rows for a list: each ComponentTaskTupleContentModel is drawn into a
 * TaskGroupViewHolder, and the model is stored as the row view's tag. The row's action-menu
 * listener is attached once when the holder is created and reads that tag at click time, so it
 * acts on whatever model was bound last. Menu choices are routed to the edit, delete and start
 * listeners passed to the constructor, with delete and mark-done going through dialogs first.
 * Tapping the row itself opens the task using listId.
 */
package app.alnenix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;
import java.util.Objects;

import app.alarm.data.MoneyEntry;
import app.alarm.data.ReminderTask;
import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.dialog.ConfirmationDialogFragment;
import app.model.ComponentTaskTupleContentModel;
import app.navigation2.ActivityNavigator;
import app.ui.adapter.ComponentController;

public final class TaskTupleAdapter extends ComponentController<TaskGroupViewHolder, ComponentTaskTupleContentModel> {
    /**
     * List identifier forwarded to ActivityNavigator when a row is tapped.
     */
    public final int listId;

    public final kotlin.jvm.functions.Function1<MoneyEntry, kotlin.Unit> onDoneEntry;
    /**
     * Edit, delete and start callbacks receive the ReminderTask from the tapped row's model;
     * delete runs only from the confirmation dialog's callback.
     */
    public final kotlin.jvm.functions.Function1<ReminderTask, kotlin.Unit> onEdit;
    public final kotlin.jvm.functions.Function1<ReminderTask, kotlin.Unit> onDelete;
    public final kotlin.jvm.functions.Function1<ReminderTask, kotlin.Unit> onStartTask;


    public TaskTupleAdapter(BaseActivity activity, int listId,
                            kotlin.jvm.functions.Function1<? super MoneyEntry, kotlin.Unit> doneEntryListener,
                            kotlin.jvm.functions.Function1<? super ReminderTask, kotlin.Unit> editListener,
                            kotlin.jvm.functions.Function1<? super ReminderTask, kotlin.Unit> deleteListener,
                            kotlin.jvm.functions.Function1<? super ReminderTask, kotlin.Unit> startTaskListener) {
        super(activity, R.layout.component_task_tuple);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doneEntryListener, "doneEntryListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editListener, "editListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startTaskListener, "startTaskListener");
        this.listId = listId;
        // The casts narrow the wildcard types so the fields can be invoked with a MoneyEntry or
        // ReminderTask; a listener declared for a supertype still accepts those arguments.
        onDoneEntry = (kotlin.jvm.functions.Function1<MoneyEntry, kotlin.Unit>) doneEntryListener;
        onEdit = (kotlin.jvm.functions.Function1<ReminderTask, kotlin.Unit>) editListener;
        onDelete = (kotlin.jvm.functions.Function1<ReminderTask, kotlin.Unit>) deleteListener;
        onStartTask = (kotlin.jvm.functions.Function1<ReminderTask, kotlin.Unit>) startTaskListener;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "model");
        // Returns false for any other holder or model type, so this controller leaves that pair
        // unbound.
        if (!(viewHolder instanceof TaskGroupViewHolder && obj instanceof ComponentTaskTupleContentModel)) {
            return false;
        }
        final ComponentTaskTupleContentModel content = (ComponentTaskTupleContentModel) obj;
        TaskGroupViewHolder holder = (TaskGroupViewHolder) viewHolder;
        bindComponent(holder, content);
        View itemView = holder.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Holders are recycled, so the tag is overwritten on every bind; the menu listener from
        // createViewHolder relies on it to find the current model.
        itemView.setTag(content);

        ComponentTaskTupleContentModel model = content;
        TextView textView = holder.subheading;
        // An empty subheading hides the view instead of showing blank text, and text is only set
        // when there is some, so a hidden view may keep an earlier row's text. For example ""
        // gives visibility 8 (GONE), while "Daily" sets the text Daily and visibility 0.
        boolean z = model.getSubheadingStr().length() > 0;
        if (z) {
            holder.subheading.setText(model.getSubheadingStr());
        }
        textView.setVisibility(z ? 0 : 8);

        ImageView imageView = holder.alphaIcon;
        // The view type doubles as a drawable resource id; 0 means no icon, so the image stays
        // hidden.
        boolean z2 = model.getViewType() != 0;
        if (z2) {
            imageView.setImageResource(model.getViewType());
        }
        imageView.setVisibility(z2 ? 0 : 8);

        View view = holder.lastDidText;
        // Same rule for the last-done line: shown only for a non-empty lastDidStr.
        boolean z3 = model.lastDidStr.length() > 0;
        if (z3) {
            holder.lastDidText.setText(model.lastDidStr);
        }
        view.setVisibility(z3 ? 0 : 8);

        // A new listener is set on each bind so it captures this row's content and passes listId
        // and the task's id to ActivityNavigator.openTask.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                ActivityNavigator.openTask$default(ActivityNavigator.INSTANCE, getActivity(), listId, 0L, content.task.id, 0,
                        false, 48);
            }
        });
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        final TaskGroupViewHolder viewHolder = new TaskGroupViewHolder(view);

        // Attached once per holder, this listener captures no model; it reads the view's tag when
        // clicked and does nothing if the tag is missing or of another type.
        viewHolder.actionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                Object tag = view.getTag();
                if (!(tag instanceof ComponentTaskTupleContentModel)) {
                    tag = null;
                }
                final ComponentTaskTupleContentModel componentTaskTupleContentModel = (ComponentTaskTupleContentModel) tag;
                if (componentTaskTupleContentModel != null) {
                    final TaskTupleAdapter taskTupleAdapter = TaskTupleAdapter.this;
                    final ReminderTask task = componentTaskTupleContentModel.task;
                    BaseActivity baseActivity = taskTupleAdapter.getActivity();
                    // Mark done is appended after the shared base items, while start task is
                    // inserted at index 0 so it appears first.
                    List<ActionItem> createActionList = CoroutineUtils.createActionList();
                    createActionList.add(new ActionItem(R.string.mark_done, R.drawable.ic_tick_fill_black_24dp, R.id.action_done_undone,
                            null, null, 24));
                    createActionList.add(0, new ActionItem(R.string.start_task,
                            R.drawable.ic_play_circle_filled_black_24dp, R.id.action_play, null, null, 24));
                    CoroutineUtils.showActionSheet(baseActivity, createActionList, new kotlin.jvm.functions.Function1<Integer, kotlin.Unit>() {

                        @Override
                        public kotlin.Unit invoke(Integer obj) {
                            kotlin.Unit result;
                            int intValue = ((Number) obj).intValue();
                            // Delete goes through the shared confirmation dialog, and onDelete is
                            // called only from the callback handed to it.
                            if (intValue == R.id.action_delete) {
                                final TaskTupleAdapter taskTupleAdapter2 = taskTupleAdapter;
                                final ReminderTask reminderTask = task;
                                Objects.requireNonNull(taskTupleAdapter2);
                                ConfirmationDialogFragment.companion.show(taskTupleAdapter2.getActivity(), R.string.sure_you_want_to_delete, false, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                                    @Override
                                    public kotlin.Unit invoke() {
                                        taskTupleAdapter2.onDelete.invoke(reminderTask);
                                        return kotlin.Unit.INSTANCE;
                                    }
                                });
                                result = kotlin.Unit.INSTANCE;
                            } else {
                                if (intValue == R.id.action_done_undone) {
                                    TaskTupleAdapter taskTupleAdapter3 = taskTupleAdapter;
                                    ReminderTask reminderTask2 = task;
                                    Objects.requireNonNull(taskTupleAdapter3);
                                    // Mark done uses this package's own
                                    // ConfirmationDialogFragment, passing the task's describe text
                                    // and handing the adapter and task to MarkDoneCallback.
                                    app.alnenix.ConfirmationDialogFragment.Companion companion = app.alnenix.ConfirmationDialogFragment.Companion;
                                    BaseActivity activity = taskTupleAdapter3.getActivity();
                                    companion.show(activity, reminderTask2.describe(activity), null,
                                            new MarkDoneCallback(taskTupleAdapter3, reminderTask2));
                                    result = kotlin.Unit.INSTANCE;
                                } else {
                                    // Edit and start call their listeners directly without a
                                    // dialog; any other id returns Unit with no effect.
                                    result = kotlin.Unit.INSTANCE;
                                    if (intValue != R.id.action_edit) {
                                        if (intValue == R.id.action_play) {
                                            taskTupleAdapter.onStartTask.invoke(task);
                                        }
                                    } else {
                                        taskTupleAdapter.onEdit.invoke(task);
                                    }
                                }
                            }
                            return result;
                        }
                    });
                }
            }
        });
        return viewHolder;
    }

    @Override
    public Integer getViewType(Object obj) {
        // Only tuple models map to layoutRes; null means this controller does not handle the
        // model.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "model");
        if (obj instanceof ComponentTaskTupleContentModel) {
            return Integer.valueOf(layoutRes);
        }
        return null;
    }
}
