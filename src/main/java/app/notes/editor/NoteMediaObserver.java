/*
 * Applies an image selection to the note's media controller only when the selection's imagePath
 * equals the controller's tempFilePath; selections with any other path are ignored. On a match it
 * stores the selection's URI as a string in imageUri and refreshes the preview.
 * Intrinsics.areEqual also counts two null paths as a match.
 */
package app.notes.editor;

import app.image.ImageSelection;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NoteMediaObserver<T> implements androidx.lifecycle.Observer<ImageSelection> {
    
    public final NoteMediaController controller;

    public NoteMediaObserver( NoteMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(ImageSelection imageSelection) {
        ImageSelection it = imageSelection;
        if (Intrinsics.areEqual(it.imagePath, controller.tempFilePath)) {
            NoteMediaController controller = this.controller;
            String uri = it.uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "it.uri.toString()");
            Objects.requireNonNull(controller);
            Intrinsics.checkNotNullParameter(uri, "<set-?>");
            controller.imageUri = uri;
            controller.updateImagePreview();
        }
    }
}
