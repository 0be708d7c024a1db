/*
 * Adds a hashtag from the fragment's input when the editor action id is 6 and returns true to
 * consume that event. Any other action returns false and is left to the default handling.
 */
package app.notes.editor;

import android.view.KeyEvent;
import android.widget.TextView;

public final class HashtagEditorActionListener implements TextView.OnEditorActionListener {
    
    public final NoteEditorFragment fragment;

    public HashtagEditorActionListener(NoteEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId != 6) {
            return false;
        }
        NoteEditorFragment.addHashtagFromInput(this.fragment);
        return true;
    }
}
