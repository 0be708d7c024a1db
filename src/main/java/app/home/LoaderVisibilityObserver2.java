/*
 * Shows the generic loader view while the emitted BackupResult equals GameEvent.instance and hides
 * it for any other value, including null.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import app.image.BackupResult;
import app.image.GameEvent;
import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderVisibilityObserver2<T> implements Observer {
    public final View view;

    public LoaderVisibilityObserver2(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(Object obj) {
        BackupResult backupResult = (BackupResult) obj;
        View findViewById = this.view.findViewById(R.id.generic_loader_parent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<View>(\u2026id.generic_loader_parent)");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden loader takes no layout space.
        findViewById.setVisibility(Intrinsics.areEqual(backupResult, GameEvent.instance) ? 0 : 8);
    }
}
