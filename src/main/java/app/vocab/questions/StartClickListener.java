/*
 * Handles the start button of the vocab config dialog. It maps the checked toggle button to a
 * session code: practice becomes 2 and quiz becomes 3. With nothing checked, it shakes the toggle
 * group and shows a hint toast. With a choice, it stores the code in repo.prefetchCount, then
 * either shows the daily quota dialog or launches VocabPrepareCoroutine. It needs the fragment's
 * views and repo set in onViewCreated and throws the Kotlin uninitialized-property exception if
 * either is unset.
 */
package app.vocab.questions;

import android.view.View;

import app.base.CoroutineUtils;
import app.image.AnimationHelper;
import app.model.PermissionDialogConfig;
import app.ui.binding.ScrollToggleBinding;
import app.ui.explainer.ExplainerDialogFragment;
import app.util.DialogUtils;
import app.vocab.repository.QuizRepository;

import com.google.android.material.button.MaterialButtonToggleGroup;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

public final class StartClickListener implements View.OnClickListener {
    public final VocabBuilderConfigFragment fragment;

    public StartClickListener(VocabBuilderConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VocabBuilderConfigFragment fragment = this.fragment;
        int i;
        ScrollToggleBinding scrollToggleBinding = fragment.views;
        if (scrollToggleBinding != null) {
            MaterialButtonToggleGroup materialButtonToggleGroup = scrollToggleBinding.toggleGroup;
            Intrinsics.checkNotNullExpressionValue(materialButtonToggleGroup, "views.typeBtnGrp");
            // 2 = practice, 3 = quiz, 0 = nothing selected
            switch (materialButtonToggleGroup.getCheckedButtonId()) {
                case R.id.practice_btn:
                    i = 2;
                    break;
                case R.id.quiz_btn:
                    i = 3;
                    break;
                default:
                    i = 0;
                    break;
            }
            // formGroup is true only when a type was chosen. Both later branches test it, so an
            // empty selection neither writes prefetchCount nor starts anything.
            boolean formGroup = i != 0;
            if (!formGroup) {
                AnimationHelper instance = AnimationHelper.instance;
                ScrollToggleBinding scrollToggleBinding2 = fragment.views;
                if (scrollToggleBinding2 != null) {
                    MaterialButtonToggleGroup it = scrollToggleBinding2.toggleGroup;
                    Intrinsics.checkNotNullExpressionValue(it, "views.typeBtnGrp");
                    // The beat animation draws the eye to the toggle group that still needs a
                    // choice.
                    AnimationHelper.startDefaultBeatAnimation$default(instance, it, 0L, 1);
                    fragment.showToast(R.string.practice_or_quiz);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
            } else {
                QuizRepository quizRepository = fragment.repo;
                if (quizRepository != null) {
                    quizRepository.prefetchCount = i;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repo");
                    throw null;
                }
            }
            if (formGroup) {
                // The quota dialog appears only when hasFeatureAccess, set by StateObserver, is
                // true and the vocab builder quota is exhausted. In every other case preparation
                // starts.
                if (fragment.hasFeatureAccess && fragment.getUser().isQuotaExhausted(FEATURES.VOCAB_BUILDER_FEATURE)) {
                    BaseActivity activity = fragment.getBaseActivity();
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    PermissionDialogConfig loginDialogConfig = new PermissionDialogConfig(R.string.daily_usage_limit, R.string.daily_usage_limit_content_description, R.string.open, null, 0, 0.0f, 0, R.drawable.illus_content_done_for_day, R.string.cancel, 34, true, null, null, null, 14456);
                    // The dialog is shown under the tag "DailyQuota", and an analytics event
                    // records each time it appears.
                    DialogUtils.showWithTheme(R.style.BlueGreyTheme, new ExplainerDialogFragment(loginDialogConfig, null, 2), activity, "DailyQuota");
                    activity.analytics.logEvent("daily_quota_dialog_shown");
                } else {
                    // Preparation runs as a coroutine in the fragment's lifecycle scope, not on
                    // the click thread.
                    CoroutineUtils.launchDefault(fragment.getLifecycleScope(), null, null, new VocabPrepareCoroutine(fragment, null), 3, null);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }
}
