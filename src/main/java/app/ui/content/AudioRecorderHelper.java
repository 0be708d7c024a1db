/*
 * Wraps the platform TextToSpeech engine for one screen. The constructor starts the engine, and
 * its asynchronous init callback either marks the helper ready and may switch to US English, or
 * shuts the engine down through release. speak forwards text only once ready and otherwise shows a
 * wait toast, while stopSpeaking and stop interrupt the current speech. Engine failures during
 * construction and release are swallowed: each is written to the shared file log when that log is
 * on, then reported to Crashlytics.
 */
package app.ui.content;

import android.speech.tts.TextToSpeech;

import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.io.FileWriter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;


public final class AudioRecorderHelper {
    public final BaseActivity activity;
    public final Logger2 logger;
    /**
     * Set only by a successful init callback, and nothing here sets it back to false. speak both
     * checks it and returns it, so callers learn whether the text was sent.
     */
    public boolean ready;
    /**
     * Stays null if the engine constructor threw, and every use below null-checks it.
     */
    public TextToSpeech tts;

    public AudioRecorderHelper(BaseActivity baseActivity, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.activity = baseActivity;
        this.logger = logger2;
        // The engine starts asynchronously, so until onInit runs, ready stays false and speak only
        // shows the wait toast.
        try {
            this.tts = new TextToSpeech(baseActivity, new TextToSpeech.OnInitListener() {
                @Override
                public final void onInit(int i) {
                    // Status 0 is TextToSpeech.SUCCESS. Any other status shuts the engine down via
                    // release.
                    if (i == 0) {
                        AudioRecorderHelper audioRecorderHelper = AudioRecorderHelper.this;
                        audioRecorderHelper.ready = true;
                        // ready is set before the language step, so speak works even when the
                        // language check below fails and the engine keeps its default language.
                        // The null check covers a callback that arrives before the tts field has
                        // been assigned.
                        TextToSpeech textToSpeech = audioRecorderHelper.tts;
                        // Only an exact 0 (LANG_AVAILABLE) leads to setLanguage. Any other result,
                        // including 1 (LANG_COUNTRY_AVAILABLE), leaves the engine's language
                        // unchanged.
                        if (textToSpeech != null && textToSpeech.isLanguageAvailable(Locale.US) == 0) {
                            TextToSpeech textToSpeech2 = AudioRecorderHelper.this.tts;
                            if (textToSpeech2 != null) {
                                textToSpeech2.setLanguage(Locale.US);
                            }
                        }
                    } else {
                        // ready stays false on this path, so later speak calls keep showing the
                        // wait toast.
                        AudioRecorderHelper.this.release();
                    }
                }
            });
        } catch (Exception e) {
            // Construction failures are not rethrown. The helper is still created, with tts null
            // and ready false, so speak only toasts.
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter("GoodAppException", "tag");
            try {
                // The message, or a fixed placeholder when it is null, is appended with a
                // millisecond timestamp to the shared log writer, but only when file logging is
                // enabled and a writer exists.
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
                        // A failed log write is handled the same way one level down, ending in the
                        // logger's own exception method, and is then reported to Crashlytics.
                        Intrinsics.checkNotNullParameter(e2, "e");
                        Intrinsics.checkNotNullParameter("GoodAppException", "tag");
                        try {
                            String message2 = e2.getMessage();
                            if (message2 == null) {
                                message2 = "No Message In Exception";
                            }
                            if (Logger2.enabled) {
                                try {
                                    FileWriter fileWriter2 = Logger2.writer;
                                    if (fileWriter2 != null) {
                                        fileWriter2.write(System.currentTimeMillis() + " GoodAppException :: " + message2 + "\n");
                                    }
                                } catch (Exception e3) {
                                    Logger2.logExceptionWithDefaultTag(Logger2.instance, e3, null, false, 6);
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(e2);
                        } catch (Exception unused2) {
                        }
                    }
                }
                // The original exception is reported whether or not the file write worked.
                // Anything thrown while reporting is dropped by the outer catch.
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Stops any utterance before shutting the engine down. The warning log shows the engine
     * object, or null when none was created.
     */
    public final void release() {
        this.logger.logWarning("GoodAppTextToSpeech", new StringBuilder("Release ").append(this.tts).toString());
        if (this.tts != null) {
            try {
                TextToSpeech textToSpeech = this.tts;
                if (textToSpeech != null) {
                    textToSpeech.stop();
                }
                TextToSpeech textToSpeech2 = this.tts;
                if (textToSpeech2 != null) {
                    textToSpeech2.shutdown();
                }
            } catch (Exception e) {
                // Errors from stop or shutdown are logged and reported the same way as in the
                // constructor and never reach the caller.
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
                            Logger2.logExceptionWithDefaultTag(Logger2.instance, e2, null, false, 6);
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Queue mode 0 is QUEUE_FLUSH, so new text replaces anything still queued or being spoken. A
     * false return means the text was dropped and the user saw the wait toast. A null text throws
     * from the check below.
     */
    public final boolean speak(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        if (this.ready) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.speak(str, 0, null, null);
            }
        } else {
            CoroutineUtils.showToast(this.activity, R.string.wait);
        }
        return this.ready;
    }

    /**
     * Logs the engine reference, then stops it only while it is speaking. It does nothing more
     * when the engine is null or idle.
     */
    public final void stopSpeaking() {
        this.logger.logWarning("GoodAppTextToSpeech", new StringBuilder("Stop ").append(this.tts).toString());
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            TextToSpeech textToSpeech2 = this.tts;
            if (textToSpeech2 != null) {
                textToSpeech2.stop();
            }
        }
    }

    /** The name the content screens call stopSpeaking by. */
    public final void stop() {
        stopSpeaking();
    }
}
