package app.ui.adapter;

import android.app.TimePickerDialog;
import android.view.ContextThemeWrapper;

import app.dialog.ConfirmationDialogFragment;
import app.dialog.ChecklistDialog;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ScheduleModel;
import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the action picked from a todo's menu.
 */
public final class TodoMenuClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
	public final TodoItemViewHolder holder;
	public final TodoContentModel model;
	public final TodoItemViewHolder copyHolder;
	public final TodoAdapter adapter;

	public TodoMenuClickHandler(TodoAdapter adapter, TodoItemViewHolder holder, TodoContentModel model, TodoItemViewHolder copyHolder) {
		super(1);
		this.adapter = adapter;
		this.holder = holder;
		this.model = model;
		this.copyHolder = copyHolder;
	}

	@Override
	public Unit invoke(Integer mid) {
		switch (mid) {
			case in.goodapp.productivity.R.id.action_add_reminder: {
				ScheduleModel reminder = this.model.getReminder();
				// With no reminder yet, the picker starts at the current time taken from
				// Calendar.getInstance(); an existing reminder supplies its own hour and minute.
				if (reminder == null) {
					ScheduleModel.ScheduleFactory companion = ScheduleModel.Companion;
					Calendar instance = Calendar.getInstance();
					reminder = companion.fromCalendar(instance);
				}
				BaseActivity activity = this.adapter.activity;
				// The dialog uses the activity's dialog theme and a 12-hour clock, since
				// is24HourView is false; ScheduleTimeSetListener receives the chosen time.
				new TimePickerDialog(new ContextThemeWrapper(activity, activity.getDialogTheme()),
						new ScheduleTimeSetListener(this.adapter, reminder, this.model, this.copyHolder),
						reminder.getHour(), reminder.getMinute(), false).show();
				break;
			}
			case in.goodapp.productivity.R.id.action_delete: {
				ConfirmationDialogFragment.Companion.show(this.adapter.activity,
						in.goodapp.productivity.R.string.sure_you_want_to_delete, false,
						new DeleteTodoAction(this.adapter, this.copyHolder, this.model));
				break;
			}
			case in.goodapp.productivity.R.id.action_delete_reminder: {
				this.model.setReminder(null);
				this.model.setReminderTimeMilis(0L);
				if (this.adapter.feature != FEATURES.ROUTINE_FEATURE) {
					this.model.setDays(0);
				}
				// Rebinding before notifying keeps the row in step with the cleared reminder by
				// the time listeners see the model.
				this.adapter.bindContent(this.copyHolder, this.model);
				this.adapter.updateListener.invoke(this.model);
				break;
			}
			case in.goodapp.productivity.R.id.action_edit: {
				// 640 is the mask of the parameters left to their defaults
				ChecklistDialog.show(ChecklistDialog.Companion, this.adapter.activity,
						this.adapter.feature.getTheme(), in.goodapp.productivity.R.string.edit, 0,
						in.goodapp.productivity.R.string.save, 1, this.model.getText(), 0,
						new TodoTextCallback(this.adapter, this.model, this.holder), null, 640);
				break;
			}
			case in.goodapp.productivity.R.id.action_subtask: {
				TodoAdapter.showSubTodos(this.adapter, this.copyHolder, this.model);
				break;
			}
			default:
				break;
		}
		return Unit.INSTANCE;
	}
}
