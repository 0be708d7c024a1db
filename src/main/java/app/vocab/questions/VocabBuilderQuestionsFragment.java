/*
 * Shows one vocabulary question at a time from a shared QuizRepository, with its answer buttons,
 * an explanation and a position counter, and decides what happens at the end of the batch. An
 * integer mode steers it: mode 1 locks the second half behind the feature lock and always shows
 * explanations, mode 2 shows them only in some cases and clears answers on restart, and mode 3
 * ends with a score dialog. The base fragment drives each load through beforeLoad, getContentView
 * and onContentChanged. The repository and the views binding throw until they are set, so
 * setupViews and the injection in onViewCreated must run before any load. The dialogs run small
 * actions that reshuffle and reload the batch, reopen the quiz in mode 1, or dismiss the screen.
 */
package app.vocab.questions;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.base.CoroutineUtils;
import app.alarm.data.QuestionItem;
import app.vocab.repository.QuizRepository;
import app.ui.binding.QaButtonsBinding;
import app.ui.binding.VocabQuestionsBinding;
import app.model.ConfirmationDialogModel;
import app.navigation2.ActivityNavigator;
import app.navigation2.IntentFactory;
import app.dialog.ActionItem;
import app.dialog.ConfirmationDialogFragment;
import app.ui.content.BaseContentFragment;
import c.a.a.a.b.quiz.QaButtonsPresenter;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VocabBuilderQuestionsFragment extends BaseContentFragment {
    /**
     * Shared question batch and cursor (batch, index, getSize). Every access checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public QuizRepository quizRepo;
    /**
     * Binding for the questions layout, assigned in setupViews; each use below throws if it has
     * not been assigned yet.
     */
    public VocabQuestionsBinding views;
    /**
     * Cache of findViewById results keyed by boxed id, created on first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * The vocab builder feature's theme, reused for the web search navigation.
     */
    public final int theme = FEATURES.VOCAB_BUILDER_FEATURE.getTheme();

    /**
     * Built on first use from the hosting activity, then reused for every question that
     * onContentChanged binds.
     */
    public final Lazy presenter = CoroutineUtils.lazy(new Function0<QaButtonsPresenter>() {
        @Override
        public QaButtonsPresenter invoke() {
            return new QaButtonsPresenter(getBaseActivity(), new AnswerResultHandler(new AnswerCallback(VocabBuilderQuestionsFragment.this)));
        }
    });
    /**
     * Evaluated once and cached: it takes the "mode" argument, with the repository's prefetchCount
     * as the default when the key or the whole Bundle is missing. getRepo runs even when the key
     * exists, so the first read needs quizRepo set.
     */
    public final Lazy modeValue = CoroutineUtils.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            Bundle bundle = getArguments();
            QuizRepository repo = getRepo();
            return Integer.valueOf(bundle != null ? bundle.getInt("mode", repo.prefetchCount) : repo.prefetchCount);
        }
    });

    public VocabBuilderQuestionsFragment() {
        // Hands the questions layout, a tag string and the vocab builder feature to the base
        // fragment.
        super(in.goodapp.productivity.R.layout.vocab_builder_questions_layout, 2, "VocabBuilderQuestionsDialogFragment",
                FEATURES.VOCAB_BUILDER_FEATURE, -18);
    }

    /**
     * Unboxes the cached mode; modes 1, 2 and 3 branch differently below, and other values match
     * none of the checks.
     */
    public final int getMode() {
        return ((Number) this.modeValue.getValue()).intValue();
    }

    @Override
    public FEATURES getFeatures() {
        return FEATURES.VOCAB_BUILDER_FEATURE;
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when the repository
     * has not been set.
     */
    public final QuizRepository getRepo() {
        QuizRepository quizRepository = quizRepo;
        if (quizRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        return quizRepository;
    }

    @Override
    public List<ActionItem> buildActionItems() {
        List<ActionItem> buildActionItems = super.buildActionItems();
        // The base list is cast to ArrayList for the append, so it must be one. Mode 3 gets no web
        // search action.
        if (getMode() != 3) {
            ((ArrayList) buildActionItems).add(new ActionItem(in.goodapp.productivity.R.string.web_search, in.goodapp.productivity.R.drawable.ic_search_black_24dp, in.goodapp.productivity.R.id.action_web_search, null, null, 24));
        }
        return buildActionItems;
    }

    @Override
    public int getTheme() {
        return this.theme;
    }

    /**
     * Returns the cached view for id if present, else looks it up under the root view and caches
     * the result. With no root view it returns null and caches nothing.
     */
    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View mView = getView();
        if (mView == null) {
            return null;
        }
        View findViewById = mView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /** The content text view, under the name the base fragment sets the font on. */
    @Override
    public TextView getTextView() { return getQuestionView(); }

    /**
     * Reads questionTv from the binding, throwing if setupViews has not assigned views yet.
     */
    public TextView getQuestionView() {
        VocabQuestionsBinding vocabQuestionsBinding = this.views;
        if (vocabQuestionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView = vocabQuestionsBinding.questionTv;
        Intrinsics.checkNotNullExpressionValue(textView, "views.questionTv");
        return textView;
    }

    @Override
    public Object onContentChanged(Object obj, Continuation continuation) {
        // A null item means the load produced nothing. The error toast and the load-failed event
        // are skipped when the "fav" argument is true.
        QuestionItem questionItem = (QuestionItem) obj;
        if (questionItem == null) {
            Intrinsics.checkNotNullParameter(this, "fragment");
            Bundle bundle = getArguments();
            if (bundle == null || !bundle.getBoolean("fav", false)) {
                showToast(in.goodapp.productivity.R.string.some_error_occured);
                getAdHolder().logEvent("gk_q_load_failed");
            }
        } else {
            // Fills the question and explanation text, then binds the answer buttons with a
            // listener for this item and the current mode.
            VocabQuestionsBinding vocabQuestionsBinding = this.views;
            if (vocabQuestionsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
            }
            TextView textView = vocabQuestionsBinding.questionTv;
            Intrinsics.checkNotNullExpressionValue(textView, "views.questionTv");
            textView.setText(questionItem.text);
            VocabQuestionsBinding vocabQuestionsBinding2 = this.views;
            if (vocabQuestionsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
            }
            TextView textView2 = vocabQuestionsBinding2.explanationTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "views.explanationTv");
            // setTextOrGone sets the explanation text, but its visibility is overwritten further
            // down by shouldShowExplanation.
            CoroutineUtils.setTextOrGone(textView2, questionItem.Explanation);
            QaButtonsPresenter qaButtonsPresenter = (QaButtonsPresenter) this.presenter.getValue();
            VocabQuestionsBinding vocabQuestionsBinding3 = this.views;
            if (vocabQuestionsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
            }
            QaButtonsBinding qaButtonsBinding = vocabQuestionsBinding3.qaButtonsLl;
            Intrinsics.checkNotNullExpressionValue(qaButtonsBinding, "views.qaButtonsLl");
            qaButtonsPresenter.bindQuestion(qaButtonsBinding, new AnswerSelectListener(questionItem), getMode());
        }
        VocabQuestionsBinding vocabQuestionsBinding4 = this.views;
        if (vocabQuestionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView3 = vocabQuestionsBinding4.explanationTv;
        Intrinsics.checkNotNullExpressionValue(textView3, "views.explanationTv");
        // The explanation's final visibility comes from the mode and the item, not from whether
        // text was set; 0 is VISIBLE and 8 is GONE.
        boolean shouldShowExplanation = shouldShowExplanation(questionItem);
        if (shouldShowExplanation) {
            VocabQuestionsBinding vocabQuestionsBinding5 = this.views;
            if (vocabQuestionsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
            }
            TextView textView4 = vocabQuestionsBinding5.explanationTv;
            Intrinsics.checkNotNullExpressionValue(textView4, "views.explanationTv");
            CoroutineUtils.fadeOut$default(textView4, 0.0f, 0L, null, null, 15);
        }
        textView3.setVisibility(shouldShowExplanation ? 0 : 8);
        VocabQuestionsBinding vocabQuestionsBinding6 = this.views;
        if (vocabQuestionsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView5 = vocabQuestionsBinding6.countTv;
        Intrinsics.checkNotNullExpressionValue(textView5, "views.countTv");
        Intrinsics.checkNotNullParameter(this, "fragment");
        Bundle bundle2 = getArguments();
        // The counter shows only outside favourites, as a one-based position over the size: index
        // 4 with size 20 reads "5/20".
        boolean z = !(bundle2 != null ? bundle2.getBoolean("fav", false) : false);
        if (z) {
            VocabQuestionsBinding vocabQuestionsBinding7 = this.views;
            if (vocabQuestionsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("views");
            }
            TextView textView6 = vocabQuestionsBinding7.countTv;
            Intrinsics.checkNotNullExpressionValue(textView6, "views.countTv");
            StringBuilder sb = new StringBuilder();
            sb.append(String.valueOf(getRepo().index + 1));
            sb.append("/");
            sb.append(getRepo().getSize());
            textView6.setText(sb.toString());
        }
        // The counter is GONE for favourites and VISIBLE otherwise, matching whether its text was
        // just set.
        textView5.setVisibility(!z ? 8 : 0);
        VocabQuestionsBinding vocabQuestionsBinding8 = this.views;
        if (vocabQuestionsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView7 = vocabQuestionsBinding8.questionTv;
        Intrinsics.checkNotNullExpressionValue(textView7, "views.questionTv");
        // The question, heading, counter and button row each run CoroutineUtils.fadeOut$default
        // after the content is filled, the counterpart of the fadeIn$default calls in beforeLoad.
        CoroutineUtils.fadeOut$default(textView7, 0.0f, 0L, null, null, 15);
        VocabQuestionsBinding vocabQuestionsBinding9 = this.views;
        if (vocabQuestionsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView8 = vocabQuestionsBinding9.headingTv;
        Intrinsics.checkNotNullExpressionValue(textView8, "views.headingTv");
        CoroutineUtils.fadeOut$default(textView8, 0.0f, 0L, null, null, 15);
        VocabQuestionsBinding vocabQuestionsBinding10 = this.views;
        if (vocabQuestionsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView9 = vocabQuestionsBinding10.countTv;
        Intrinsics.checkNotNullExpressionValue(textView9, "views.countTv");
        CoroutineUtils.fadeOut$default(textView9, 0.0f, 0L, null, null, 15);
        VocabQuestionsBinding vocabQuestionsBinding11 = this.views;
        if (vocabQuestionsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        LinearLayout linearLayout = vocabQuestionsBinding11.qaButtonsLl.qaButtonsLl;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "views.qaButtonsLl.qaButtonsLl");
        CoroutineUtils.fadeOut$default(linearLayout, 0.0f, 0L, null, null, 15);
        return Unit.INSTANCE;
    }

    /**
     * True in mode 1. In mode 2 it is true only when the item is null or its correctOptionId is
     * non-zero, and in other modes it is false. For example, mode 2 with correctOptionId 0 gives
     * false, which is the state RestartAction leaves every question in.
     */
    public final boolean shouldShowExplanation(QuestionItem questionItem) {
        return getMode() == 1 || ((questionItem == null || questionItem.correctOptionId != 0) && getMode() == 2);
    }

    @Override
    public Object getContentView(Continuation continuation) {
        VocabQuestionsBinding vocabQuestionsBinding = this.views;
        if (vocabQuestionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        ConstraintLayout constraintLayout = vocabQuestionsBinding.contentParentConsLay;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "views.contentParentConsLay");
        return constraintLayout;
    }

    @Override
    public Object beforeLoad(Continuation continuation) {
        VocabQuestionsBinding vocabQuestionsBinding = this.views;
        if (vocabQuestionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView = vocabQuestionsBinding.countTv;
        Intrinsics.checkNotNullExpressionValue(textView, "views.countTv");
        CoroutineUtils.fadeIn$default(textView, null, null, 3);
        VocabQuestionsBinding vocabQuestionsBinding2 = this.views;
        if (vocabQuestionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView2 = vocabQuestionsBinding2.headingTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "views.headingTv");
        CoroutineUtils.fadeIn$default(textView2, null, null, 3);
        VocabQuestionsBinding vocabQuestionsBinding3 = this.views;
        if (vocabQuestionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView3 = vocabQuestionsBinding3.questionTv;
        Intrinsics.checkNotNullExpressionValue(textView3, "views.questionTv");
        CoroutineUtils.fadeIn$default(textView3, null, null, 3);
        VocabQuestionsBinding vocabQuestionsBinding4 = this.views;
        if (vocabQuestionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        LinearLayout linearLayout = vocabQuestionsBinding4.qaButtonsLl.qaButtonsLl;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "views.qaButtonsLl.qaButtonsLl");
        CoroutineUtils.fadeIn$default(linearLayout, null, null, 3);
        VocabQuestionsBinding vocabQuestionsBinding5 = this.views;
        if (vocabQuestionsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView4 = vocabQuestionsBinding5.explanationTv;
        Intrinsics.checkNotNullExpressionValue(textView4, "views.explanationTv");
        // The explanation is set to GONE only when it is currently VISIBLE. Both paths return
        // Unit.
        if (!(textView4.getVisibility() == 0)) {
            return Unit.INSTANCE;
        }
        VocabQuestionsBinding vocabQuestionsBinding6 = this.views;
        if (vocabQuestionsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        TextView textView5 = vocabQuestionsBinding6.explanationTv;
        Intrinsics.checkNotNullExpressionValue(textView5, "views.explanationTv");
        textView5.setVisibility(8);
        return Unit.INSTANCE;
    }

    @Override
    public void onActionSelected(int i) {
        // Web search opens the current item's text through ActivityNavigator with this feature's
        // theme, or shows an error toast when there is no current item. Other ids go to the base.
        if (i == in.goodapp.productivity.R.id.action_web_search) {
            QuestionItem questionItem = (QuestionItem) this.currentItem;
            if (questionItem != null) {
                ActivityNavigator.openEntity$default(ActivityNavigator.INSTANCE, questionItem.text, getBaseActivity(), false, this.theme, 4);
            } else {
                showToast(in.goodapp.productivity.R.string.some_error_occured);
            }
        } else {
            super.onActionSelected(i);
        }
    }

    @Override
    public void onNextClicked() {
        QuizRepository quizRepository;
        QuizRepository quizRepository2;
        QuizRepository quizRepository3;
        // Mode 1 stops at half the batch when the feature is locked for the user. With size 20, or
        // 21 by integer division, index 10 and later show the pro-required prompt instead of
        // advancing.
        if (getMode() == 1) {
            quizRepository3 = this.quizRepo;
            if (quizRepository3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
            }
            int i2 = quizRepository3.index;
            quizRepository = this.quizRepo;
            if (quizRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
            }
            if (i2 >= quizRepository.getSize() / 2 && getUser().isFeatureLocked(FEATURES.VOCAB_BUILDER_FEATURE)) {
                BaseActivity baseActivity = getBaseActivity();
                FEATURES features = FEATURES.VOCAB_BUILDER_FEATURE;
                baseActivity.showProRequired(features, in.goodapp.productivity.R.string.gk_answers_pro_only);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(this, "fragment");
        Bundle bundle = getArguments();
        // Favourites skip the end-of-batch handling and always advance through the base.
        if (bundle != null ? bundle.getBoolean("fav", false) : false) {
            super.onNextClicked();
            return;
        }
        quizRepository2 = this.quizRepo;
        if (quizRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        int i3 = quizRepository2.index;
        QuizRepository quizRepository4 = this.quizRepo;
        if (quizRepository4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        // At the last index the feature use is recorded and the batch ends by mode: a restart
        // dialog for 1 and 2, a score dialog for 3, and nothing for other modes. Before the last
        // index the base advances.
        if (i3 >= quizRepository4.getSize() - 1) {
            getUser().recordFeatureTimepass(FEATURES.VOCAB_BUILDER_FEATURE.name());
            int mode = getMode();
            if (mode != 1) {
                if (mode == 2) {
                    showRestartDialog();
                } else if (mode != 3) {
                    return;
                } else {
                    showScoreDialog();
                }
            } else {
                showRestartDialog();
            }
        } else {
            super.onNextClicked();
        }
    }

    /**
     * Asks whether to restart at the last question. Confirming runs RestartAction, which
     * reshuffles the batch and reloads it from the start.
     */
    public final void showRestartDialog() {
        FragmentActivity baseActivity = getBaseActivity();
        RestartAction onProceed = new RestartAction();
        ConfirmationDialogModel model = new ConfirmationDialogModel(in.goodapp.productivity.R.string.last_question, in.goodapp.productivity.R.string.restart,
                in.goodapp.productivity.R.string.cancel, false, in.goodapp.productivity.R.string.last_question_restart,
                null, 0, onProceed, null, 360);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(model, "model");
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        // The model is assigned before show so the dialog has its texts and its proceed action
        // when it is displayed.
        confirmationDialogFragment.model = model;
        confirmationDialogFragment.show(baseActivity.getSupportFragmentManager(), "ConformationDialogFragment");
    }

    /**
     * Counts the batch items marked correct and shows "correct / size": 7 correct with getSize 10
     * reads "7 / 10".
     */
    public final void showScoreDialog() {
        QuizRepository quizRepository;
        StringBuilder sb = new StringBuilder();
        quizRepository = this.quizRepo;
        if (quizRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        Iterable iterable = quizRepository.batch;
        int i = 0;
        // An empty collection skips the loop and leaves the count at 0.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((QuestionItem) it.next()).correct) {
                    i++;
                    // A negative count means it wrapped past Integer.MAX_VALUE, and
                    // throwCountOverflow reports that.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        sb.append(String.valueOf(i));
        sb.append(" / ");
        QuizRepository quizRepository2 = this.quizRepo;
        if (quizRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        // The denominator comes from getSize, not from the number of items iterated.
        sb.append(quizRepository2.getSize());
        String sb2 = sb.toString();
        FragmentActivity baseActivity = getBaseActivity();
        String string = getString(in.goodapp.productivity.R.string.your_score_is, sb2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.your_score_is, score)");
        // Confirming runs CheckAnswersAction, which reopens the quiz in mode 1 through
        // startQuizActivity.
        CheckAnswersAction onProceed = new CheckAnswersAction();
        ConfirmationDialogModel model = new ConfirmationDialogModel(in.goodapp.productivity.R.string.check_answers, in.goodapp.productivity.R.string.yes,
                in.goodapp.productivity.R.string.no, false, 0, string, 0, onProceed, null, 344);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(model, "model");
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        confirmationDialogFragment.model = model;
        confirmationDialogFragment.show(baseActivity.getSupportFragmentManager(), "ConformationDialogFragment");
    }

    public final void showExitDialog() {
        // Asks whether to exit. Only the yes choice runs ExitAction, which dismisses this
        // fragment.
        ConfirmationDialogFragment.DialogBuilder dialogBuilder = ConfirmationDialogFragment.Companion;
        BaseActivity baseActivity = getBaseActivity();
        ExitAction onProceed = new ExitAction();
        ConfirmationDialogFragment.DialogBuilder.showWithDefaults$default(dialogBuilder, baseActivity, in.goodapp.productivity.R.string.exit_confirmation, false,
                in.goodapp.productivity.R.string.yes, onProceed, in.goodapp.productivity.R.string.cancel, null, 68);
    }

    @Override
    public boolean onBackPressed() {
        // The base's back handling runs first. If it has nothing to go back to, the exit dialog
        // opens and true is returned, so the back press is consumed either way.
        boolean handleBack = handleBack();
        if (!handleBack) {
            handleBack = true;
            showExitDialog();
        }
        return handleBack;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getPresenter().injectVocabBuilderQuestionsFragment(this);
        QuizRepository quizRepository = this.quizRepo;
        if (quizRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        // initRepo gets QuestionTextSelector to map each item to its text, and
        // reloadContent(false) then starts the first load.
        initRepo(quizRepository, true, 1000L, QuestionTextSelector.INSTANCE);
        reloadContent(false);
    }

    @Override
    public void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        VocabQuestionsBinding bind = VocabQuestionsBinding.bind(view.findViewById(in.goodapp.productivity.R.id.content_parent_cons_lay));
        Intrinsics.checkNotNullExpressionValue(bind, "VocabBuilderQuestionsLay\u2026content_parent_cons_lay))");
        this.views = bind;
        TextView textView = bind.explanationTv;
        Intrinsics.checkNotNullExpressionValue(textView, "views.explanationTv");
        CoroutineUtils.setTextSizes(textView, 14, 20);
        VocabQuestionsBinding vocabQuestionsBinding = this.views;
        if (vocabQuestionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        View view2 = vocabQuestionsBinding.actions.actionTheme;
        Intrinsics.checkNotNullExpressionValue(view2, "views.actions.actionTheme");
        view2.setVisibility(8);
        VocabQuestionsBinding vocabQuestionsBinding2 = this.views;
        if (vocabQuestionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        // Kind 0 on the report button starts the quiz activity; kind 1 on the close button shows
        // the exit dialog.
        vocabQuestionsBinding2.ctaShowReport.setOnClickListener(new ButtonClickListener(0, this));
        VocabQuestionsBinding vocabQuestionsBinding3 = this.views;
        if (vocabQuestionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        vocabQuestionsBinding3.closeCta.setOnClickListener(new ButtonClickListener(1, this));
        super.setupViews(view);
        VocabQuestionsBinding vocabQuestionsBinding4 = this.views;
        if (vocabQuestionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }
        // The heart is hidden after super.setupViews, so this is the last visibility this method
        // sets for it.
        View view3 = vocabQuestionsBinding4.actions.favouriteHeart;
        Intrinsics.checkNotNullExpressionValue(view3, "views.actions.favouriteHeart");
        view3.setVisibility(8);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so later lookups do not return views from the destroyed hierarchy.
        clearViewCache();
    }

    /**
     * Rewinds the shared repository to index 0, opens a new activity in mode 1 with the feature
     * theme, then dismisses this fragment. The rewind comes first, so a screen reading the same
     * repository starts at the beginning.
     */
    public static final void startQuizActivity(VocabBuilderQuestionsFragment fragment) {
        QuizRepository quizRepository = fragment.quizRepo;
        if (quizRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        quizRepository.index = 0;
        BaseActivity baseActivity = fragment.getBaseActivity();
        // mode 1 shows the answers with their explanations
        Integer mode = 1;
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        int theme = FEATURES.VOCAB_BUILDER_FEATURE.getTheme();
        Bundle bundle = new Bundle();
        // mode is a non-null boxed 1 here, so the key is always put.
        if (mode != null) {
            bundle.putInt("mode", mode);
        }
        baseActivity.startActivity(IntentFactory.buildIntent$default(intentFactory, 40, theme, baseActivity, bundle, null, 16));
        fragment.dismissFromActivity();
    }

    /**
     * Proceed action of the restart dialog. It reshuffles the batch, clears answers in mode 2,
     * rewinds to index 0 and reloads, in that order, so the reload sees the new order from its
     * first item.
     */
    private final class RestartAction extends Lambda<Unit> implements Function0<Unit> {
        RestartAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            QuizRepository repo = getRepo();
            // replaying in mode 2 clears the answers given so far
            boolean resetAnswers = getMode() == 2;
            // The shuffled list replaces repo.batch before the reset loop runs, so the loop zeroes
            // correctOptionId on the items now in the batch.
            List<QuestionItem> questions = repo.batch = CoroutineUtils.shuffled(repo.batch);
            if (resetAnswers) {
                Iterator<QuestionItem> iterator = questions.iterator();
                while (iterator.hasNext()) {
                    iterator.next().correctOptionId = 0;
                }
            }
            repo.index = 0;
            reloadContent(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Proceed action of the score dialog: it reopens the quiz in mode 1.
     */
    private final class CheckAnswersAction extends Lambda<Unit> implements Function0<Unit> {
        CheckAnswersAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            startQuizActivity(VocabBuilderQuestionsFragment.this);
            return Unit.INSTANCE;
        }
    }

    /**
     * Proceed action of the exit dialog: it dismisses this fragment from its activity.
     */
    private final class ExitAction extends Lambda<Unit> implements Function0<Unit> {
        ExitAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            dismissFromActivity();
            return Unit.INSTANCE;
        }
    }

    /** The base screen's back handling (back to the previous item); false when it has nothing to go back to. */
    public final boolean handleBack() { return super.onBackPressed(); }

    /** Loads the next content, as the base screen's load does. */
    public final void reloadContent(boolean fromNewCard) { inflateContent(fromNewCard); }

    /** The views binding, for the answer handler. */
    public static VocabQuestionsBinding getViews(VocabBuilderQuestionsFragment fragment) { return fragment.views; }
}
