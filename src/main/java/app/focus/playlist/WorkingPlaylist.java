/*
 * Maps an int to one of ten fixed working mixes of two to four Ambience sounds. invoke chooses the
 * mix with a switch, and withVolume writes each volume onto the shared Ambience constant before
 * placing it in the list, so the volumes belong to the constants and are rewritten by any later
 * playlist call that uses them.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WorkingPlaylist extends PlaylistReference {
    public static final WorkingPlaylist INSTANCE = new WorkingPlaylist();

    /**
     * Passes arity 1, owner PlaylistsKt, name workingPlaylist and descriptor (I)Ljava/util/List;
     * to PlaylistReference.
     */
    public WorkingPlaylist() {
        super(1, PlaylistsKt.class, "workingPlaylist", "workingPlaylist(I)Ljava/util/List;", 0);
    }

    /**
     * Stores the volume on the constant itself; an int such as 60 widens to 60.0f, and every
     * volume here lies between 10 and 100.
     */
    private static Ambience withVolume(Ambience ambience, float volume) {
        ambience.volume = volume;
        return ambience;
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        // Unboxing a null i throws NullPointerException; 1 to 9 pick the numbered mixes, and any
        // other value returns rain 71, city scape 67 and washing machine 30.
        switch (i) {
            case 1:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 60), withVolume(Ambience.LEAVES, 76), withVolume(Ambience.WATER_STREAM, 60));
            case 2:
                return CollectionsKt.listOf(withVolume(Ambience.SUMMER_NIGHT, 18), withVolume(Ambience.COFFEE_SHOP, 37), withVolume(Ambience.TRAIN, 75));
            case 3:
                return CollectionsKt.listOf(withVolume(Ambience.SEA_SIDE, 12), withVolume(Ambience.FIREPLACE, 82), withVolume(Ambience.SUMMER_NIGHT, 14), withVolume(Ambience.FAN, 53));
            case 4:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 87), withVolume(Ambience.THUNDERSTORM, 25), withVolume(Ambience.WIND, 50), withVolume(Ambience.COFFEE_SHOP, 75));
            case 5:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 85), withVolume(Ambience.WATER_STREAM, 45), withVolume(Ambience.BROWN_NOISE, 20));
            case 6:
                return CollectionsKt.listOf(withVolume(Ambience.CITY_SCAPE, 85), withVolume(Ambience.RAIN_2, 27));
            case 7:
                return CollectionsKt.listOf(withVolume(Ambience.WATER, 61), withVolume(Ambience.WATERFALL, 30), withVolume(Ambience.TROPICAL_FOREST, 80));
            case 8:
                return CollectionsKt.listOf(withVolume(Ambience.AIR_PLANE, 90), withVolume(Ambience.COFFEE_SHOP, 50));
            case 9:
                // Three sounds at the file's lowest volume, 10, under FIREPLACE at 100.
                return CollectionsKt.listOf(withVolume(Ambience.FAN, 10), withVolume(Ambience.BUBBLES, 10), withVolume(Ambience.CICADA, 10), withVolume(Ambience.FIREPLACE, 100));
            default:
                return CollectionsKt.listOf(withVolume(Ambience.RAIN, 71), withVolume(Ambience.CITY_SCAPE, 67), withVolume(Ambience.WASHING_MACHINE, 30));
        }
    }
}
