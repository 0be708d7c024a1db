package app.music.player;

/**
 * Stateless mapping from a SoundTrack to its name. Share INSTANCE rather than building new ones.
 */
public final class SoundNameFormatter extends r1.p.b.k implements r1.p.a.l<SoundTrack, CharSequence> {
    public static final SoundNameFormatter INSTANCE = new SoundNameFormatter();

    public SoundNameFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke(SoundTrack soundTrack) {
        SoundTrack soundTrack2 = soundTrack;
        r1.p.b.j.e(soundTrack2, "it");
        return soundTrack2.name;
    }
}
