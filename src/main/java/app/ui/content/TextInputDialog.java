/*
 * Bottom-sheet dialog for recording a short voice note from the microphone. onViewCreated binds
 * the layout. When RECORD_AUDIO is granted it hands the mic button to RecordTouchListener, and
 * otherwise it asks for the permission and closes. That listener calls startRecording on press,
 * swaps in a playback player on release and attaches ConfirmClickListener, which sets saved before
 * dismissing. The recorder, player, file path and saved flag are shared fields. onDismiss releases
 * both media objects and deletes the file unless saved was set.
 */
package app.ui.content;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.image.Logger2;
import app.image.PermissionManager;
import app.ui.binding.FrameButtonBinding;
import app.ui.dialog.BaseBottomSheetDialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputDialog extends BaseBottomSheetDialogFragment {
    /**
     * Set only by ConfirmClickListener. onDismiss keeps the recording file only when this is true.
     */
    public boolean saved;
    /**
     * Read in onViewCreated but never assigned in this class. It must be set by the time that
     * method reads it, or an uninitialized-property exception is thrown.
     */
    public PermissionManager permissionHelper;
    /**
     * Playback of the last stopped take. RecordTouchListener replaces it on each release, and
     * onDismiss stops and releases it.
     */
    public MediaPlayer player;
    /**
     * Released and replaced by each startRecording call. It is assigned before prepare(), so
     * onDismiss also releases a recorder that failed to prepare or start.
     */
    public MediaRecorder recorder;
    /**
     * Bound in onViewCreated. requireViews and the other readers throw the uninitialized-property
     * exception while it is null.
     */
    public FrameButtonBinding views;

    /**
     * Empty until the first startRecording picks a file in the cache directory. After that, every
     * take reuses this same path.
     */
    public String filePath = "";

    /**
     * Shown as the subheading when the view is created, so it must be set before onViewCreated
     * runs in order to appear.
     */
    public String subheadingText = "";

    public TextInputDialog() {
        super(R.layout.record_audio_layout);
    }

    /**
     * Returns the bound views, or throws when onViewCreated has not bound them yet.
     */
    public static final FrameButtonBinding requireViews(TextInputDialog textInputDialog) {
        FrameButtonBinding recordAudioLayoutBinding = textInputDialog.views;
        if (recordAudioLayoutBinding != null) {
            return recordAudioLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * The MediaRecorder calls follow its required order: source, then format, then output file and
     * encoder, then prepare, then start. Source 1 is MIC, format 1 is THREE_GPP and encoder 1 is
     * AMR_NB.
     */
    public static final void startRecording(TextInputDialog textInputDialog) {
        try {
            MediaRecorder mediaRecorder = textInputDialog.recorder;
            if (mediaRecorder != null) {
                // The previous recorder, stopped or not, is released before a new one is built.
                mediaRecorder.release();
            }
            MediaRecorder mediaRecorder2 = new MediaRecorder();
            mediaRecorder2.setAudioSource(1);
            mediaRecorder2.setOutputFormat(1);
            // The name is the current time in milliseconds. A first press at 1234 ms writes to
            // cacheDir/1234, and later takes write to that same file.
            if (textInputDialog.filePath.length() == 0) {
                String absolutePath = new File(textInputDialog.getBaseActivity().getCacheDir(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "File(baseActivity.cacheD\u2026eMillis()}\").absolutePath");
                textInputDialog.filePath = absolutePath;
            }
            File file = new File(textInputDialog.filePath);
            // Recreating the file empties any earlier take before the recorder writes to it.
            file.delete();
            file.createNewFile();
            mediaRecorder2.setOutputFile(textInputDialog.filePath);
            mediaRecorder2.setAudioEncoder(1);
            // Stored before prepare, so a failure in prepare or start still leaves the recorder
            // for onDismiss to release.
            textInputDialog.recorder = mediaRecorder2;
            mediaRecorder2.prepare();
            MediaRecorder mediaRecorder3 = textInputDialog.recorder;
            if (mediaRecorder3 != null) {
                mediaRecorder3.start();
            }
        } catch (Exception e2) {
            // Any failure is printed, logged and reported. The user then sees an error toast, and
            // the dialog closes, which runs onDismiss to clean up.
            e2.printStackTrace();
            Intrinsics.checkNotNullParameter(e2, "e");
            Intrinsics.checkNotNullParameter("GoodAppException", "tag");
            try {
                String message = e2.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception e3) {
                        // A failed log write is logged one level deeper in the same way before
                        // both exceptions go to Crashlytics.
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
                                    Logger2.logExceptionWithDefaultTag(Logger2.instance, e4, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e3);
                        } catch (Exception unused2) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e2);
            } catch (Exception unused) {
            }
            textInputDialog.showToast(R.string.some_error_occured);
            textInputDialog.dismiss();
        }
    }

    /**
     * Left empty, so no binding is cleared here.
     */
    @Override
    public void releaseBindings() {
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Cleanup runs in this order: delete an unconfirmed file, release the recorder, then stop
        // and release the player. A failure at any step skips the steps after it but still reaches
        // super.onDismiss.
        try {
            // Discard the recording unless it was confirmed
            if (!this.saved) {
                // File.delete returns false rather than throwing when the file does not exist.
                new File(this.filePath).delete();
            }
            MediaRecorder mediaRecorder = this.recorder;
            if (mediaRecorder != null) {
                // The recorder is released without a stop call, including when the sheet is
                // dismissed while a press is still recording.
                mediaRecorder.release();
            }
            MediaPlayer mediaPlayer = this.player;
            // The player is stopped while it is still playing, and always released.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e2) {
            // Failures are logged and reported, never rethrown, so dismissal always continues to
            // super.onDismiss.
            Intrinsics.checkNotNullParameter(e2, "e");
            Intrinsics.checkNotNullParameter("GoodAppException", "tag");
            try {
                String message = e2.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.enabled) {
                    try {
                        FileWriter fileWriter = Logger2.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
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
                                    Logger2.logExceptionWithDefaultTag(Logger2.instance, e4, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e3);
                        } catch (Exception unused2) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e2);
            } catch (Exception unused) {
            }
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This call runs first because it must supply permissionHelper, which is read below.
        getPresenter().injectTextInputDialog(this);
        View findViewById = view.findViewById(R.id.content_parent);
        int i = R.id.action_record_mic;
        // i tracks the id being looked up so that the thrown message can name a missing view. For
        // example, a missing subheading leaves i at R.id.subheading, and the error names that
        // resource.
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById.findViewById(R.id.action_record_mic);
        if (appCompatImageView != null) {
            FrameLayout frameLayout = (FrameLayout) findViewById;
            i = R.id.cta;
            MaterialButton materialButton = (MaterialButton) findViewById.findViewById(R.id.cta);
            if (materialButton != null) {
                i = R.id.heading;
                AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById.findViewById(R.id.heading);
                if (appCompatTextView != null) {
                    i = R.id.speak_now;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) findViewById.findViewById(R.id.speak_now);
                    if (appCompatTextView2 != null) {
                        i = R.id.subheading;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findViewById.findViewById(R.id.subheading);
                        if (appCompatTextView3 != null) {
                            // The content_parent frame is passed twice, once as the root and once
                            // as a second field of the binding.
                            FrameButtonBinding recordAudioLayoutBinding = new FrameButtonBinding(frameLayout, appCompatImageView, frameLayout, materialButton, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            Intrinsics.checkNotNullExpressionValue(recordAudioLayoutBinding, "RecordAudioLayoutBinding\u2026yId(R.id.content_parent))");
                            this.views = recordAudioLayoutBinding;
                            if (recordAudioLayoutBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                            TextView textView = recordAudioLayoutBinding.subheading;
                            Intrinsics.checkNotNullExpressionValue(textView, "views.subheading");
                            textView.setText(this.subheadingText);
                            FrameButtonBinding recordAudioLayoutBinding2 = this.views;
                            if (recordAudioLayoutBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("views");
                                throw null;
                            }
                            View speakNowView = recordAudioLayoutBinding2.speakNow;
                            Intrinsics.checkNotNullExpressionValue(speakNowView, "views.speakNow");
                            // The hint starts hidden (8 is GONE) and is shown only while the mic
                            // is pressed.
                            speakNowView.setVisibility(8);
                            PermissionManager permissionManager = this.permissionHelper;
                            if (permissionManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                                throw null;
                            }
                            Objects.requireNonNull(permissionManager);
                            Context context2 = PermissionManager.context;
                            if (context2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            // 0 is PackageManager.PERMISSION_GRANTED. The check uses the context
                            // stored statically on PermissionManager, which must be set, or an
                            // uninitialized-property exception is thrown.
                            if (ContextCompat.checkSelfPermission(context2, "android.permission.RECORD_AUDIO") == 0) {
                                FrameButtonBinding recordAudioLayoutBinding3 = this.views;
                                if (recordAudioLayoutBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                }
                                Button button = recordAudioLayoutBinding3.cta;
                                Intrinsics.checkNotNullExpressionValue(button, "views.cta");
                                // Confirm stays disabled until a take has been stopped and loaded,
                                // so nothing can be confirmed before a recording exists.
                                button.setEnabled(false);
                                FrameButtonBinding recordAudioLayoutBinding4 = this.views;
                                if (recordAudioLayoutBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("views");
                                    throw null;
                                }
                                // Press and release on the mic drive the recording, as handled in
                                // RecordTouchListener.
                                recordAudioLayoutBinding4.actionRecordMic.setOnTouchListener(new RecordTouchListener(this));
                            } else {
                                // No microphone permission yet: ask for it and close the dialog
                                PermissionManager permissionManager2 = this.permissionHelper;
                                if (permissionManager2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                                    throw null;
                                }
                                BaseActivity baseActivity = getBaseActivity();
                                Objects.requireNonNull(permissionManager2);
                                Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
                                String[] permissions = {"android.permission.RECORD_AUDIO"};
                                // The activity validates request code 3 before sending the
                                // permission request, and its permission result callback receives
                                // the same code.
                                baseActivity.validateRequestPermissionsRequestCode(3);
                                baseActivity.requestPermissions(permissions, 3);
                                // The sheet closes at once, so the user has to reopen it after
                                // granting. onDismiss still runs its cleanup, with no recorder or
                                // player to release.
                                dismiss();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null, and i then holds the id that
        // failed.
        String resourceName = findViewById.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
