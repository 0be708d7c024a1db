/*
 * Handles a menu choice for the note's image by item id. action_edit calls startRecording on the
 * controller, and every other id sets imageUri to an empty string and then refreshes the preview
 * through updateImagePreview.
 */
package app.notes.editor;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    
    public final NoteMediaController controller;

    public ImagePickListener( NoteMediaController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public kotlin.Unit invoke( Integer num) {
        if (num.intValue() == R.id.action_edit) {
            this.controller.startRecording();
        } else {
            NoteMediaController controller = this.controller;
            String value = "";
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            controller.imageUri = value;
            this.controller.updateImagePreview();
        }
        return kotlin.Unit.INSTANCE;
    }
}
