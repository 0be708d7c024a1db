/*
 * Callback taking an answer result. When the holder fragment's repository is loading in mode 2, it
 * plays a correct or an incorrect clip. It then shows the report button only in mode 3, on the
 * last question. A failed playback is written to the file log when that is enabled and is recorded
 * in Crashlytics.
 */
package app.facts.ui;

import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.ButtonPanelBinding;
import app.quiz.gkquestions.GkQuestionRepository;
import app.image.AppLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;

import java.io.FileWriter;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportVisibilityLambda extends Lambda implements Function1 {
    public final FragmentHolder fragmentHolder;

    public ReportVisibilityLambda(FragmentHolder fragmentHolder) {
        super(1);
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public Object invoke(Object arg) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean isCorrect = (Boolean) arg;
        AppLogger logger = AppLogger.INSTANCE;

        GkQuestionRepository repo = fragmentHolder.this$0.getRepo();
        // 0 is View.VISIBLE, the visibility used when the button is shown.
        int visibleValue = 0;

        if (repo.isLoading && fragmentHolder.this$0.getMode() == 2) {
            String message = "No Message In Exception";
            if (isCorrect) {
                Fragment fragment = fragmentHolder.this$0;
                Objects.requireNonNull(fragment);
                try {
                    // MediaPlayer.create returns null when the clip cannot be prepared, so the calls
                    // below then throw and control lands in the catch below.
                    MediaPlayer player = MediaPlayer.create(fragment.getContext(), R.raw.mp3_word_wizard_correct);
                    // Each player releases itself once its clip finishes, so no reference is kept
                    // after start.
                    player.setOnCompletionListener(mp -> mp.release());
                    player.start();
                } catch (Exception playError) {
                    try {
                        // The exception's message replaces the default text only when it is
                        // non-null.
                        String errorMessage = playError.getMessage();
                        if (errorMessage != null) {
                            message = errorMessage;
                        }
                        // The line is written only when file logging is on and a writer exists.
                        if (AppLogger.fileLoggingEnabled) {
                            try {
                                FileWriter writer = AppLogger.logWriter;
                                if (writer != null) {
                                    writer.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                                }
                            } catch (Exception writeError) {
                                // A failure while writing the log line goes to the logger and does
                                // not stop the Crashlytics report below.
                                AppLogger.logException$default(logger, writeError, null, false, 6);
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(playError);
                    } catch (Exception ignored) {
                        // Failures while reporting are swallowed
                    }
                }
            } else {
                // Same playback and reporting as the correct branch, with the incorrect clip.
                Fragment fragment = fragmentHolder.this$0;
                Objects.requireNonNull(fragment);
                try {
                    MediaPlayer player = MediaPlayer.create(fragment.getContext(), R.raw.mp3_word_wizard_incoreect);
                    player.setOnCompletionListener(mp -> mp.release());
                    player.start();
                } catch (Exception playError) {
                    try {
                        String errorMessage = playError.getMessage();
                        if (errorMessage != null) {
                            message = errorMessage;
                        }
                        if (AppLogger.fileLoggingEnabled) {
                            try {
                                FileWriter writer = AppLogger.logWriter;
                                if (writer != null) {
                                    writer.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                                }
                            } catch (Exception writeError) {
                                AppLogger.logException$default(logger, writeError, null, false, 6);
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(playError);
                    } catch (Exception ignored) {
                        // Failures while reporting are swallowed
                    }
                }
            }
        }

        ButtonPanelBinding views = fragmentHolder.this$0.views;

        // Throws if views was never set on the fragment.
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }

        View reportButton = views.ctaShowReport;

        int isEnd = 0;

        // In any mode other than 3, isEnd stays 0 and the button is hidden.
        if (fragmentHolder.this$0.getMode() == 3) {
            GkQuestionRepository currentRepo = fragmentHolder.this$0.getRepo();
            // For example, with 10 questions only index 9 gives isEnd 1; indexes 0 to 8 leave it
            // at 0.
            isEnd = currentRepo.index == currentRepo.getCount() - 1 ? 1 : 0;
        }

        // 8 is View.GONE, so the button is hidden unless isEnd is 1.
        reportButton.setVisibility(isEnd == 0 ? 8 : visibleValue);
        return kotlin.Unit.INSTANCE;
    }
}
