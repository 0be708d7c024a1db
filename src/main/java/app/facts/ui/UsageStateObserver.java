/*
 * Updates the fragment's quotaReached flag from each value emitted by the task tracker.
 */
package app.facts.ui;

import androidx.lifecycle.Observer;

import app.alnenix.TimepassWarning;

public final class UsageStateObserver<T> implements Observer {
    public final GeneralKnowledgeConfigFragment fragment;

    public UsageStateObserver(GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment) {
        this.fragment = generalKnowledgeConfigFragment;
    }

    @Override
    public void onChanged(Object value) {
        TimepassWarning timepassWarning = (TimepassWarning) value;
        GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment = this.fragment;
        boolean limited = false;
        // The flag becomes true only when a warning is present and the user's content is blocked.
        // A null value or an unblocked user resets it to false.
        if (timepassWarning != null) {
            if (generalKnowledgeConfigFragment.getUser().isContentBlocked()) {
                limited = true;
            }
        }
        // Each emission overwrites the flag, so a later null value clears an earlier limit.
        generalKnowledgeConfigFragment.quotaReached = limited;
    }
}
