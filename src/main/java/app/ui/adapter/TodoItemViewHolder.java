package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public final class TodoItemViewHolder extends RecyclerView.ViewHolder {
	public final ViewGroup contentParent;
	public final CheckBox checkbox;
	public final TextView heading;
	public final TextView reminderText;
	public final TextView subtaskText;

	public TodoItemViewHolder(View view) {
		super(view);
		View findViewById = view.findViewById(R.id.content_parent_cons_lay);
		contentParent = (ViewGroup) findViewById;
		View findViewById2 = view.findViewById(R.id.heading);
		heading = (TextView)findViewById2;
		View findViewById3 = view.findViewById(R.id.reminder_text);
		reminderText = (TextView)findViewById3;
		View findViewById4 = view.findViewById(R.id.subtask_tv);
		subtaskText = (TextView)findViewById4;
		// A missing id leaves its field null, and a view of another class under one of these ids
		// makes the cast throw ClassCastException.
		View checkbox = view.findViewById(R.id.checkbox);
		this.checkbox = (CheckBox) checkbox;
	}

	/** The names the todo adapter reads these views by. */
	public ViewGroup getRowView() { return contentParent; }
	/**
	 * Each getter returns the field set in the constructor, so every caller shares these same view
	 * instances.
	 */
	public CheckBox getCheckBox() { return checkbox; }
	public TextView getText() { return heading; }
	public TextView getTimeView() { return reminderText; }
	public TextView getSubItemsView() { return subtaskText; }
}
