/*
 * Drives press-to-record on the dialog's mic button. A press marks the button active, shows the
 * speak-now hint, recreates the recording file and starts the recorder through
 * TextInputDialog.startRecording. A release hides the hint, stops the recorder, swaps in a new
 * player loaded from the same file and enables the confirm button. All of this state lives on the
 * dialog: recorder, player, filePath and views. Other touch actions are ignored, and every event
 * is consumed.
 */
package app.ui.content;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import app.image.Logger2;
import app.ui.binding.FrameButtonBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileWriter;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RecordTouchListener implements View.OnTouchListener {
    public final TextInputDialog dialog;

    public RecordTouchListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Logger2 logger2 = Logger2.instance;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Moves, cancels and other actions
        // fall through and do nothing.
        int action = motionEvent.getAction();
        if (action != 0) {
            // Released: stop recording, play the take back and enable the confirm button
            if (action == 1) {
                Intrinsics.checkNotNullParameter(view, "v");
                // Clearing activated reverses the pressed look set on ACTION_DOWN. Visibility 8 is
                // GONE.
                view.setActivated(false);
                View speakNowView = TextInputDialog.requireViews(this.dialog).speakNow;
                Intrinsics.checkNotNullExpressionValue(speakNowView, "views.speakNow");
                speakNowView.setVisibility(8);
                TextInputDialog textInputDialog = this.dialog;
                Objects.requireNonNull(textInputDialog);
                try {
                    MediaRecorder mediaRecorder = textInputDialog.recorder;
                    if (mediaRecorder != null) {
                        // MediaRecorder.stop throws when no audio data was captured, as after a
                        // very short press. The catch below then skips building the player, so the
                        // confirm button keeps whatever state it had.
                        mediaRecorder.stop();
                    }
                    MediaPlayer mediaPlayer = textInputDialog.player;
                    // An earlier player is stopped while it is still playing, and is always released
                    // before it is replaced.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        mediaPlayer.release();
                        textInputDialog.player = null;
                    }
                    // The new player reads the file the recorder just finished. prepare() is
                    // synchronous, so the player is loaded once it returns.
                    MediaPlayer mediaPlayer2 = new MediaPlayer();
                    mediaPlayer2.setDataSource(textInputDialog.filePath);
                    mediaPlayer2.prepare();
                    mediaPlayer2.setOnPreparedListener(new PlaybackStartListener(mediaPlayer2));
                    // Stored on the dialog so that the next release or onDismiss can stop and
                    // release it.
                    textInputDialog.player = mediaPlayer2;
                    FrameButtonBinding recordAudioLayoutBinding = textInputDialog.views;
                    if (recordAudioLayoutBinding != null) {
                        Button button = recordAudioLayoutBinding.cta;
                        Intrinsics.checkNotNullExpressionValue(button, "views.cta");
                        // The confirm button is enabled only after a take has been stopped and
                        // loaded. onViewCreated disables it at first.
                        button.setEnabled(true);
                        FrameButtonBinding recordAudioLayoutBinding2 = textInputDialog.views;
                        if (recordAudioLayoutBinding2 != null) {
                            recordAudioLayoutBinding2.cta.setOnClickListener(new ConfirmClickListener(textInputDialog));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                    } else {
                        // Missing views throws the uninitialized-property exception, which the
                        // catch below logs like any other failure.
                        Intrinsics.throwUninitializedPropertyAccessException("views");
                        throw null;
                    }
                } catch (Exception e) {
                    // Failures are logged and reported but never shown to the user.
                    Intrinsics.checkNotNullParameter(e, "e");
                    Intrinsics.checkNotNullParameter("GoodAppException", "tag");
                    try {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Message In Exception";
                        }
                        if (Logger2.enabled) {
                            try {
                                FileWriter fileWriter = Logger2.writer;
                                if (fileWriter != null) {
                                    fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                                }
                            } catch (Exception e2) {
                                Logger2.logExceptionWithDefaultTag(logger2, e2, null, false, 6);
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception unused) {
                    }
                }
            }
        } else {
            // Pressed: start a fresh recording
            Intrinsics.checkNotNullParameter(view, "v");
            // Visibility 0 is VISIBLE, so the speak-now hint shows while the finger is down.
            view.setActivated(true);
            View speakNowView2 = TextInputDialog.requireViews(this.dialog).speakNow;
            Intrinsics.checkNotNullExpressionValue(speakNowView2, "views.speakNow");
            speakNowView2.setVisibility(0);
            TextInputDialog textInputDialog2 = this.dialog;
            Objects.requireNonNull(textInputDialog2);
            try {
                File file = new File(textInputDialog2.filePath);
                // Deleting and then recreating the file empties any earlier take at this path
                // before recording over it.
                file.delete();
                file.createNewFile();
                // startRecording handles its own errors by toasting and dismissing, so this catch
                // sees only the file operations failing.
                TextInputDialog.startRecording(textInputDialog2);
            } catch (Exception e3) {
                Intrinsics.checkNotNullParameter(e3, "e");
                Intrinsics.checkNotNullParameter("GoodAppException", "tag");
                try {
                    String message2 = e3.getMessage();
                    if (message2 == null) {
                        message2 = "No Message In Exception";
                    }
                    if (Logger2.enabled) {
                        try {
                            FileWriter fileWriter2 = Logger2.writer;
                            if (fileWriter2 != null) {
                                fileWriter2.write(System.currentTimeMillis() + " GoodAppException :: " + message2 + "\n");
                            }
                        } catch (Exception e4) {
                            Logger2.logExceptionWithDefaultTag(logger2, e4, null, false, 6);
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e3);
                } catch (Exception unused2) {
                }
            }
        }
        // Returning true consumes every event, which keeps the ACTION_UP of the same gesture
        // coming to this listener.
        return true;
    }
}
