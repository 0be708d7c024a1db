/*
 * Singleton one-argument function that maps a QuestionItem to its text, passed to the questions
 * fragment's initRepo.
 */
package app.vocab.questions;

import app.alarm.data.QuestionItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionTextSelector extends Lambda<String> implements Function1<QuestionItem, String> {

    public static final QuestionTextSelector INSTANCE = new QuestionTextSelector();

    public QuestionTextSelector() {
        super(1);
    }

    @Override
    public String invoke(QuestionItem o) {
        QuestionItem questionItem = (QuestionItem) o;
        // A null item fails here with an exception that names the parameter as it.
        Intrinsics.checkNotNullParameter(questionItem, "it");
        return questionItem.text;
    }
}
