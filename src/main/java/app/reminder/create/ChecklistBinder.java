package app.reminder.create;

import android.widget.TextView;

import app.ui.binding.SettingsBinding;

import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.ui.reminder.ReminderMetaData;

/**
 * Handles a picked checklist: it is stored on the reminder first, then its name is shown.
 */
public final class ChecklistBinder extends r1.p.b.k implements r1.p.a.l<ChecklistModel, r1.k> {

    public final CreateReminderDialog fragment;

    public final ReminderMetaData reminder;

    public ChecklistBinder(CreateReminderDialog fragment, ReminderMetaData reminder) {
        super(1);
        this.fragment = fragment;
        this.reminder = reminder;
    }

    @Override
    public r1.k invoke(ChecklistModel it) {
        r1.p.b.j.e(it, "it");
        this.reminder.setChecklistModel(it);
        SettingsBinding views = this.fragment.views;
        // If views is unset, this ends in an exception after the checklist has already been stored
        // on the reminder.
        if (views == null) {
            r1.p.b.j.k("views");
            throw null;
        }
        TextView checklistTv = views.checklistTv;
        r1.p.b.j.d(checklistTv, "views.checklistTv");
        checklistTv.setText(it.getName());
        return r1.k.a;
    }
}
