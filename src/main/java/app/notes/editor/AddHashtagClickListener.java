/*
 * Routes a click on its view to NoteEditorFragment.addHashtagFromInput for the stored fragment;
 * the clicked view itself is not read.
 */
package app.notes.editor;

import android.view.View;

public final class AddHashtagClickListener implements View.OnClickListener {
    
    public final NoteEditorFragment fragment;

    public AddHashtagClickListener( NoteEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View u) {
        NoteEditorFragment.addHashtagFromInput(this.fragment);
    }
}
