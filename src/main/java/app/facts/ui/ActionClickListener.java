package app.facts.ui;

import android.view.View;

/**
 * Code 0 opens the feature and code 1 shows the exit dialog. owner must be a
 * GeneralKnowledgeQuestionsFragment.
 */
public final class ActionClickListener
implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ActionClickListener(final int action, final Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                GeneralKnowledgeQuestionsFragment.openFeature((GeneralKnowledgeQuestionsFragment) owner);
                break;
            case 1:
                ((GeneralKnowledgeQuestionsFragment) owner).showExitDialog();
                break;
            default:
                // Any other code throws NullPointerException.
                throw null;
        }
    }
}
