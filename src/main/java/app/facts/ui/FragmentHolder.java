/*
 * Holds a questions fragment in a final public field, set once by the constructor.
 */
package app.facts.ui;

/**
 * Gives the answer callbacks the questions screen they act on.
 */
public final class FragmentHolder {
    public final GeneralKnowledgeQuestionsFragment this$0;

    public FragmentHolder(GeneralKnowledgeQuestionsFragment fragment) {
        this.this$0 = fragment;
    }
}
