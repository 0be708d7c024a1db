package unnamed;

import android.view.View;

import app.base.CoroutineUtils;
import app.main.core.ui.components.actions.ActionItem;
import app.main.core.ui.notes.NoteEditorFragment;
import app.main.core.ui.notes.NoteEditorMenuListener;

import in.goodapp.productivity.R;

/**
 * Mode 0 goes back, 1 opens the editor's action sheet, 2 saves the note; any other mode throws.
 */
public final class ActionClickListener implements View.OnClickListener {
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
            NoteEditorFragment.onBackClicked((NoteEditorFragment) this.target);
        } else if (i == 1) {
            NoteEditorFragment fragment = (NoteEditorFragment) this.target;
            int id = NoteEditorFragment.ID;
            // The sheet lists the fragment's primary action first, then hashtag filter and PIN
            // lock, in that order. The trailing 24 matches the one other ActionItem construction
            // with the same argument layout.
            CoroutineUtils.showActionSheet(fragment.getBaseActivity(),
                    kotlin.collections.CollectionsKt.listOf(new ActionItem[]{fragment.getPrimaryActionItem(),
                    new ActionItem(R.string.hashtag_filter, R.drawable.ic_hashtag_black_14dp, R.id.action_filter,
                    null, null, 24),
                    new ActionItem(R.string.set_up_pin, R.drawable.ic_lock_fill_black_24dp, R.id.action_lock, null,
                    null, 24)}), new NoteEditorMenuListener(fragment));
        } else if (i == 2) {
            NoteEditorFragment fragment = (NoteEditorFragment) this.target;
            int id = NoteEditorFragment.ID;
            fragment.saveNote();
        } else {
            throw null;
        }
    }
}
