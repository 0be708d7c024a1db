/*
 * Turns a click on any list item into addHashtagFromInput on the fragment; the clicked position,
 * id and view are ignored.
 */
package app.notes.editor;

import android.view.View;
import android.widget.AdapterView;

public final class HashtagItemClickListener implements AdapterView.OnItemClickListener {
    
    public final NoteEditorFragment fragment;

    public HashtagItemClickListener( NoteEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int i, long id) {
        NoteEditorFragment.addHashtagFromInput(this.fragment);
    }
}
