package unnamed;

import android.view.View;

import app.reminder.create.ReminderTupleAdapter;
import app.reminder.create.ReminderTupleContentModel;
import app.reminder.create.ReminderTupleViewHolder;

/**
 * Clicks on a reminder_tuple row. Kind 0 is the row body: it hands the row's alarm to the tracker
 * listener. Kind 1 is the menu icon: it shows the row's action menu. The row's content is the
 * clicked view's tag, set on every bind.
 */
public final class TupleClickHandler implements View.OnClickListener {
    public final int kind;
    public final ReminderTupleViewHolder holder;
    public final ReminderTupleAdapter adapter;

    public TupleClickHandler(int kind, ReminderTupleViewHolder holder, ReminderTupleAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof ReminderTupleContentModel)) {
            return;
        }
        ReminderTupleContentModel content = (ReminderTupleContentModel) tag;
        if (this.kind == 0) {
            if (this.adapter.trackerListener != null) {
                this.adapter.trackerListener.invoke(content.alarmEntity);
            }
        } else {
            ReminderTupleAdapter.showMenu(this.adapter, content);
        }
    }
}
