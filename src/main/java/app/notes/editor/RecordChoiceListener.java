package app.notes.editor;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

/**
 * Handles the audio menu: delete removes the file, record opens the recorder.
 */
public final class RecordChoiceListener extends r1.p.b.k implements r1.p.a.l<Integer, r1.k> {
    
    public final NoteMediaController controller;

    public RecordChoiceListener( NoteMediaController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public r1.k invoke( Integer num) {
        int intValue = num.intValue();
        if (intValue == R.id.action_delete) {
            NoteMediaController controller = this.controller;
            controller.audioFile.delete();
            // The toast follows the delete call without checking its result.
            CoroutineUtils.showToast(controller.activity, R.string.success);
        }
        if (intValue == R.id.action_record_mic) {
            NoteMediaController controller2 = this.controller;
            controller2.showRecorderDialog(controller2.audioFile);
        }
        return r1.k.a;
    }
}
