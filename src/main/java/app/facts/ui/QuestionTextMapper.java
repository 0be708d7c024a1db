/*
 * A single shared instance that maps a QuestionEntity to its question text. The untyped invoke
 * casts its argument, so any other type throws a ClassCastException.
 */
package app.facts.ui;

import app.alarm.data.QuestionEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuestionTextMapper
extends Lambda implements Function1 {
    public static final QuestionTextMapper INSTANCE = new QuestionTextMapper();

    public QuestionTextMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return this.invoke((QuestionEntity) item);
    }

    public final String invoke(QuestionEntity it) {
        return it.question;
    }
}
