/*
 * Opens the note's action menu on click and carries out the chosen action. The menu holds the
 * items from CoroutineUtils.editDeleteActionItems plus a copy item. MenuSelectHandler receives the
 * picked item id and does one of three things: it copies the displayed text to the clipboard, asks
 * for confirmation before deleting through DeleteNoteAction, or switches the fragment to edit
 * mode. Ids it does not know are ignored.
 */
package app.notes.editor;

import android.view.View;
import android.widget.TextView;

import app.base.CoroutineUtils;
import app.base.InvokeAction;
import app.dialog.ActionItem;
import app.dialog.ConfirmationDialogFragment;
import app.ui.binding.NotesEditorLayoutBinding;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditorActionListener implements View.OnClickListener {
    
    public final NoteEditorFragment fragment;

    public NoteEditorActionListener( NoteEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View noteEditorTouchX) {
        
        NoteEditorFragment fragment = this.fragment;
        BaseActivity activity = fragment.getBaseActivity();
        // editDeleteActionItems must return a mutable list, because a copy entry is appended to
        // it.
        List<ActionItem> items = CoroutineUtils.editDeleteActionItems();
        items.add(new ActionItem(R.string.copy, R.drawable.ic_copy_filled_black_24dp, R.id.action_copy, null, null, 24));
        CoroutineUtils.showActionMenu(activity, items, new MenuSelectHandler());
    }

    // Handles the item picked from the note's action menu
    public final class MenuSelectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
        public final NoteEditorActionListener outer = NoteEditorActionListener.this;

        public MenuSelectHandler() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke( Integer itemId) {
            int intValue = itemId.intValue();
            if (intValue != R.id.action_copy) {
                if (intValue != R.id.action_delete) {
                    if (intValue == R.id.action_edit) {
                        
                        NoteEditorFragment fragment = NoteEditorActionListener.this.fragment;
                        // The flag is set before setupViews, so that call runs with edit mode
                        // already on.
                        fragment.isEditMode = true;
                        fragment.setupViews();
                    }
                } else {
                    
                    // The action is only wrapped here; the delete and close run only if
                    // ConfirmationDialogFragment later invokes the InvokeAction.
                    DeleteNoteAction action = new DeleteNoteAction(this);
                    NoteEditorFragment fragment2 = NoteEditorActionListener.this.fragment;
                    BaseActivity activity = fragment2.getBaseActivity();
                    ConfirmationDialogFragment.companion.show(activity, R.string.sure_you_want_to_delete, false, new InvokeAction(action));
                    
                }
            } else {
                
                NoteEditorFragment fragment3 = NoteEditorActionListener.this.fragment;
                BaseActivity activity2 = fragment3.getBaseActivity();
                NotesEditorLayoutBinding views = fragment3.views;
                if (views != null) {
                    // The copied text is whatever viewmodeTv shows, not the stored note data.
                    TextView noteEditorTouchY = views.viewmodeTv;
                    Intrinsics.checkNotNullExpressionValue(noteEditorTouchY, "views.viewmodeTv");
                    CoroutineUtils.copyToClipboard(activity2, noteEditorTouchY.getText().toString());
                } else {
                    // If views was never assigned, copying throws an uninitialized-property
                    // exception.
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
