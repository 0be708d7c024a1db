/*
 * Observer for daily-usage warnings. Each emitted TimepassWarning, which may be null, is passed to
 * showTimepassWarning with the fragment's activity and ad holder, and then the fragment's quota
 * flag is updated.
 */
package app.lanvalia.game;

import app.alnenix.TimepassWarning;
import app.ui.content.BaseContentFragment;
import app.ui.dialog.FeatureDialogFragment;

import androidx.lifecycle.Observer;

public final class LanvaLiaResultObserver<T> implements Observer<T> {
    public final LanvaLiaGameFragment fragment;

    public LanvaLiaResultObserver(LanvaLiaGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        TimepassWarning it = (TimepassWarning) o;
        FeatureDialogFragment dialog = this.fragment;

        BaseContentFragment.showTimepassWarning(dialog.getBaseActivity(), -24, it, this.fragment.getAdHolder());
        // True only when a warning arrived and the user is premium; a null emission sets it to
        // false.
        this.fragment.dailyQuotaChecked = it != null && this.fragment.getUser().isPremium();
    }
}
