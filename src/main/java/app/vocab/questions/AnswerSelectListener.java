/*
 * Adapts a QuestionItem to AnswerProvider. Option texts and the correct position are read straight
 * from the item. The clicked option and the correctness result are written back into the same
 * item, so answer state lives on the entity and is seen by every holder of that object.
 */
package app.vocab.questions;

import app.alarm.data.QuestionItem;
import c.a.a.a.b.quiz.AnswerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerSelectListener implements AnswerProvider {

    public final QuestionItem entity;

    @Override
    public String getOption1Text() {
        return this.entity.Option1;
    }

    @Override
    public String getOption2Text() {
        return this.entity.Option2;
    }

    @Override
    public String getOption3Text() {
        return this.entity.Option3;
    }

    @Override
    public String getOption4Text() {
        return this.entity.Option4;
    }

    @Override
    public int getCorrectOptionIndex() {
        return this.entity.correctpos;
    }

    @Override
    public void onOptionClicked(int it) {
        // The clicked id is stored in correctOptionId, which is the same field that
        // getCorrectOptionId returns.
        this.entity.correctOptionId = it;
    }

    @Override
    public void setAnswerResult(boolean it) {
        this.entity.correct = it;
    }

    @Override
    public int getCorrectOptionId() {
        return this.entity.correctOptionId;
    }

    @Override
    public boolean isCorrect() {
        return this.entity.correct;
    }

    public AnswerSelectListener(QuestionItem entity) {
        super();
        // Rejects a null item at construction, so the getters never receive one.
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.entity = entity;
    }
}
