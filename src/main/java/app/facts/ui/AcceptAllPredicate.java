/*
 * Supplies the category picker with a predicate that returns true for every selection list, so the
 * picker puts no extra condition on confirming a choice.
 */
package app.facts.ui;

import app.quiz.gkquestions.QuizCategory;
import app.ui.contract.SelectionHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AcceptAllPredicate extends Lambda<Boolean> implements Function1<List<? extends SelectionHolder<QuizCategory>>, Boolean> {
    public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();

    public AcceptAllPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(List<? extends SelectionHolder<QuizCategory>> list) {
        // The list is ignored, so an empty or full selection gives the same result.
        return true;
    }
}
