/*
 * Zero-argument callback that passes the fragment it was built with to
 * GeneralKnowledgeQuestionsFragment.openFeature and returns Unit.
 */
package app.facts.ui;

public final class ReloadLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final GeneralKnowledgeQuestionsFragment fragmentRef;

    public ReloadLambda(GeneralKnowledgeQuestionsFragment fragment) {
        super(0);
        this.fragmentRef = fragment;
    }

    @Override
    public Object invoke() {
        GeneralKnowledgeQuestionsFragment.openFeature(fragmentRef);
        return kotlin.Unit.INSTANCE;
    }
}
