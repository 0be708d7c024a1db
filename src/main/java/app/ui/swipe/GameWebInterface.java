/*
 * Acts as the JavaScript bridge for the game page. Each of the four @JavascriptInterface callbacks
 * plays a raw sound resource, and the lose and win callbacks also record feature usage and may
 * show a dialog when the feature is locked. The isSound function is evaluated on every playSound
 * call, so muting follows the current switch and game state. A playback failure is caught, written
 * to the file log when that is enabled, and reported to Crashlytics, so it never reaches the
 * script.
 */
package app.ui.swipe;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;

import app.image.Logger2;
import app.ui.explainer.HighMomentDialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.io.FileWriter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GameWebInterface {
    public final BaseActivity activity;
    public final Function0<Boolean> isSound;

    public GameWebInterface(BaseActivity baseActivity, Function0<Boolean> isSound) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(isSound, "isSound");
        this.activity = baseActivity;
        this.isSound = isSound;
    }

    /**
     * Creates a new MediaPlayer on every call, and each player releases itself on completion, so
     * overlapping sounds do not share a player.
     */
    public final void playSound(int soundId) {
        if (this.isSound.invoke().booleanValue()) {
            try {
                // MediaPlayer.create returns null when the resource cannot be prepared; the next
                // call then throws and the catch below handles it.
                MediaPlayer mediaPlayer = MediaPlayer.create(this.activity, soundId);
                mediaPlayer.setOnCompletionListener(mp -> mp.release());
                mediaPlayer.start();
            } catch (Exception e) {
                // The inner try keeps logging and reporting failures from escaping this method.
                try {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "No Message In Exception";
                    }
                    // Writes only when file logging is enabled and the writer exists; a failed
                    // write is itself logged through Logger2 instead of propagating.
                    if (Logger2.fileLoggingEnabled) {
                        try {
                            FileWriter fileWriter = Logger2.fileWriter;
                            if (fileWriter != null) {
                                fileWriter.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                            }
                        } catch (Exception writeException) {
                            Logger2.logExceptionWithDefaultTag$default(Logger2.instance, writeException, null, false, 6);
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Usage is recorded under the enum's name before the lock check runs, and the dialog appears
     * only when the feature is locked.
     */
    public final void reportUsage() {
        this.activity.getUser().recordFeatureTimepass(FEATURES.TWOZERO_FOUREIGHT.name());
        if (this.activity.getUser().isFeatureLocked(FEATURES.TWOZERO_FOUREIGHT)) {
            HighMomentDialogFragment.showForFeature(FEATURES.TWOZERO_FOUREIGHT, this.activity);
        }
    }

    /**
     * Script on the page reaches this through the name under which the fragment registers the
     * bridge; the losing sound plays before usage is reported.
     */
    @JavascriptInterface
    public final void onLose() {
        playSound(R.raw.mp3_word_wizard_incoreect);
        reportUsage();
    }

    @JavascriptInterface
    public final void onPoint() {
        playSound(R.raw.tap_tic_tac_tao);
    }

    @JavascriptInterface
    public final void onStart() {
        playSound(R.raw.mp3_word_wizard_fill_letters);
    }

    @JavascriptInterface
    public final void onWin() {
        playSound(R.raw.mp3_word_wizard_correct);
        reportUsage();
    }
}
