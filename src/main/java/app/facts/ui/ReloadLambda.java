package app.facts.ui;

/**
 * No-argument callback that opens the feature for the held fragment each time it runs.
 */
public final class ReloadLambda extends r1.p.b.k implements r1.p.a.a<r1.k> {

    public final GeneralKnowledgeQuestionsFragment fragmentRef;

    public ReloadLambda(GeneralKnowledgeQuestionsFragment fragment) {
        super(0);
        this.fragmentRef = fragment;
    }

    @Override
    public Object invoke() {
        GeneralKnowledgeQuestionsFragment.openFeature(fragmentRef);
        return r1.k.a;
    }
}
