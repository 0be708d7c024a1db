/*
 * Both kinds reject a null Ambience before acting. Selection state lives in the selected flag of
 * each Ambience constant. Because of that, kind 1 reads the selection back from Ambience.values()
 * instead of keeping its own list.
 */
package unnamed;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import app.focus.playlist.Ambience;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Kind 0 pushes a sound's volume to the player; kind 1 deselects one and resends the selection. Owner must be a
 * ConcentrationSoundViewController.
 */
public final class SoundSelectionAction extends Lambda<Unit> implements Function1<Ambience, Unit> {
  public final int kind;
  public final Object owner;

  public SoundSelectionAction(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Unit invoke(Ambience ambience) {
    switch (this.kind) {
      case 0:
        Ambience ambience1 = ambience;
        Intrinsics.checkNotNullParameter(ambience1, "it");
        ((ConcentrationSoundViewController) this.owner).musicPlayer.setVolume(ambience1.url, ambience1.volume);
        return Unit.INSTANCE;
      case 1:
        Ambience it = ambience;
        Intrinsics.checkNotNullParameter(it, "it");
        // Clearing the flag must come before the scan, so that this sound is left out of the new
        // selection.
        it.selected = false;
        Ambience[] values = Ambience.values();
        ArrayList selectedSounds = new ArrayList();
        // Keeps enum order: if A, B and C are selected and B is deselected, the list passed on is
        // [A, C].
        for (int i = 0; i < values.length ; i+=1) {
          Ambience sound = values[i];
          if (sound.selected) {
            selectedSounds.add(sound);
          }
        }
        // toList copies the collected sounds before they are handed to the controller's
        // updateSelection.
        ConcentrationSoundViewController.updateSelection((ConcentrationSoundViewController) this.owner, kotlin.collections.CollectionsKt.toList(selectedSounds), false, 2);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
