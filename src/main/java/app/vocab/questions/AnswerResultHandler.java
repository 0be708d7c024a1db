/*
 * Reacts to an answered question. It is invoked with whether the answer was correct and reads its
 * state from the questions fragment held by the callback. It may play a right or wrong sound,
 * shows the report link and score dialog after the last quiz question, and fades in the
 * explanation when the fragment says one applies. Sound playback runs in a separate helper.
 * Failures there are logged to the app file log and to Crashlytics and are not passed back to the
 * caller.
 */
package app.vocab.questions;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.alarm.data.QuestionItem;
import app.base.CoroutineUtils;
import app.image.AppLogger;
import app.vocab.repository.QuizRepository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.goodapp.productivity.R;

import java.io.FileWriter;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final AnswerCallback callback;
    public AnswerResultHandler(AnswerCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(Boolean answerResult) {
        // Unboxing here means a null result would throw before any UI work is done.
        boolean correct = answerResult;
        AppLogger instance = AppLogger.instance;
        VocabBuilderQuestionsFragment fragment = callback.this$0;
        // A sound plays only when the repository's isUpdating flag is true and the fragment's mode
        // is 2. The config dialog's sound switch writes that flag through MusicToggleListener.
        if (fragment.getRepo().isUpdating && fragment.getMode() == 2) {
            if (correct) {
                playSound(fragment, R.raw.mp3_word_wizard_correct, instance);
            } else {
                playSound(fragment,
                        R.raw.mp3_word_wizard_incoreect,
                        instance);
            }
        }
        View textView = VocabBuilderQuestionsFragment.getViews(fragment).ctaShowReport;
        Intrinsics.checkNotNullExpressionValue(textView, "views.ctaShowReport");
        // shouldShow is true only in mode 3 on the final question. For example, with 10 questions,
        // index 9 equals getCount() - 1 = 9, so the score dialog opens and the link appears. At
        // index 8 the link stays hidden.
        boolean shouldShow = false;
        if (fragment.getMode() == 3) {
            QuizRepository repo = fragment.getRepo();
            shouldShow = repo.index == repo.getCount() - 1;
        }
        if (shouldShow) {
            fragment.showScoreDialog();
        }
        // 0 is View.VISIBLE and 8 is View.GONE. GONE also removes the link from the layout, so it
        // leaves no blank space.
        textView.setVisibility(shouldShow ? 0 : 8);
        View explanationView = VocabBuilderQuestionsFragment.getViews(fragment).explanationTv;
        Intrinsics.checkNotNullExpressionValue(explanationView, "views.explanationTv");
        // When an explanation applies, it is faded in and made visible. Otherwise it is set GONE,
        // so an explanation shown for an earlier question is hidden again.
        boolean shown = fragment.shouldShowExplanation((QuestionItem) fragment.currentItem);
        if (shown) {
            TextView explanationTv = VocabBuilderQuestionsFragment.getViews(fragment).explanationTv;
            Intrinsics.checkNotNullExpressionValue(explanationTv, "views.explanationTv");
            CoroutineUtils.fadeInDefault(explanationTv, 0.0F, 0L, null, null, 15);
        }
        if (!shown) {
            explanationView.setVisibility(8);
        } else {
            explanationView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    /** Plays a sound; failures are logged and otherwise ignored. */
    private static void playSound(Fragment fragment, int soundRes, AppLogger logger) {
        Objects.requireNonNull(fragment);
        try {
            // MediaPlayer.create returns null when the resource cannot be prepared. In that case
            // the calls below throw and the catch below handles it instead of the caller.
            MediaPlayer player = MediaPlayer.create(fragment.getContext(), soundRes);
            // The completion listener releases each player once its sound ends. Nothing else keeps
            // a reference to the player.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception e1) {
            try {
                // This fallback text is logged when the exception carries no message.
                String s = "No Message In Exception";
                String message = e1.getMessage();
                if (message != null) {
                    s = message;
                }
                // The file write happens only when file logging is on and a writer exists. A
                // failure while writing is reported to AppLogger, and the original exception still
                // goes to Crashlytics.
                if (AppLogger.fileLoggingEnabled) {
                    try {
                        FileWriter writer = AppLogger.fileWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " GoodAppException :: " + s + "\n");
                        }
                    } catch (Exception e2) {
                        AppLogger.logException$default(logger, e2, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e1);
            } catch (Exception ignored) {
            }
        }
    }
}
