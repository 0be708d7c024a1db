package app.mironex;

import android.view.View;

import app.image.BackupResult;
import app.image.GameEvent;

import k1.r.y;

public final class WorkStateObserver<T> implements y {
    public final MiroNexSwipeGameFragment owner;

    public WorkStateObserver(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public void a(Object obj) {
        BackupResult gameEvent = (BackupResult) obj;
        View view = MiroNexSwipeGameFragment.getViews(this.owner).progressBar;
        r1.p.b.j.d(view, "views.loader");
        view.setVisibility(r1.p.b.j.a(gameEvent,
                GameEvent.instance) ?
                View.VISIBLE : View.GONE);
    }
}
