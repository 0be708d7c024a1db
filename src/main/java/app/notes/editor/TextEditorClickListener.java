/*
 * Opens a text-input dialog prefilled with the editor's current text and applies what the user
 * confirms. The nested InputValidator receives the entered string. For non-empty text it writes
 * the string into both the edit field and the note's title, and for empty text it shows a toast
 * and changes neither. Its Boolean result is handed back to ChecklistDialog.
 */
package app.notes.editor;

import android.view.View;
import android.widget.EditText;

import app.base.CoroutineUtils;
import app.dialog.ChecklistDialog;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextEditorClickListener implements View.OnClickListener {
    
    public final NoteEditorFragment fragment;

    public TextEditorClickListener( NoteEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    
    public final void onClick(View view) {
        ChecklistDialog.DialogBuilder builder = ChecklistDialog.companion;
        NoteEditorFragment fragment = this.fragment;
        int maxLength = NoteEditorFragment.MAX_HASHTAG_LENGTH_UNUSED;
        BaseActivity activity = fragment.getBaseActivity();
        BaseActivity activity2 = this.fragment.getBaseActivity();
        int themeColor = activity2.getThemeColor();
        // access$getViews$p reads the fragment's views from outside its class; the prefill text is
        // taken once, when the dialog opens.
        EditText eytitle = NoteEditorFragment.access$getViews$p(this.fragment).edittext;
        Intrinsics.checkNotNullExpressionValue(eytitle, "views.edittext");

        // Accepts the typed text as the note title; empty text is rejected
        final class InputValidator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
            public InputValidator() {
                super(1);
            }

            @Override
            public Boolean invoke( String string) {
                String it = string;
                boolean z = false;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the length is tested, so a string of one space has length 1 and is accepted
                // as a title.
                if (it.length() > 0) {
                    z = true;
                }
                if (z) {
                    // Both the visible field and noteData are updated, so the shown text and the
                    // stored title stay the same.
                    NoteEditorFragment.access$getViews$p(TextEditorClickListener.this.fragment).edittext.setText(it);
                    TextEditorClickListener.this.fragment.noteData.setTitle(it);
                } else {
                    NoteEditorFragment fragment = TextEditorClickListener.this.fragment;
                    CoroutineUtils.showToast(fragment.getBaseActivity(), R.string.text_can_not_be_empty);
                }
                return Boolean.valueOf(z);
            }
        }

        ChecklistDialog.DialogBuilder.newAndShow(
                builder, 
                activity, 
                themeColor, 
                R.string.type_here, 
                R.string.editor_phone_issue, 
                R.string.ok, 
                1, 
                eytitle.getText().toString(), 
                0, 
                new InputValidator(), 
                null, 
                512);
    }
}
