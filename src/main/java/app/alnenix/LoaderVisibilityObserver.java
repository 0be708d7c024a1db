/*
 * Toggles the fragment's generic loader view on each emitted BackupResult: it is visible only when
 * the value equals GameEvent.instance.
 */
package app.alnenix;

import android.view.View;

import app.image.BackupResult;
import app.image.GameEvent;

/**
 * Shows the loader while the observed state is the loading one.
 */
public final class LoaderVisibilityObserver implements androidx.lifecycle.Observer {
  public final AlneNixFragment fragment;

  public LoaderVisibilityObserver(AlneNixFragment fragment) {
    this.fragment = fragment;
  }

  @Override()
  public final void onChanged(Object it) {
    BackupResult n = (BackupResult) it;
    View genericLoaderParent = fragment.getViews().loader.genericLoaderParent;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(genericLoaderParent, "views.genericLoaderParent.genericLoaderParent");
    // 0 and 8 are View.VISIBLE and View.GONE, so any other value, null included, removes the
    // loader from layout.
    genericLoaderParent.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(n, GameEvent.instance) ? 0 : 8);
  }
}
