/*
 * Click listener that asks the quote dialog fragment it was built with to speak its current item
 * when the view is tapped.
 */
package app.facts.explainer;

import android.view.View;

import app.ui.content.BaseContentFragment;

public final class BackClickListener implements View.OnClickListener {
    public final QuoteDialogFragment fragment;

    public BackClickListener(QuoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ((BaseContentFragment)fragment).speakCurrentItem();
    }
}
