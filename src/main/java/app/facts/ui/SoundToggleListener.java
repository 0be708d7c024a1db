/*
 * Persists the sound switch state into the shared repository and confirms each change to the user
 * with a toast.
 */
package app.facts.ui;

import android.widget.CompoundButton;

import in.goodapp.productivity.R;

public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GeneralKnowledgeConfigFragment fragment;

    public SoundToggleListener(GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment) {
        this.fragment = generalKnowledgeConfigFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.showToast(isChecked ? R.string.sound_on : R.string.sound_off);
        // The value set here is the one onViewCreated reads back into the switch the next time the
        // view is built.
        this.fragment.getRepository().isLoading = isChecked;
    }
}
