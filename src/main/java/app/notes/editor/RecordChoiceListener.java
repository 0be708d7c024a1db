/*
 * Handles the choice for the note's audio by item id. action_delete deletes the controller's audio
 * file and shows a success toast, while action_record_mic opens the recorder dialog for that same
 * file. Other ids do nothing.
 */
package app.notes.editor;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

public final class RecordChoiceListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    
    public final NoteMediaController controller;

    public RecordChoiceListener( NoteMediaController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public kotlin.Unit invoke( Integer num) {
        int intValue = num.intValue();
        if (intValue == R.id.action_delete) {
            NoteMediaController controller = this.controller;
            // The result of File.delete is not checked, so the toast appears whether or not a file
            // was removed.
            controller.audioFile.delete();
            CoroutineUtils.showToast(controller.activity, R.string.success);
        }
        if (intValue == R.id.action_record_mic) {
            NoteMediaController controller2 = this.controller;
            controller2.showRecorderDialog(controller2.audioFile);
        }
        return kotlin.Unit.INSTANCE;
    }
}
