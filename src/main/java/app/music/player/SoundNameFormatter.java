/*
 * Maps a SoundTrack to its name as a one-argument function with one shared instance, and rejects a
 * null track.
 */
package app.music.player;

public final class SoundNameFormatter extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<SoundTrack, CharSequence> {
    public static final SoundNameFormatter INSTANCE = new SoundNameFormatter();

    public SoundNameFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke(SoundTrack soundTrack) {
        SoundTrack soundTrack2 = soundTrack;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundTrack2, "it");
        return soundTrack2.name;
    }
}
