/*
 * Maps an int to one of ten fixed noise-blocking mixes of three to five Ambience sounds. invoke
 * chooses the mix with a switch, and withVolume stamps each volume onto the shared Ambience
 * constant before the constant goes into the list, so the volumes live on the constants rather
 * than in the list.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoiseBlockPlaylist extends PlaylistReference {
    public static final NoiseBlockPlaylist INSTANCE = new NoiseBlockPlaylist();

    /**
     * Passes arity 1, owner PlaylistsKt, name noiseBlockPlaylist and descriptor
     * (I)Ljava/util/List; to PlaylistReference.
     */
    public NoiseBlockPlaylist() {
        super(1, PlaylistsKt.class, "noiseBlockPlaylist", "noiseBlockPlaylist(I)Ljava/util/List;", 0);
    }

    /**
     * The int literals in invoke widen to float here, so 61 becomes 61.0f; a later call to any
     * other playlist may overwrite these values on the same constants.
     */
    private static Ambience withVolume(Ambience ambience, float volume) {
        ambience.volume = volume;
        return ambience;
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        // A null i throws NullPointerException on unboxing; any value outside 1 to 9 falls to the
        // default of tropical forest, cicada, underwater and ocean. Volumes in this file run from
        // 12 to 100.
        switch (i) {
            case 1:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 61), withVolume(Ambience.BROWN_NOISE, 30), withVolume(Ambience.CITY_SCAPE, 76));
            case 2:
                return CollectionsKt.listOf(withVolume(Ambience.AIR_PLANE, 90), withVolume(Ambience.BUBBLES, 14), withVolume(Ambience.SPACE_ENGINE, 29));
            case 3:
                return CollectionsKt.listOf(withVolume(Ambience.FAN, 100), withVolume(Ambience.TROPICAL_FOREST, 81), withVolume(Ambience.CICADA, 16), withVolume(Ambience.WASHING_MACHINE, 50));
            case 4:
                return CollectionsKt.listOf(withVolume(Ambience.WATER_STREAM, 80), withVolume(Ambience.WATER, 100), withVolume(Ambience.BROWN_NOISE, 75), withVolume(Ambience.WATERFALL, 38));
            case 5:
                return CollectionsKt.listOf(withVolume(Ambience.BUBBLES, 17), withVolume(Ambience.WATERFALL, 35), withVolume(Ambience.UNDERWATER, 100));
            case 6:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 70), withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.PINK_NOISE, 30));
            case 7:
                return CollectionsKt.listOf(withVolume(Ambience.LEAVES, 75), withVolume(Ambience.AIR_PLANE, 75), withVolume(Ambience.CITY_SCAPE, 100), withVolume(Ambience.SPACE_ENGINE, 35));
            case 8:
                // The largest mix in this file, five sounds, from WIND at 100 down to BUBBLES at
                // 15.
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 70), withVolume(Ambience.WIND, 100), withVolume(Ambience.LEAVES, 72), withVolume(Ambience.WATER_STREAM, 56), withVolume(Ambience.BUBBLES, 15));
            case 9:
                return CollectionsKt.listOf(withVolume(Ambience.PINK_NOISE, 37), withVolume(Ambience.WATERFALL, 57), withVolume(Ambience.RAIN_2, 50));
            default:
                return CollectionsKt.listOf(withVolume(Ambience.TROPICAL_FOREST, 50), withVolume(Ambience.CICADA, 12), withVolume(Ambience.UNDERWATER, 75), withVolume(Ambience.OCEAN, 18));
        }
    }
}
