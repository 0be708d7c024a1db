/*
 * Routes a click from a wallpaper dialog fragment to one of two coroutines, chosen by the kind
 * given at construction. Kind 1 shows the loader and launches SetWallpaperCoroutine, while kind 0
 * launches ShareImageCoroutine and leaves the loader alone. Both coroutines run in the fragment's
 * view lifecycle scope, and each gets the fragment as its first argument. The owner must be a
 * MotivationFitnessWallpaperDialogFragment, or the cast fails.
 */
package unnamed;

import android.view.View;

import app.motivation.fitness.wallpaper.MotivationFitnessWallpaperDialogFragment;
import app.motivation.fitness.wallpaper.SetWallpaperCoroutine;
import app.motivation.fitness.wallpaper.ShareImageCoroutine;
import app.base.CoroutineUtils;

public final class CoroutineClickListener implements View.OnClickListener {
  public final int kind;
  public final Object owner;

  public CoroutineClickListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 1:
        MotivationFitnessWallpaperDialogFragment motivationFitnessWallpaperDialogFragment = (MotivationFitnessWallpaperDialogFragment) this.owner;
        int i = MotivationFitnessWallpaperDialogFragment.DEFAULT_INDEX;
        // The loader is shown before the launch, so it is already visible when the coroutine
        // starts.
        motivationFitnessWallpaperDialogFragment.setLoaderVisible(true);
        CoroutineUtils.launch$default(motivationFitnessWallpaperDialogFragment.getViewLifecycleScope(), null, null, new SetWallpaperCoroutine(motivationFitnessWallpaperDialogFragment, null), 3, null);
        return;
      case 0:
        MotivationFitnessWallpaperDialogFragment motivationFitnessWallpaperDialogFragment1 = (MotivationFitnessWallpaperDialogFragment) this.owner;
        int i2 = MotivationFitnessWallpaperDialogFragment.DEFAULT_INDEX;
        CoroutineUtils.launch$default(motivationFitnessWallpaperDialogFragment1.getViewLifecycleScope(), null, null, new ShareImageCoroutine(motivationFitnessWallpaperDialogFragment1, null), 3, null);
        return;
      // Any kind other than 0 or 1 raises a NullPointerException, because throw null throws one.
      default:
        throw null;
    }
  }
}
