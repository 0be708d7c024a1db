/*
 * Forwards a volume change to the music player. It passes the Ambience's url as the key and the
 * volume it currently holds.
 */
package app.concentration.sound;

import app.focus.playlist.Ambience;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

public final class SoundVolumeListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Ambience, kotlin.Unit> {
    public final ConcentrationSoundViewController $this_apply;

    public SoundVolumeListener(ConcentrationSoundViewController concentrationSoundViewController) {
        super(1);
        this.$this_apply = concentrationSoundViewController;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Ambience ambience) {
        invoke2(ambience);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2(Ambience ambience) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ambience, "it");
        // The volume is read from the Ambience at call time, so the change must already be stored
        // on it before this is invoked.
        this.$this_apply.musicPlayer.setVolume(ambience.url, ambience.volume);
    }
}
