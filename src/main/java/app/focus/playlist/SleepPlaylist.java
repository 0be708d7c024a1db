/*
 * Maps an int to one of ten fixed sleep mixes, built by a switch in invoke from Ambience constants
 * whose volumes withVolume sets in place. Most mixes hold two or three sounds; the default holds
 * four. Because the volumes sit on shared constants, they hold only until another playlist call
 * rewrites them.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SleepPlaylist extends PlaylistReference {
    public static final SleepPlaylist INSTANCE = new SleepPlaylist();

    /**
     * Registers as the one-argument sleepPlaylist function of PlaylistsKt, with descriptor
     * (I)Ljava/util/List;.
     */
    public SleepPlaylist() {
        super(1, PlaylistsKt.class, "sleepPlaylist", "sleepPlaylist(I)Ljava/util/List;", 0);
    }

    /**
     * Returns the same constant it mutates; an int such as 90 widens to 90.0f, and every volume in
     * this file lies between 5 and 100.
     */
    private static Ambience withVolume(Ambience ambience, float volume) {
        ambience.volume = volume;
        return ambience;
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        // A null i fails with NullPointerException when unboxed; an i outside 1 to 9 gets the
        // default of leaves, fan, cicada and washing machine.
        switch (i) {
            case 1:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 90), withVolume(Ambience.THUNDERSTORM, 11));
            case 2:
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.SUMMER_NIGHT, 7));
            case 3:
                return CollectionsKt.listOf(withVolume(Ambience.CITY_SCAPE, 60), withVolume(Ambience.THUNDERSTORM, 12), withVolume(Ambience.RAIN, 11));
            case 4:
                // Example: invoke(4) leaves THUNDERSTORM at 5, the quietest volume in this file,
                // and a later invoke(1) raises that same constant to 11, in the earlier list as
                // well.
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.WIND, 15), withVolume(Ambience.THUNDERSTORM, 5));
            case 5:
                return CollectionsKt.listOf(withVolume(Ambience.CICADA, 67), withVolume(Ambience.FAN, 17));
            case 6:
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.SUMMER_NIGHT, 8), withVolume(Ambience.OCEAN, 8));
            case 7:
                return CollectionsKt.listOf(withVolume(Ambience.PINK_NOISE, 35), withVolume(Ambience.RAIN_2, 15));
            case 8:
                return CollectionsKt.listOf(withVolume(Ambience.AIR_PLANE, 100), withVolume(Ambience.SUMMER_NIGHT, 7));
            case 9:
                return CollectionsKt.listOf(withVolume(Ambience.LEAVES, 50), withVolume(Ambience.PINK_NOISE, 34), withVolume(Ambience.TROPICAL_FOREST, 19));
            default:
                return CollectionsKt.listOf(withVolume(Ambience.LEAVES, 41), withVolume(Ambience.FAN, 50), withVolume(Ambience.CICADA, 16), withVolume(Ambience.WASHING_MACHINE, 50));
        }
    }
}
