/*
 * Keeps the select-category button's visibility in step with the category toggle group by calling
 * the fragment's update method on every checked-state change.
 */
package app.facts.ui;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class CategoryToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final GeneralKnowledgeConfigFragment fragment;

    public CategoryToggleListener(GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment) {
        this.fragment = generalKnowledgeConfigFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        // Both checks and unchecks land here; the fragment rereads the custom button's state
        // itself.
        this.fragment.updateSelectButtonVisibility();
    }
}
