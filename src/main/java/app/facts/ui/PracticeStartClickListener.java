/*
 * Handles the start tap: it reads the chosen mode, checks that enough categories are picked when
 * the custom option is on, and then either launches the preparation coroutine or shows the
 * daily-limit dialog.
 */
package app.facts.ui;

import android.os.Bundle;
import android.view.View;

import app.image.AnimationHelper;
import app.model.PermissionDialogConfig;
import app.ui.explainer.ExplainerDialogFragment;
import app.quiz.gkquestions.GkQuestionRepository;
import app.base.CoroutineUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class PracticeStartClickListener implements View.OnClickListener {
    public final GeneralKnowledgeConfigFragment fragment;

    public PracticeStartClickListener(GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment) {
        this.fragment = generalKnowledgeConfigFragment;
    }

    @Override
    public final void onClick(View view) {
        // getCheckedButtonId returns View.NO_ID when nothing is checked, which falls into the zero
        // case below.
        MaterialButtonToggleGroup materialButtonToggleGroup = this.fragment.views.typeToggleGroup;
        int checkedButtonId = materialButtonToggleGroup.getCheckedButtonId();
        int start = 0;
        int practiceId = R.id.practice_btn;
        // 2 for practice, 3 for quiz, 0 when neither is chosen
        int mode = checkedButtonId != practiceId ? checkedButtonId != R.id.quiz_btn ? 0 : 3 : 2;
        if (mode == 0) {
            AnimationHelper instance = AnimationHelper.instance;
            MaterialButtonToggleGroup typeToggleGroup = this.fragment.views.typeToggleGroup;
            // With no mode chosen, the toggle group is animated and a toast asks for a choice;
            // nothing else happens.
            AnimationHelper.startDefaultBeatAnimation$default(instance, typeToggleGroup, 0L, 1);
            this.fragment.showToast(R.string.practice_or_quiz);
        } else {
            GkQuestionRepository repository = this.fragment.repo;
            // The mode is stored before any category check, so it is kept even if the picker opens
            // instead of a session starting.
            repository.limit = mode;
            MaterialButton materialButton = this.fragment.views.button;
            if (materialButton.isChecked()) {
                GkQuestionRepository repository2 = this.fragment.repo;
                // Only applies while button is checked; with one or two categories picked the
                // picker reopens and start stays 0.
                if (repository2.answers.size() < 3) {
                    // too few categories picked, ask for more before starting
                    this.fragment.openCategoryPicker();
                } else {
                    start = 1;
                }
            } else {
                start = 1;
            }
        }
        if (start != 0) {
            GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment = this.fragment;
            // The session starts when quotaReached is false, or when it is true but the user's
            // feature limit check returns false. Only when both are true does the daily-limit
            // dialog show instead.
            if (!generalKnowledgeConfigFragment.quotaReached || !generalKnowledgeConfigFragment.getUser().isFeatureLimitReached(FEATURES.GENERAL_KNOWLEDGE_FEATURE)) {
                GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment2 = this.fragment;
                // Runs in the lifecycle scope, so the preparation work is cancelled if the
                // fragment is destroyed.
                CoroutineUtils.launch(generalKnowledgeConfigFragment2.getLifecycleScope(), null, null,
                        new GeneralKnowledgePrepareCoroutine(generalKnowledgeConfigFragment2, null), 3, null);
                return;
            }
            BaseActivity baseActivity = generalKnowledgeConfigFragment.getBaseActivity();
            PermissionDialogConfig permissionDialogConfig = new PermissionDialogConfig(R.string.daily_usage_limit, R.string.daily_usage_limit_content_description, R.string.open, null, 0, 0.0f, 0, R.drawable.illus_content_done_for_day, R.string.cancel, 34, true, null, null, null, 14456);
            ExplainerDialogFragment explainerDialogFragment = new ExplainerDialogFragment(permissionDialogConfig, null);
            String str3 = "DailyQuota";
            Bundle bundle = new Bundle();
            bundle.putInt("theme_id", R.style.BlueGreyTheme);
            explainerDialogFragment.setArguments(bundle);
            // The dialog uses its own fixed theme, unlike the troubleshoot dialog, which takes the
            // fragment's theme.
            explainerDialogFragment.show(baseActivity.getSupportFragmentManager(), str3);
            baseActivity.analytics.logEvent("daily_quota_dialog_shown");
        }
    }
}
