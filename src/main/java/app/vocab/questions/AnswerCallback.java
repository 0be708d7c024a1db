/*
 * A plain holder with no behaviour of its own.
 */
package app.vocab.questions;

/**
 * The questions screen an answer result goes back to (AnswerResultHandler reads it as this$0).
 */
public final class AnswerCallback {
    /**
     * Set once in the constructor and final, so it always names the same fragment.
     */
    public final VocabBuilderQuestionsFragment this$0;

    public AnswerCallback(VocabBuilderQuestionsFragment fragment) {
        this.this$0 = fragment;
    }
}
