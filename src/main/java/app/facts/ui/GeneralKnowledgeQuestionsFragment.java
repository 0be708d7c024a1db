/*
 * Shows one question at a time from a GkQuestionRepository, with its category, a position counter
 * and answer buttons, on top of a content fragment whose loading runs through beforeLoad and
 * onContentChanged. setupViews binds the layout into views. onViewCreated injects repo, hands it
 * to initRepo with QuestionTextMapper, and starts the first load. The mode is read once, from the
 * "mode" argument or else repo.limit. It decides the web-search action, the half-way feature lock
 * and the end-of-list dialog. The "fav" argument hides the counter and skips the end-of-list
 * handling.
 */
package app.facts.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.alarm.data.QuestionEntity;
import app.quiz.gkquestions.GkQuestionRepository;
import app.quiz.gkquestions.QuizCategory;
import app.ui.binding.ActionsBinding;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.QaButtonsBinding;
import app.model.ConfirmationDialogModel;
import app.navigation2.ActivityNavigator;
import app.navigation2.IntentFactory;
import app.dialog.ActionItem;
import app.dialog.ConfirmationDialogFragment;
import app.ui.content.BaseContentFragment;
import c.a.a.a.b.quiz.QaButtonsPresenter;
import app.ads.UserManager;
import app.base.CoroutineUtils;

import com.google.android.material.button.MaterialButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shows general knowledge questions with their answers
public final class GeneralKnowledgeQuestionsFragment
extends BaseContentFragment {
    public static final int ZERO = 0;
    /**
     * Computed once by ModeInit on the first getMode call.
     */
    public final Lazy mode$delegate;
    /**
     * Captured at construction from the feature, then used by getTheme and for web search.
     */
    public final int theme;
    /**
     * Created by QaButtonsInit the first time a question is bound.
     */
    public final Lazy qaPresenter$delegate;
    /**
     * Null until setupViews finds every required child. All content callbacks dereference it
     * without a check.
     */
    public ButtonPanelBinding views;
    /**
     * Set by the injection in onViewCreated. Both getMode and the counter read it.
     */
    public GkQuestionRepository repo;
    /**
     * Cache from view id to View for getViewById. It is created on first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache3;

    public GeneralKnowledgeQuestionsFragment() {
        super(R.layout.gk_questions_layout, 2, "GeneralKnowledgeQuestionsDialogFragment",
                FEATURES.GENERAL_KNOWLEDGE_FEATURE, -19);
        this.theme = FEATURES.GENERAL_KNOWLEDGE_FEATURE.getTheme();
        // Both lazies capture this fragment. Neither runs until its value is first read.
        this.qaPresenter$delegate = CoroutineUtils.lazy(new QaButtonsInit(this));
        this.mode$delegate = CoroutineUtils.lazy(new ModeInit(this));
    }

    /**
     * Starts the feature's activity with the feature theme, then dismisses this fragment from the
     * activity, so the question screen does not stay behind it.
     */
    public static final void openFeature(GeneralKnowledgeQuestionsFragment fragment) {
        BaseActivity baseActivity = fragment.getBaseActivity();

        IntentFactory intentFactory = IntentFactory.INSTANCE;

        baseActivity.startActivity(IntentFactory.buildIntent$default(intentFactory,
                38,
                FEATURES.GENERAL_KNOWLEDGE_FEATURE.getTheme(),
                baseActivity,
                null, null, 24));
        fragment.dismissFromActivity();
    }

    @Override
    public FEATURES getFeatures() {
        return FEATURES.GENERAL_KNOWLEDGE_FEATURE;
    }

    @Override
    public List buildActionItems() {
        List actionItems = super.buildActionItems();
        // The web-search action is added in every mode except 3. For mode 1 the list is the base
        // items plus web search, while mode 3 gets only the base items.
        if (this.getMode() != 3) {
            ((ArrayList) actionItems).add(new ActionItem(R.string.web_search, R.drawable.ic_search_black_24dp, R.id.action_web_search, null, null, 24));
        }
        return actionItems;
    }

    @Override
    public Object getContentView(Continuation continuation) {
        // Returns the bound content container directly. The continuation is not used.
        ConstraintLayout contentParentConsLay = this.views.contentParentConsLay;

        return contentParentConsLay;
    }

    @Override
    public Object onContentChanged(Object item, Continuation continuation) {
        QuestionEntity question = (QuestionEntity) item;
        // A null item means the load failed. The error toast and the "gk_q_load_failed" event are
        // skipped only in favourites, and missing arguments count as not favourites.
        if (question == null) {
            Bundle mArguments = this.getArguments();
            if (mArguments != null ? !mArguments.getBoolean("fav", false) :
                    true) {
                this.showToast(R.string.some_error_occured);
                this.getAdHolder().logEvent("gk_q_load_failed");
            }
        } else {
            TextView categoryTv = this.views.categoryTv;
            int category = question.category;
            // The lookup map from category id to category is built on first use
            if (QuizCategory.map == null) {
                QuizCategory.map = new LinkedHashMap<>();
                QuizCategory[] categoryArray = QuizCategory.values();
                // Indexes 0 through 30 of values(), keyed by categoryId. If two constants share an
                // id, the later one wins.
                for (int i = 0; i < 31; ++i) {
                    QuizCategory c = categoryArray[i];
                    QuizCategory.map.put(c.categoryId, c);
                }
            }

            // An id with no entry gives null, which leaves bool unset and the category view
            // hidden.
            QuizCategory c = (QuizCategory) QuizCategory.map.get(category);
            Boolean bool = null;
            if (c != null) {
                this.views.categoryTv.setText(c.titleRes);
                this.views.categoryTv.setCompoundDrawablesWithIntrinsicBounds(0, c.iconRes, 0, 0);
                bool = true;
            }

            // 0 is View.VISIBLE and 8 is View.GONE. For example, a known category shows its title
            // and top icon, while an unknown one hides the whole view.
            int visibility = bool != null ? 0 : 8;
            categoryTv.setVisibility(visibility);

            TextView questionTv = this.views.questionTv;
            questionTv.setText(question.question);
            QaButtonsPresenter presenter = (QaButtonsPresenter) this.qaPresenter$delegate.getValue();
            QaButtonsBinding qaButtons = this.views.qaButtonsLl;

            // The presenter fills the answer buttons from the question, wrapped in an
            // EntityAdapter, using the current mode.
            presenter.bindQuestion(qaButtons, new EntityAdapter(question), this.getMode());
        }

        // The counter code below runs for failed loads as well as for loaded questions.
        TextView countTv = this.views.countTv;
        Bundle arguments = this.getArguments();
        boolean fav = arguments != null ? arguments.getBoolean("fav", false) : false;
        // The position counter is only shown outside of favourites
        boolean visibility = !fav;
        if (visibility) {
            // index is zero-based, so index 4 of a 20-question repo shows "5/20".
            this.views.countTv.setText(String.valueOf(this.getRepo().index + 1) + "/" + this.getRepo().getCount());
        }

        countTv.setVisibility(!visibility ? 8 : 0);
        TextView questionTv = this.views.questionTv;
        // The same four views that beforeLoad hid are faded here on every content change.
        CoroutineUtils.fade$default(questionTv, 0.0F, 0L, null, null, 15);
        TextView categoryTv = this.views.categoryTv;
        CoroutineUtils.fade$default(categoryTv, 0.0F, 0L, null, null, 15);
        TextView countTv1 = this.views.countTv;
        CoroutineUtils.fade$default(countTv1, 0.0F, 0L, null, null, 15);
        LinearLayout qaButtonsLl = this.views.qaButtonsLl.qaButtonsLl;
        CoroutineUtils.fade$default(qaButtonsLl, 0.0F, 0L, null, null, 15);
        return Unit.INSTANCE;
    }

    @Override
    public void onActionSelected(int actionId) {
        // Web search opens the current question's text with this screen's theme. With no current
        // item it only shows the error toast. Any other action id goes to the base fragment.
        if (actionId == R.id.action_web_search) {
            QuestionEntity currentItem = (QuestionEntity) this.currentItem;
            if (currentItem != null) {
                ActivityNavigator.openQuestion$default(ActivityNavigator.INSTANCE, currentItem.question, this.getBaseActivity(), false, this.theme, 4);
            } else {
                this.showToast(R.string.some_error_occured);
            }
        } else {
            super.onActionSelected(actionId);
        }
    }

    @Override
    public void onNextClicked() {
        int paidOnCertainCount = 2;
        if (this.getMode() == 1) {
            GkQuestionRepository repository = this.repo;
            int index = repository.index;

            // Past the first half the questions need the feature unlocked
            if (index >= repository.getCount() / paidOnCertainCount && this.getUser().isFeatureLocked(FEATURES.GENERAL_KNOWLEDGE_FEATURE)) {
                this.getBaseActivity().showFeatureLock(FEATURES.GENERAL_KNOWLEDGE_FEATURE, R.string.gk_answers_pro_only);
                return;
            }
        }
        Bundle arguments = this.getArguments();
        boolean fav = arguments != null ? arguments.getBoolean("fav", false) : false;
        if (!fav) {
            GkQuestionRepository repository = this.repo;

            // The last question is reached when index >= count - 1, and an empty repo (count 0, so
            // -1) counts as already at the end. Favourites skip this and always advance through
            // the base fragment.
            if (repository.index >= repository.getCount() - 1) {
                UserManager user = this.getUser();
                user.recordFeatureTimepass(FEATURES.GENERAL_KNOWLEDGE_FEATURE.name());
                // Modes 1 and 2 offer a restart, and mode 3 asks about a report, with yes running
                // a ReloadLambda on this fragment. Any other mode shows nothing, but the usage is
                // still recorded and the question does not advance.
                switch (this.getMode()) {
                    case 2:
                        this.showRestartDialog();
                        break;
                    case 3:
                        ConfirmationDialogFragment.DialogBuilder.showWithDefaults$default(ConfirmationDialogFragment.Companion,
                                this.getBaseActivity(), R.string.do_you_want_report, false,
                                R.string.yes,
                                new ReloadLambda(this), R.string.no, null, 68);
                        break;
                    case 1:
                        this.showRestartDialog();
                }

                return;
            }
        }

        super.onNextClicked();
    }

    @Override
    public Object beforeLoad(Continuation continuation) {
        // Hides the counter, category, question and answer buttons before each load, so stale
        // content is not shown while the next item loads.
        TextView countTv = this.views.countTv;
        CoroutineUtils.hideView$default(countTv, null, null, 3);
        TextView categoryTv = this.views.categoryTv;
        CoroutineUtils.hideView$default(categoryTv, null, null, 3);
        TextView questionTv = this.views.questionTv;
        CoroutineUtils.hideView$default(questionTv, null, null, 3);
        LinearLayout qaButtonsLl = this.views.qaButtonsLl.qaButtonsLl;
        CoroutineUtils.hideView$default(qaButtonsLl, null, null, 3);
        return Unit.INSTANCE;
    }

    public final int getMode() {
        // The lazy value is boxed, so it is unwrapped through Number.
        return ((Number) this.mode$delegate.getValue()).intValue();
    }

    public final GkQuestionRepository getRepo() {
        return this.repo;
    }

    @Override
    public boolean onBackPressed() {
        boolean handled = super.onBackPressed();

        // If the base fragment does not consume back, the exit dialog is shown and back is
        // reported as handled, so back never leaves this screen without confirmation.
        if (!handled) {
            handled = true;
            this.showExitDialog();
        }

        return handled;
    }

    public final void showRestartDialog() {
        BaseActivity activity = this.getBaseActivity();
        // Confirming the dialog runs RestartAction, and cancelling leaves the index at the last
        // question.
        Function0 restartAction = new RestartAction();
        ConfirmationDialogModel model = new ConfirmationDialogModel(R.string.last_question,
                R.string.restart, R.string.cancel, false,
                R.string.last_question_restart, null, 0,
                restartAction, null, 360);
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.model = model;
        dialog.show(activity.getSupportFragmentManager(), "ConformationDialogFragment");
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache3;
        if (cache != null) {
            cache.clear();
        }
    }

    public final void showExitDialog() {
        ConfirmationDialogFragment.DialogBuilder.showWithDefaults$default(ConfirmationDialogFragment.Companion,
                this.getBaseActivity(), R.string.exit_confirmation, false, R.string.yes,
                new ExitAction(), R.string.cancel, null, 68);
    }

    @Override
    public int getTheme() {
        return this.theme;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, so getViewById cannot hand out views from the old
        // hierarchy.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection sets repo, so it must come before repo is read on the next line and before
        // getMode is first called.
        this.getPresenter().injectGeneralKnowledgeQuestionsFragment(this);
        GkQuestionRepository repository = this.repo;

        this.initRepo(repository, true, 1000L, QuestionTextMapper.INSTANCE);
        // Starts the first load, which goes through beforeLoad and then onContentChanged.
        this.reloadViews(false);
    }

    /**
     * Looks a view up once and reuses it. With no root view it returns null without caching. A
     * cached null entry is looked up again on the next call, because only non-null results skip
     * findViewById.
     */
    public View getViewById(int resId) {
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }

        View view = (View) this.viewCache3.get(resId);
        if (view == null) {
            View rootView = this.getView();

            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(resId);
            this.viewCache3.put(resId, view);
        }

        return view;
    }

    /** The content text view, under the name the base fragment sets the font on. */
    @Override
    public TextView getTextView() { return getQuestionView(); }

    public TextView getQuestionView() {
        TextView questionTv = this.views.questionTv;

        return questionTv;
    }

    @Override
    public void setupViews(View rootView) {
        // Each required child is looked up in turn, and missingId is updated before each lookup.
        // The first one that is absent is named in the NullPointerException, and views is left
        // unset.
        View contentView = rootView.findViewById(R.id.content_parent_cons_lay);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.actions;
        View actionsView = contentView.findViewById(R.id.actions);

        if (actionsView != null) {
            ActionsBinding actionsBinding = ActionsBinding.bind(actionsView);
            missingId = R.id.category_tv;
            TextView categoryTv = (TextView) contentView.findViewById(R.id.category_tv);
            if (categoryTv != null) {
                missingId = R.id.close_cta;
                ImageView closeCta = (ImageView) contentView.findViewById(R.id.close_cta);
                if (closeCta != null) {
                    // The content view is passed both as the binding root and as
                    // contentParentConsLay, which getContentView returns.
                    ConstraintLayout layout = (ConstraintLayout) contentView;
                    missingId = R.id.count_tv;
                    TextView countTv = (TextView) contentView.findViewById(R.id.count_tv);
                    if (countTv != null) {
                        missingId = R.id.cta_show_report;
                        MaterialButton showReportButton = (MaterialButton) contentView.findViewById(R.id.cta_show_report);
                        if (showReportButton != null) {
                            missingId = R.id.qa_buttons_ll;
                            View qaButtonsView = contentView.findViewById(R.id.qa_buttons_ll);
                            if (qaButtonsView != null) {
                                QaButtonsBinding qaButtonsBinding = QaButtonsBinding.bind(qaButtonsView);
                                missingId = R.id.question_tv;
                                TextView questionTv = (TextView) contentView.findViewById(R.id.question_tv);
                                if (questionTv != null) {
                                    this.views = new ButtonPanelBinding(layout, actionsBinding,
                                            categoryTv, closeCta, layout, countTv, showReportButton, qaButtonsBinding, questionTv);

                                    CoroutineUtils.setTextSize(this.views.questionTv, 16, 34);
                                    // The theme action and the report button are hidden. The
                                    // report button still gets code 0 (open the feature), and the
                                    // close icon gets code 1 (exit dialog).
                                    this.views.actions.actionTheme.setVisibility(View.GONE);
                                    this.views.ctaShowReport.setVisibility(View.GONE);
                                    this.views.ctaShowReport.setOnClickListener(new ActionClickListener(0, this));
                                    this.views.closeCta.setOnClickListener(new ActionClickListener(1, this));
                                    // The base setup runs only after views is assigned.
                                    super.setupViews(rootView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = contentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Builds the answer-button presenter on the fragment's activity. A ReportVisibilityLambda over
     * a FragmentHolder of this fragment is passed as its callback.
     */
    public static final class QaButtonsInit extends Lambda implements
            Function0 {
        final GeneralKnowledgeQuestionsFragment fragment;

        QaButtonsInit(GeneralKnowledgeQuestionsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final QaButtonsPresenter invoke() {
            GeneralKnowledgeQuestionsFragment owner = this.fragment;

            QaButtonsPresenter presenter = new QaButtonsPresenter(
                    owner.getBaseActivity(),
                    new ReportVisibilityLambda(new FragmentHolder(owner)));
            return presenter;
        }
    }

    /**
     * Supplies the mode. repository.limit is evaluated as the getInt default even when "mode" is
     * present, so repo must already be injected.
     */
    static final class ModeInit extends Lambda implements
            Function0 {
        final GeneralKnowledgeQuestionsFragment fragment;

        ModeInit(GeneralKnowledgeQuestionsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Integer invoke() {
            Bundle arguments = this.fragment.getArguments();
            GkQuestionRepository repository = this.fragment.getRepo();

            return arguments != null ? arguments.getInt("mode", repository.limit) : repository.limit;
        }
    }

    // Starts over from the first question; in answer mode the streaks are reset too
    final class RestartAction extends Lambda implements Function0 {
        RestartAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            GkQuestionRepository repository = GeneralKnowledgeQuestionsFragment.this.getRepo();
            boolean onGkAnswerMode = GeneralKnowledgeQuestionsFragment.this.getMode() == 2;

            // The repo's list is replaced by the refreshed list, and the streak reset below walks
            // that new list.
            List questions = repository.questions = CoroutineUtils.refreshQuestions(repository.questions);
            if (onGkAnswerMode) {
                Iterator iterator = questions.iterator();

                while (iterator.hasNext()) {
                    ((QuestionEntity) iterator.next()).streak = 0;
                }
            }

            // Resetting to 0 before reloading makes the reload show the first question, and the
            // counter read "1/n".
            repository.index = 0;
            GeneralKnowledgeQuestionsFragment.this.reloadViews(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Run when the exit dialog is confirmed. It removes this fragment from its activity.
     */
    final class ExitAction extends Lambda implements Function0 {
        ExitAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            GeneralKnowledgeQuestionsFragment.this.dismissFromActivity();
            return Unit.INSTANCE;
        }
    }
}
