/*
 * Saves the dialog's auto-change-wallpaper checkbox into the wallpaper repository whenever a
 * checked state changes. The repository and the checkbox are both read from the owning dialog
 * fragment when the event fires, so both must be set before any toggle.
 */
package app.motivation.fitness.wallpaper;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.repository.fitness.WallpaperRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MotivationFitnessWallpaperDialogFragment owner;

    public CheckedChangeListener(MotivationFitnessWallpaperDialogFragment motivationFitnessWallpaperDialogFragment) {
        this.owner = motivationFitnessWallpaperDialogFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MotivationFitnessWallpaperDialogFragment fragment = this.owner;
        WallpaperRepository wallpaperRepository = fragment.repo;
        if (wallpaperRepository != null) {
            CheckBox checkBox = fragment.getViews().autoChangeWallpaper;
            Intrinsics.checkNotNullExpressionValue(checkBox, "views.autoChangeWallpaper");
            // The saved value comes from views.autoChangeWallpaper, not from the isChecked
            // argument.
            wallpaperRepository.setChangeWallaperAutomatically(checkBox.isChecked());
            return;
        }
        // Reached only when repo was never assigned; the helper throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }
}
