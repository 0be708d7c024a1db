/*
 * Observer of the checklist screen's task list. On each emission it refreshes the heading's title
 * and icon from the view model's selected checklist, then submits the emitted list to the
 * fragment's FeatureAdapter.
 */
package app.checklist.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.alarm.data.TaskIconMapper;
import app.ui.adapter.FeatureAdapter;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.ChecklistModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class ChecklistObserver2<T> implements Observer {
    public final ChecklistTodoFragment fragment;

    public ChecklistObserver2(ChecklistTodoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        // The emitted object is cast unchecked, so observeChecklist must deliver a List.
        List tasks = (List) it;
        TextView textView = fragment.views.heading;
        ChecklistModel selectedChecklist = fragment.getViewModel().selectedChecklist;
        String title = selectedChecklist != null ? selectedChecklist.getName() : null;
        // A missing checklist or a null name shows the "checklist is missing" text instead.
        if (title == null) {
            title = fragment.getString(R.string.checklist_is_missing);
        }
        textView.setText(title);
        TextView textView2 = fragment.views.heading;
        ChecklistModel selectedChecklist2 = fragment.getViewModel().selectedChecklist;
        String name = selectedChecklist2 != null ? selectedChecklist2.getIcon() : null;
        if (name == null) {
            name = "";
        }
        int id = R.drawable.ic_tick_fill_black_24dp;
        // The icon is stored as a numeric string. For example, "3" maps through
        // TaskIconMapper.getTaskIcon(3), while null, empty or non-numeric text keeps the default
        // tick icon.
        Integer iconNumber = StringsKt.toIntOrNull(name);
        if (iconNumber != null) {
            id = TaskIconMapper.INSTANCE.getTaskIcon(iconNumber.intValue());
        }
        // The start drawable is the checklist icon and the end drawable is the overflow icon,
        // which hints that tapping the heading opens the menu.
        textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, R.drawable.ic_more_vert_secondary_24dp, 0);
        // getValue returns the adapter that onViewCreated already created and attached to the
        // RecyclerView.
        Lazy adapterLazy = fragment.adapter;
        ((FeatureAdapter) adapterLazy.getValue()).submitList(tasks);
    }
}
