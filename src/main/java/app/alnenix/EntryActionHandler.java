/*
 * A listener for the action sheet of one dashboard row, holding the row's fragment and content.
 * invoke compares the picked id with the edit and delete ids. Edit builds a ChecklistDialog seeded
 * with the entry's description and shows it on the activity's fragment manager. Delete shows a
 * ConfirmationDialogFragment that hands the entry to UpdateEntityAction.
 */
package app.alnenix;

import android.os.Bundle;

import app.alarm.data.MoneyEntry;
import app.dialog.ChecklistDialog;
import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;

/**
 * Acts on the id picked in the sheet of a dashboard entry: edit opens the notes editor, delete
 * asks first and then removes the entry. Any other id does nothing.
 */
public final class EntryActionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final AlneNixFragment fragment;
    public final AlneNixListContentModel content;

    public EntryActionHandler(AlneNixFragment fragment, AlneNixListContentModel content) {
        super(1);
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public kotlin.Unit invoke(Integer id) {
        // The entry is read from the content at tap time, so both branches act on what the row
        // holds then.
        MoneyEntry entry = this.content.entity;
        // id is unboxed for each comparison, so it must not be null.
        if (id == R.id.action_edit) {
            // The editor starts with the entry's notes; RenameEntityAction stores the new text.
            ChecklistDialog dialog = new ChecklistDialog(R.string.edit_notes, 0, R.string.save, 1, entry.description, 0,
                    new RenameEntityAction(this.fragment, entry), null);
            Bundle bundle = new Bundle();
            bundle.putInt("theme_id", this.fragment.getThemeId());
            dialog.setArguments(bundle);
            dialog.show(this.fragment.getBaseActivity().getSupportFragmentManager(), "notes");
        } else if (id == R.id.action_delete) {
            ConfirmationDialogFragment.companion.show(this.fragment.getBaseActivity(), R.string.sure_you_want_to_delete, false,
                    new UpdateEntityAction(this.fragment, entry));
        }
        return kotlin.Unit.INSTANCE;
    }
}
