package app.notes.editor;

import in.goodapp.productivity.R;

import r1.p.b.j;

/**
 * The edit choice calls startRecording; every other choice clears the image.
 */
public final class ImagePickListener extends r1.p.b.k implements r1.p.a.l<Integer, r1.k> {
    
    public final NoteMediaController controller;

    public ImagePickListener( NoteMediaController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public r1.k invoke( Integer num) {
        if (num.intValue() == R.id.action_edit) {
            this.controller.startRecording();
        } else {
            NoteMediaController controller = this.controller;
            String value = "";
            j.e(value, "<set-?>");
            // Reset to an empty string before the preview refresh.
            controller.imageUri = value;
            this.controller.updateImagePreview();
        }
        return r1.k.a;
    }
}
