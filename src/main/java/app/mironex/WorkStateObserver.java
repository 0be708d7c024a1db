/*
 * Shows the loader while the observed state equals GameEvent.instance and hides it for any other
 * value.
 */
package app.mironex;

import android.view.View;

import app.image.BackupResult;
import app.image.GameEvent;

import androidx.lifecycle.Observer;

public final class WorkStateObserver<T> implements Observer {
    public final MiroNexSwipeGameFragment owner;

    public WorkStateObserver(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public void onChanged(Object obj) {
        BackupResult gameEvent = (BackupResult) obj;
        View view = MiroNexSwipeGameFragment.getViews(this.owner).progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "views.loader");
        // areEqual is null-safe, so a null emission hides the loader like any other non-matching
        // value.
        view.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(gameEvent,
                GameEvent.instance) ?
                View.VISIBLE : View.GONE);
    }
}
