/*
 * Maps an int to one of ten fixed writing mixes, the busiest set here with three to five Ambience
 * sounds each. invoke picks the mix in a switch, and withVolume sets each volume on the shared
 * Ambience constant and returns that constant, so these volumes stay only until another playlist
 * call writes the same constants.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WritingPlaylist extends PlaylistReference {
    public static final WritingPlaylist INSTANCE = new WritingPlaylist();

    /**
     * Hands PlaylistReference the arity 1, owner PlaylistsKt, the name writingPlaylist and the
     * descriptor of a function from int to List.
     */
    public WritingPlaylist() {
        super(1, PlaylistsKt.class, "writingPlaylist", "writingPlaylist(I)Ljava/util/List;", 0);
    }

    /**
     * Writes the volume in place on the shared constant; the ints widen to float, so 29 becomes
     * 29.0f, and values here range from 7 to 100.
     */
    private static Ambience withVolume(Ambience ambience, float volume) {
        ambience.volume = volume;
        return ambience;
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        // A null i fails with NullPointerException on unboxing; values outside 1 to 9 return
        // tropical forest 23, leaves 21 and cicada 35.
        switch (i) {
            case 1:
                return CollectionsKt.listOf(withVolume(Ambience.FAN, 29), withVolume(Ambience.AIR_PLANE, 85), withVolume(Ambience.RAIN_2, 12));
            case 2:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 18), withVolume(Ambience.COFFEE_SHOP, 50), withVolume(Ambience.CITY_SCAPE, 24), withVolume(Ambience.FIREPLACE, 100));
            case 3:
                return CollectionsKt.listOf(withVolume(Ambience.WIND, 16), withVolume(Ambience.FIREPLACE, 12), withVolume(Ambience.SPACE_ENGINE, 20), withVolume(Ambience.BUBBLES, 12));
            case 4:
                // The only five-sound mix in this file, every volume between 7 and 28.
                return CollectionsKt.listOf(withVolume(Ambience.THUNDERSTORM, 10), withVolume(Ambience.COFFEE_SHOP, 25), withVolume(Ambience.FAN, 7), withVolume(Ambience.TROPICAL_FOREST, 10), withVolume(Ambience.CITY_SCAPE, 28));
            case 5:
                return CollectionsKt.listOf(withVolume(Ambience.WIND, 87), withVolume(Ambience.COFFEE_SHOP, 25), withVolume(Ambience.TRAIN, 7), withVolume(Ambience.AIR_PLANE, 7));
            case 6:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 37), withVolume(Ambience.LEAVES, 17), withVolume(Ambience.FIREPLACE, 50), withVolume(Ambience.OCEAN, 15));
            case 7:
                // Example: invoke(7) sets COFFEE_SHOP to 26, and a later invoke(4) lowers it to 25
                // in both returned lists.
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 50), withVolume(Ambience.FOREST, 11), withVolume(Ambience.COFFEE_SHOP, 26), withVolume(Ambience.CITY_SCAPE, 46));
            case 8:
                return CollectionsKt.listOf(withVolume(Ambience.LEAVES, 83), withVolume(Ambience.FAN, 50), withVolume(Ambience.CICADA, 23));
            case 9:
                return CollectionsKt.listOf(withVolume(Ambience.WATERFALL, 26), withVolume(Ambience.TROPICAL_FOREST, 71), withVolume(Ambience.UNDERWATER, 75));
            default:
                return CollectionsKt.listOf(withVolume(Ambience.TROPICAL_FOREST, 23), withVolume(Ambience.LEAVES, 21), withVolume(Ambience.CICADA, 35));
        }
    }
}
