/*
 * Keeps the config dialog's hasFeatureAccess flag in step with task-tracking updates. The flag is
 * true only when an update is non-null and the user's content is blocked, and StartClickListener
 * reads it before starting a session.
 */
package app.vocab.questions;

import androidx.lifecycle.Observer;

import app.alnenix.TimepassWarning;

public final class StateObserver<T> implements Observer<TimepassWarning> {

    public final VocabBuilderConfigFragment fragment;

    public StateObserver(VocabBuilderConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(TimepassWarning it) {
        this.fragment.hasFeatureAccess = it != null && this.fragment.getUser().isContentBlocked();
    }
}
