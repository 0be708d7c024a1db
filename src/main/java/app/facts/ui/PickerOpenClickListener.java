/*
 * Opens the fragment's category picker when the select button is clicked.
 */
package app.facts.ui;

import android.view.View;

public final class PickerOpenClickListener implements View.OnClickListener {
    public final GeneralKnowledgeConfigFragment fragment;

    public PickerOpenClickListener(GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment) {
        this.fragment = generalKnowledgeConfigFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openCategoryPicker();
    }
}
