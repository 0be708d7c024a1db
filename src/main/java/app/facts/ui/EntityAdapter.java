/*
 * Adapts a QuestionEntity to AnswerProvider by reading and writing its fields directly, so every
 * change made through the adapter lands on the entity itself. isCorrect and setAnswerResult share
 * the answered field. onOptionClicked stores the clicked id in streak, which getCorrectOptionId
 * then returns. A null entity is rejected at construction.
 */
package app.facts.ui;

import app.alarm.data.QuestionEntity;
import c.a.a.a.b.quiz.AnswerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EntityAdapter implements AnswerProvider {
    public final QuestionEntity entity;

    public EntityAdapter(QuestionEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.entity = entity;
    }

    @Override
    public boolean isCorrect() {
        return entity.answered;
    }

    @Override
    public int getCorrectOptionId() {
        return entity.streak;
    }

    @Override
    public int getCorrectOptionIndex() {
        return entity.correct;
    }

    @Override
    public void setAnswerResult(boolean isCorrect) {
        entity.answered = isCorrect;
    }

    @Override
    public void onOptionClicked(int id) {
        entity.streak = id;
    }

    @Override
    public String getOption1Text() {
        return entity.option1;
    }

    @Override
    public String getOption2Text() {
        return entity.option2;
    }

    @Override
    public String getOption3Text() {
        return entity.option3;
    }

    @Override
    public String getOption4Text() {
        return entity.option4;
    }
}
