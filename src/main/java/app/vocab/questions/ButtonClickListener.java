/*
 * Click listener that acts on a VocabBuilderQuestionsFragment held as target, chosen by kind: kind
 * 0 starts the quiz activity and kind 1 shows the exit dialog.
 */
package app.vocab.questions;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VocabBuilderQuestionsFragment.startQuizActivity((VocabBuilderQuestionsFragment) target);
                break;
            case 1:
                ((VocabBuilderQuestionsFragment) target).showExitDialog();
                break;
            default:
                // Any other kind throws a NullPointerException, which is what throw null does.
                throw null;
        }
    }
}
