/*
 * Maps an int to one of ten fixed study mixes of two or three Ambience sounds. invoke picks the
 * mix with a switch, and each entry goes through withVolume, which sets the volume on the shared
 * Ambience constant and returns it, so the returned list and every other list holding that
 * constant see the same value.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StudyPlaylist extends PlaylistReference {
    public static final StudyPlaylist INSTANCE = new StudyPlaylist();

    /**
     * Passes PlaylistReference the arity 1, owner PlaylistsKt, name studyPlaylist and the
     * int-to-List descriptor.
     */
    public StudyPlaylist() {
        super(1, PlaylistsKt.class, "studyPlaylist", "studyPlaylist(I)Ljava/util/List;", 0);
    }

    /**
     * The volume is written in place rather than on a copy; ints such as 57 widen to 57.0f, and
     * values here range from 7 to 100.
     */
    private static Ambience withVolume(Ambience ambience, float volume) {
        ambience.volume = volume;
        return ambience;
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        // A null i throws NullPointerException on unboxing; values 1 to 9 choose the numbered
        // mixes and any other gets airplane 69, city scape 50 and coffee shop 41.
        switch (i) {
            case 1:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 28), withVolume(Ambience.CITY_SCAPE, 55), withVolume(Ambience.WASHING_MACHINE, 30));
            case 2:
                return CollectionsKt.listOf(withVolume(Ambience.COFFEE_SHOP, 50), withVolume(Ambience.BROWN_NOISE, 40));
            case 3:
                return CollectionsKt.listOf(withVolume(Ambience.TRAIN, 70), withVolume(Ambience.COFFEE_SHOP, 52));
            case 4:
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.WHITE_NOISE, 11), withVolume(Ambience.RAIN, 24));
            case 5:
                return CollectionsKt.listOf(withVolume(Ambience.FAN, 57), withVolume(Ambience.SUMMER_NIGHT, 7), withVolume(Ambience.WATER, 13));
            case 6:
                return CollectionsKt.listOf(withVolume(Ambience.UNDERWATER, 74), withVolume(Ambience.CICADA, 13), withVolume(Ambience.WHITE_NOISE, 20));
            case 7:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 60), withVolume(Ambience.LEAVES, 41), withVolume(Ambience.CITY_SCAPE, 14));
            case 8:
                return CollectionsKt.listOf(withVolume(Ambience.TROPICAL_FOREST, 63), withVolume(Ambience.COFFEE_SHOP, 28), withVolume(Ambience.WHITE_NOISE, 20));
            case 9:
                // The quietest mix: forest 9, water stream 10 and waterfall 11.
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 9), withVolume(Ambience.WATER_STREAM, 10), withVolume(Ambience.WATERFALL, 11));
            default:
                return CollectionsKt.listOf(withVolume(Ambience.AIR_PLANE, 69), withVolume(Ambience.CITY_SCAPE, 50), withVolume(Ambience.COFFEE_SHOP, 41));
        }
    }
}
