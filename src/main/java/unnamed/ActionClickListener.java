/*
 * Routes a click on a notes-list control to the NotesListingFragment held in target, choosing the
 * action by the fixed mode set at construction.
 */
package unnamed;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.notes.editor.NotesListingFragment;
import app.notes.editor.MenuItemClickHandler;

import in.goodapp.productivity.R;

/**
 * Mode 0 opens the hashtag filter, 1 opens the notes list's action sheet, 2 opens a new note; any other mode throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Every mode casts target to NotesListingFragment, so a target of any other type fails with
     * ClassCastException on click.
     */
    public final int mode;
    public final Object target;

    public ActionClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        if (i == 0) {
            NotesListingFragment.showHashtagFilter((NotesListingFragment) this.target);
        } else if (i == 1) {
            NotesListingFragment fragment = (NotesListingFragment) this.target;
            // The sheet lists the fragment's default item first, then the hashtag filter and
            // PIN-lock entries. MenuItemClickHandler, bound to the same fragment, receives the
            // chosen item.
            CoroutineUtils.showActionSheet(fragment.getBaseActivity(),
                    kotlin.collections.CollectionsKt.listOf(new ActionItem[]{fragment.getDefaultActionItem(),
                    new ActionItem(R.string.hashtag_filter, R.drawable.ic_hashtag_black_14dp, R.id.action_filter,
                    null, null, 24),
                    new ActionItem(R.string.set_up_pin, R.drawable.ic_lock_fill_black_24dp, R.id.action_lock, null,
                    null, 24)}), new MenuItemClickHandler(fragment));
        } else if (i == 2) {
            ((NotesListingFragment) this.target).openNewNoteEditor();
        } else {
            throw null;
        }
    }
}
