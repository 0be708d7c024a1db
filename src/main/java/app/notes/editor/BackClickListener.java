/*
 * Handles a click by playing the note's audio file when the editor is not in edit mode; in edit
 * mode the click does nothing. Any exception while finding or playing the file is caught. It is
 * then reported with an error toast, written to Logger2's file writer when that logger is enabled,
 * and recorded with Firebase Crashlytics.
 */
package app.notes.editor;

import android.view.View;

import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    
    public final NoteEditorFragment fragment;

    public BackClickListener( NoteEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View noteEditorTouchX) {
        BaseActivity activity;
        int i;

        NoteEditorFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        try {
            // The file is looked up before the mode check, so a failure in getNoteFile reaches the
            // error path even in edit mode.
            File noteFile = fragment.noteData.getNoteFile(fragment.getBaseActivity());
            if (!fragment.isEditMode) {
                fragment.playAudio(noteFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity = fragment.getBaseActivity();
            i = R.string.some_error_occured;
            CoroutineUtils.showToast(activity, i);
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter("AcmeException", "tag");
            // Reporting sits in its own try, so an Exception thrown while reporting is swallowed
            // and does not leave onClick.
            try {
                String message = e.getMessage();
                // An exception with no message is logged with fixed text instead of null.
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Logger2.logExceptionWithDefaultTag(Logger2.instance, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception unused2) {
            }
        }
    }
}
