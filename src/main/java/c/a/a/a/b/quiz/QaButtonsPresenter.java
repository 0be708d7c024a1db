/*
 * Drives a row of four quiz answer buttons. bindQuestion stores the binding, the provider and a
 * mode, maps the provider's correct index (1 to 4) to a button view id, sets each button's text
 * and click handler, then calls refreshButtons. refreshButtons resets all buttons and, once
 * getCorrectOptionId is non-zero, compares it with the expected id, stores the result in the
 * provider and marks buttons with states and animations chosen by mode. bindQuestion must run
 * before any other method, or the uninitialized-property exception is thrown.
 */
package c.a.a.a.b.quiz;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ui.binding.QaButtonsBinding;
import app.image.AnimationHelper;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.QAButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QaButtonsPresenter {
    /**
     * Called after every click with the provider's isCorrect value.
     */
    public final Function1<Boolean, Unit> answerListener;
    public QaButtonsBinding buttons;
    /**
     * View id of the expected button derived from getCorrectOptionIndex, or 0 for an index outside
     * 1 to 4.
     */
    public int correctOptionId;
    /**
     * 2 until bindQuestion replaces it; mode 1 removes click handlers, mode 3 only marks the
     * reported button, and any other mode shows correct and incorrect feedback.
     */
    public int mode;
    /**
     * Loaded once and reused for every wrong-answer shake.
     */
    public final Animation shakeAnimation;
    public AnswerProvider provider;

    public QaButtonsPresenter(Context context, Function1<? super Boolean, Unit> answerListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(answerListener, "answerListener");
        this.answerListener = (Function1<Boolean, Unit>) answerListener;
        this.shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.word_wizard_game_shake);
        this.mode = 2;
    }

    public final void bindQuestion(QaButtonsBinding qaButtonsBinding, AnswerProvider answerProvider, int mode) {
        Intrinsics.checkNotNullParameter(qaButtonsBinding, "buttons");
        Intrinsics.checkNotNullParameter(answerProvider, "provider");
        this.mode = mode;
        this.provider = answerProvider;
        this.buttons = qaButtonsBinding;
        int correctOptionIndex = answerProvider.getCorrectOptionIndex();
        // Example: index 3 gives R.id.option_3; an index of 0 or 5 gives 0.
        this.correctOptionId = ((correctOptionIndex == 1) ? R.id.option_1 : correctOptionIndex == 2 ? R.id.option_2 : correctOptionIndex == 3 ? R.id.option_3 : correctOptionIndex == 4 ? R.id.option_4 : 0);
        QAButton qAButton = qaButtonsBinding.option1;
        Intrinsics.checkNotNullExpressionValue(qAButton, "buttons.option1");
        setupOption(qAButton, answerProvider.getOption1Text());
        QAButton qAButton2 = qaButtonsBinding.option2;
        Intrinsics.checkNotNullExpressionValue(qAButton2, "buttons.option2");
        setupOption(qAButton2, answerProvider.getOption2Text());
        QAButton qAButton3 = qaButtonsBinding.option3;
        Intrinsics.checkNotNullExpressionValue(qAButton3, "buttons.option3");
        setupOption(qAButton3, answerProvider.getOption3Text());
        QAButton qAButton4 = qaButtonsBinding.option4;
        Intrinsics.checkNotNullExpressionValue(qAButton4, "buttons.option4");
        setupOption(qAButton4, answerProvider.getOption4Text());
        // Refreshing after the texts are set lets a provider that already holds an answer show its
        // feedback as soon as it is bound.
        refreshButtons();
    }

    /**
     * Replaces any earlier handler; in mode 1 the handler is null, so taps run no click code.
     */
    public final void setupOption(QAButton qAButton, String text) {
        qAButton.setText(text);
        qAButton.setOnClickListener(this.mode == 1 ? null : new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Order matters: the provider records the clicked view id first, refreshButtons
                // then renders from it and may call setAnswerResult, and only then does the
                // listener get isCorrect.
                AnswerProvider clickedProvider = QaButtonsPresenter.this.provider;
                if (clickedProvider != null) {
                    clickedProvider.onOptionClicked(qAButton.getId());
                    QaButtonsPresenter.this.refreshButtons();
                    Function1<Boolean, Unit> listener = QaButtonsPresenter.this.answerListener;
                    AnswerProvider currentProvider = QaButtonsPresenter.this.provider;
                    if (currentProvider != null) {
                        listener.invoke(currentProvider.isCorrect());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("provider");
                    throw null;
                }
            }
        });
    }

    /**
     * Applies the given state to the expected button and plays the default beat on it; if no
     * button has that id, nothing is marked.
     */
    public final void showFeedback(int[] states) {
        QaButtonsBinding qaButtonsBinding = this.buttons;
        if (qaButtonsBinding != null) {
            QAButton qAButton = (QAButton) qaButtonsBinding.root.findViewById(this.correctOptionId);
            if (qAButton != null) {
                qAButton.setState(states);
                AnimationHelper.startDefaultBeatAnimation$default(AnimationHelper.instance, qAButton, 0L, 1);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("buttons");
        throw null;
    }

    /**
     * Every call first resets all four buttons to stateNoAnswer, so feedback from an earlier
     * answer never lingers.
     */
    public final void refreshButtons() {
        QaButtonsBinding qaButtonsBinding = this.buttons;
        if (qaButtonsBinding != null) {
            QAButton qAButton = qaButtonsBinding.option1;
            QAButton.Companion companion = QAButton.Companion;
            int[] correctAnswerState = QAButton.stateCorrectAnswer;
            int[] noAnswerState = QAButton.stateNoAnswer;
            qAButton.setState(noAnswerState);
            QaButtonsBinding qaButtonsBinding2 = this.buttons;
            if (qaButtonsBinding2 != null) {
                qaButtonsBinding2.option2.setState(noAnswerState);
                QaButtonsBinding qaButtonsBinding3 = this.buttons;
                if (qaButtonsBinding3 != null) {
                    qaButtonsBinding3.option3.setState(noAnswerState);
                    QaButtonsBinding qaButtonsBinding4 = this.buttons;
                    if (qaButtonsBinding4 != null) {
                        qaButtonsBinding4.option4.setState(noAnswerState);
                        AnswerProvider answerProvider = this.provider;
                        if (answerProvider == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        } else if (answerProvider.getCorrectOptionId() == 0) {
                            if (this.mode == 1) {
                                showFeedback(QAButton.stateAnswered);
                            }
                        } else {
                            // Example: expected index 2 maps to R.id.option_2; if the provider
                            // reports R.id.option_4, correct is false and stored through
                            // setAnswerResult.
                            boolean correct = this.correctOptionId == answerProvider.getCorrectOptionId();
                            AnswerProvider answerProvider2 = this.provider;
                            if (answerProvider2 != null) {
                                answerProvider2.setAnswerResult(correct);
                                // Mode 3 marks only the reported button as answered and beats it,
                                // without showing which option was expected.
                                if (this.mode == 3) {
                                    QaButtonsBinding qaButtonsBinding5 = this.buttons;
                                    if (qaButtonsBinding5 != null) {
                                        QAButton qAButton2 = (QAButton) qaButtonsBinding5.root.findViewById(this.provider.getCorrectOptionId());
                                        if (qAButton2 != null) {
                                            qAButton2.setState(QAButton.stateAnswered);
                                            AnimationHelper.startDefaultBeatAnimation$default(AnimationHelper.instance, qAButton2, 0L, 1);
                                            return;
                                        }
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("buttons");
                                    throw null;
                                }
                                // The expected button is always shown as correct; on a wrong pick
                                // the reported button also gets the incorrect state and the shake.
                                showFeedback(QAButton.stateCorrectAnswer);
                                if (!correct) {
                                    QaButtonsBinding qaButtonsBinding6 = this.buttons;
                                    if (qaButtonsBinding6 != null) {
                                        QAButton qAButton3 = (QAButton) qaButtonsBinding6.root.findViewById(this.provider.getCorrectOptionId());
                                        if (qAButton3 != null) {
                                            qAButton3.setState(QAButton.stateIncorrectAnswer);
                                            qAButton3.startAnimation(this.shakeAnimation);
                                            return;
                                        }
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("buttons");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("provider");
                                throw null;
                            }
                        }
                    } else {
                        // These else branches throw because buttons or provider was never bound
                        // through bindQuestion.
                        Intrinsics.throwUninitializedPropertyAccessException("buttons");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("buttons");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("buttons");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("buttons");
            throw null;
        }
    }
}
