/*
 * Maps an int to one of ten fixed thinking mixes of two or three Ambience sounds. invoke selects
 * the mix through a switch and wraps each constant in withVolume, which writes the volume onto the
 * shared constant, so a later call to this or another playlist can change the volumes of lists
 * already returned.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThinkingPlaylist extends PlaylistReference {
    public static final ThinkingPlaylist INSTANCE = new ThinkingPlaylist();

    /**
     * Registers with PlaylistReference as the one-argument thinkingPlaylist function of
     * PlaylistsKt, taking an int and returning a List.
     */
    public ThinkingPlaylist() {
        super(1, PlaylistsKt.class, "thinkingPlaylist", "thinkingPlaylist(I)Ljava/util/List;", 0);
    }

    /**
     * Mutates and returns the constant passed in; the int arguments widen to float, and volumes in
     * this file run from 7 to 100.
     */
    private static Ambience withVolume(Ambience ambience, float volume) {
        ambience.volume = volume;
        return ambience;
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        // A null i throws NullPointerException when unboxed; values outside 1 to 9, such as 0,
        // return city scape 54, fan 15 and thunderstorm 29.
        switch (i) {
            case 1:
                return CollectionsKt.listOf(withVolume(Ambience.WATER, 88), withVolume(Ambience.WATER_STREAM, 8), withVolume(Ambience.LEAVES, 36));
            case 2:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 100), withVolume(Ambience.SEA_SIDE, 11));
            case 3:
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 50), withVolume(Ambience.THUNDERSTORM, 9), withVolume(Ambience.SUMMER_NIGHT, 7));
            case 4:
                return CollectionsKt.listOf(withVolume(Ambience.TROPICAL_FOREST, 50), withVolume(Ambience.CICADA, 50), withVolume(Ambience.BUBBLES, 13));
            case 5:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN_2, 24), withVolume(Ambience.FIREPLACE, 82), withVolume(Ambience.LEAVES, 24));
            case 6:
                return CollectionsKt.listOf(withVolume(Ambience.OCEAN, 86), withVolume(Ambience.TROPICAL_FOREST, 30));
            case 7:
                // Example: invoke(3) sets FIREPLACE to 50, and a following invoke(7) raises it to
                // 100, which the list from the first call then reports too.
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.THUNDERSTORM, 50), withVolume(Ambience.SUMMER_NIGHT, 14));
            case 8:
                return CollectionsKt.listOf(withVolume(Ambience.SEA_SIDE, 83), withVolume(Ambience.LEAVES, 42));
            case 9:
                return CollectionsKt.listOf(withVolume(Ambience.COFFEE_SHOP, 60), withVolume(Ambience.THUNDERSTORM, 41), withVolume(Ambience.RAIN, 44));
            default:
                return CollectionsKt.listOf(withVolume(Ambience.CITY_SCAPE, 54), withVolume(Ambience.FAN, 15), withVolume(Ambience.THUNDERSTORM, 29));
        }
    }
}
