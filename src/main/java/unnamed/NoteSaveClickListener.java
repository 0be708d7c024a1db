/*
 * Saves or closes a note editor on click. Kind 0 copies the editor text into the note's title and
 * appends any hashtag typed in the field to the fragment's hashtag list. It stores that list,
 * joined by commas, and the editor's image URI on the note, then launches the save on the IO
 * dispatcher in the view model's scope and dismisses. Kind 1 only dismisses, and other kinds throw
 * a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.ui.dialog.FeatureDialogFragment;
import app.alarm.data.NoteData;
import app.ui.binding.NotesEditorLayoutBinding;
import app.notes.editor.NotesViewModel;
import app.notes.editor.NoteEditorFragment;
import app.notes.editor.NoteMediaController;
import app.notes.editor.SaveNoteContinuation;
import app.base.CoroutineUtils;

public final class NoteSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NoteSaveClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // nonEmpty is set to 1 when the hashtag field has text. saved records whether the note
        // fields were filled, so a null editor text skips saving and leaves the editor open.
        int nonEmpty = 0;
        boolean saved = false;
        if (i == 0) {
            NoteEditorFragment noteEditorFragment = (NoteEditorFragment) this.target;
            NoteMediaController noteMediaController = noteEditorFragment.editorController;
            if (noteMediaController != null) {
                String noteText = noteMediaController.getNoteText();
                // When the text is null nothing is written to the note, and the click returns
                // without saving or dismissing.
                if (noteText != null) {
                    noteEditorFragment.noteData.setTitle(noteText);
                    NotesEditorLayoutBinding notesEditorLayoutBinding2 = noteEditorFragment.views;
                    if (notesEditorLayoutBinding2 != null) {
                        AutoCompleteTextView autoCompleteTextView = notesEditorLayoutBinding2.hashtagsEt;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "views.hashtagsEt");
                        String obj = autoCompleteTextView.getText().toString();
                        // An empty field leaves the list as it is; with list [work] and field gym,
                        // the list becomes [work, gym].
                        if (obj.length() > 0) {
                            nonEmpty = 1;
                        }
                        if (nonEmpty != 0) {
                            noteEditorFragment.getHashtags().add(obj);
                        }
                        // Joined with a comma, no prefix or suffix, and limit -1, which never
                        // truncates, so [work, gym] is stored as "work,gym".
                        app.notes.editor.NotesCompatKt.setHashtags(noteEditorFragment.noteData, kotlin.collections.CollectionsKt.joinToString(noteEditorFragment.getHashtags(), ",", "", "", -1, "...", null));
                        NoteData noteData2 = noteEditorFragment.noteData;
                        NoteMediaController noteMediaController2 = noteEditorFragment.editorController;
                        if (noteMediaController2 != null) {
                            // The controller is read again here; its lateinit name in the error is
                            // noteController.
                            app.notes.editor.NotesCompatKt.setImageUri(noteData2, noteMediaController2.imageUri);
                            saved = true;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noteController");
                            throw null;
                        }
                    } else {
                        // An unset views binding ends the click with
                        // UninitializedPropertyAccessException after the title has already been
                        // written to the note.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                }
                if (saved) {
                    NoteEditorFragment noteEditorFragment2 = (NoteEditorFragment) this.target;
                    NotesViewModel hashtagsHelper = noteEditorFragment2.viewmodel;
                    if (hashtagsHelper != null) {
                        NoteData noteData3 = noteEditorFragment2.noteData;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteData3, "entity");
                        // The save is launched before dismissing; because it runs in the view
                        // model's scope, dismissing the fragment does not cancel it.
                        CoroutineUtils.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(hashtagsHelper), kotlinx.coroutines.Dispatchers.getIO(), null, new SaveNoteContinuation(hashtagsHelper, noteData3, null), 2, null);
                        ((NoteEditorFragment) this.target).dismissFromActivity();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                    throw null;
                }
                return;
            }
            // An unset editor controller throws before anything on the note changes.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noteController");
            throw null;
        } else if (i == 1) {
            // Kind 1 discards edits; the note is neither updated nor saved.
            FeatureDialogFragment featureDialogFragment = (NoteEditorFragment) this.target;
            featureDialogFragment.dismissFromActivity();
        } else {
            throw null;
        }
    }
}
