package app.concentration.sound;

import app.focus.playlist.Ambience;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

/**
 * Pushes a sound's current volume to the music player, keyed by the sound's url. The volume is not
 * saved here.
 */
public final class SoundVolumeListener extends r1.p.b.k implements r1.p.a.l<Ambience, r1.k> {
    public final ConcentrationSoundViewController $this_apply;

    public SoundVolumeListener(ConcentrationSoundViewController concentrationSoundViewController) {
        super(1);
        this.$this_apply = concentrationSoundViewController;
    }

    @Override // r1.p.a.l
    public r1.k invoke(Ambience ambience) {
        invoke2(ambience);
        return r1.k.a;
    }

    public final void invoke2(Ambience ambience) {
        r1.p.b.j.e(ambience, "it");
        this.$this_apply.musicPlayer.setVolume(ambience.url, ambience.volume);
    }
}
