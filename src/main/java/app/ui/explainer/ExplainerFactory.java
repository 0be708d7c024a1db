package app.ui.explainer;

import app.model.ContentPosition;
import app.model.ExplainerConfig;
import app.model.RichCardItem;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call builds a fresh object. The explainer dialog replaces a config's ctaListener when
 * shown, so every dialog needs its own config instance.
 */
public final class ExplainerFactory {
    /**
     * Card telling how the self improvement program works.
     */
    public final RichCardItem createBenefitsItem() {
        RichCardItem card = new RichCardItem(
                0,
                R.string.how_it_works,
                R.string.what_is_self_imp_program_subheading,
                null, null, 0, 0,
                ContentPosition.NONE,
                null, null, null, 0.0F, 0, null, null, false, 65400);

        return card;
    }

    /**
     * Only the CTA text and callback vary between calls; the animation, texts and the rest are
     * fixed.
     */
    public final ExplainerConfig createExplainerModel(int ctaRes, Function0<Unit> callback) {
        return new ExplainerConfig(
                "many_apps_lottie.json",
                R.string.control_your_time,
                R.string.home_screen_empty_description,
                0.5F,
                0,
                ctaRes,
                callback,
                null,
                ContentPosition.NONE, null, null,
                null, 3728);
    }

    /**
     * The explainer of a feature screen: its animation with the screen's own heading and
     * description, and an OK button that only closes it.
     */
    private ExplainerConfig featureExplainer(String lottie, int heading, int description) {
        return new ExplainerConfig(lottie, heading, description, 1.0F, 0, R.string.ok, null, null,
                ContentPosition.CONTENT, null, null, null, 8 | 16 | 64 | 128 | 256 | 512 | 1024 | 2048);
    }

    /** Explains the habit breaker list. */
    public final ExplainerConfig habitBreakerExplainer() {
        return featureExplainer("habit_lottie.json", R.string.habit_breaker, R.string.habit_breaker_description);
    }

    /** Explains the home tasks list. */
    public final ExplainerConfig homeTaskExplainer() {
        return featureExplainer("good_task_lottie.json", R.string.home_tasker, R.string.home_tasker_description);
    }

    /** Explains the habit builder reminders. */
    public final ExplainerConfig habitBuilderExplainer() {
        return featureExplainer("habit_lottie.json", R.string.habit_builder_reminders, R.string.habit_builder_description);
    }

    /** Explains the gratitude journal. */
    public final ExplainerConfig gratitudeJournalExplainer() {
        return featureExplainer("gratitude_journal_lottie.json", R.string.gratitude_journal_heading, R.string.gratitude_journal_description);
    }
}
