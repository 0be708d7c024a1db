/*
 * Copies the config dialog's sound switch into the repository. Each toggle shows a sound on or off
 * toast and stores the checked state in repo.isUpdating, which AnswerResultHandler checks before
 * playing answer sounds.
 */
package app.vocab.questions;

import android.widget.CompoundButton;

import app.vocab.repository.QuizRepository;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class MusicToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final VocabBuilderConfigFragment fragment;

    public MusicToggleListener(VocabBuilderConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.showToast(isChecked ? R.string.sound_on : R.string.sound_off);
        QuizRepository repo2 = fragment.repo;
        // repo is injected in onViewCreated. If it is still unset, Kotlin's uninitialized-property
        // exception is thrown.
        if (repo2 != null) {
            repo2.isUpdating = isChecked;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
            throw null;
        }
    }
}
