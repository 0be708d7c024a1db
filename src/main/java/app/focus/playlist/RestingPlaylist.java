/*
 * Maps an int to one of ten fixed resting mixes of two or three Ambience sounds. invoke selects
 * the mix in a switch, and withVolume writes each volume onto its shared Ambience constant before
 * returning that constant for the list, so any later playlist call can overwrite these volumes.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestingPlaylist extends PlaylistReference {
    public static final RestingPlaylist INSTANCE = new RestingPlaylist();

    /**
     * Hands PlaylistReference the arity 1, the owner PlaylistsKt, the name restingPlaylist and the
     * descriptor of a function from int to List.
     */
    public RestingPlaylist() {
        super(1, PlaylistsKt.class, "restingPlaylist", "restingPlaylist(I)Ljava/util/List;", 0);
    }

    /**
     * Because the volume is stored on the constant, a sound listed twice in one mix would carry
     * only the later volume; each mix here lists a sound at most once.
     */
    private static Ambience withVolume(Ambience ambience, float volume) {
        ambience.volume = volume;
        return ambience;
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        // Unboxing i throws NullPointerException if it is null; 1 to 9 select the numbered mixes
        // and any other value, say -1, returns forest 50, cicada 10 and ocean 77.
        switch (i) {
            case 1:
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.SUMMER_NIGHT, 13), withVolume(Ambience.FAN, 20));
            case 2:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 40), withVolume(Ambience.LEAVES, 40), withVolume(Ambience.WATER, 18));
            case 3:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 50), withVolume(Ambience.THUNDERSTORM, 21), withVolume(Ambience.FIREPLACE, 85));
            case 4:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 26), withVolume(Ambience.LEAVES, 52), withVolume(Ambience.SEA_SIDE, 8));
            case 5:
                return CollectionsKt.listOf(withVolume(Ambience.THUNDERSTORM, 15), withVolume(Ambience.SEA_SIDE, 15), withVolume(Ambience.SUMMER_NIGHT, 50));
            case 6:
                return CollectionsKt.listOf(withVolume(Ambience.FAN, 20), withVolume(Ambience.TROPICAL_FOREST, 15), withVolume(Ambience.CICADA, 15));
            case 7:
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 88), withVolume(Ambience.TROPICAL_FOREST, 15), withVolume(Ambience.OCEAN, 20));
            case 8:
                // The only two-sound mix here: UNDERWATER at 75 and BROWN_NOISE at 24.
                return CollectionsKt.listOf(withVolume(Ambience.UNDERWATER, 75), withVolume(Ambience.BROWN_NOISE, 24));
            case 9:
                return CollectionsKt.listOf(withVolume(Ambience.THUNDERSTORM, 15), withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.RAIN_2, 10));
            default:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 50), withVolume(Ambience.CICADA, 10), withVolume(Ambience.OCEAN, 77));
        }
    }
}
