/*
 * Opens the sound picker for a given item list and preselected ambiences, themed with the
 * concentration sound feature's theme and shown under the tag SOUND_PICKER. The change, validation
 * and per-sound volume callbacks are all bound to the same controller.
 */
package app.concentration.sound;

import app.focus.playlist.Ambience;
import app.ui.picker.IconPickerDialog;

import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SoundPickerLauncher extends Lambda<Unit> implements Function2<List<? extends Object>, List<? extends Ambience>, Unit> {

    public final ConcentrationSoundViewController controller;

    public SoundPickerLauncher(ConcentrationSoundViewController controller) {
        super(2);
        this.controller = controller;
    }

    @Override
    public Unit invoke(List<? extends Object> items, List<? extends Ambience> selected) {
        ConcentrationSoundViewController controller = this.controller;
        // The selection list is passed as a raw List to fit the dialog's element type, and
        // Integer.MAX_VALUE sits in the slot where the other pickers pass 1.
        new IconPickerDialog<>(FEATURES.CONCENTRATION_SOUND_FEATURE.getTheme(), new PlaylistsChangedListener(controller), new PlaylistSelectionValidator(controller), items, (List) selected, Integer.MAX_VALUE, "", new ConcentrationSoundAdapter(new SoundVolumeListener(controller), null))
                .show(controller.activity.getSupportFragmentManager(), "SOUND_PICKER");
        return Unit.INSTANCE;
    }
}
