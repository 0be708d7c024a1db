/*
 * Maps an int to one of ten fixed motivation mixes, each a list of Ambience constants whose volume
 * field has been set. invoke picks the mix with a switch and builds it by passing each constant
 * through withVolume, which writes the volume onto the shared constant and returns it.
 */
package app.focus.playlist;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MotivationPlaylist extends PlaylistReference {
    public static final MotivationPlaylist INSTANCE = new MotivationPlaylist();

    /**
     * Registers with PlaylistReference as the one-argument function motivationPlaylist of
     * PlaylistsKt, taking an int and returning a List.
     */
    public MotivationPlaylist() {
        super(1, PlaylistsKt.class, "motivationPlaylist", "motivationPlaylist(I)Ljava/util/List;", 0);
    }

    /**
     * Mutates the constant itself, so invoke(1) followed by invoke(6) sets FOREST to 81 and then
     * to 50, and the list from the first call now also reports 50.
     */
    private static Ambience withVolume(Ambience ambience, float volume) {
        ambience.volume = volume;
        return ambience;
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        // Unboxing a null i throws NullPointerException; values 1 to 9 pick the numbered mixes and
        // anything else, such as 0 or 10, gets the default mix. Every volume here lies between 8
        // and 100.
        switch (i) {
            case 1:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 81), withVolume(Ambience.LEAVES, 17), withVolume(Ambience.WATER, 22));
            case 2:
                return CollectionsKt.listOf(withVolume(Ambience.COFFEE_SHOP, 65), withVolume(Ambience.WATER, 19), withVolume(Ambience.TROPICAL_FOREST, 50));
            case 3:
                return CollectionsKt.listOf(withVolume(Ambience.BUBBLES, 8), withVolume(Ambience.WATERFALL, 20), withVolume(Ambience.TROPICAL_FOREST, 87));
            case 4:
                return CollectionsKt.listOf(withVolume(Ambience.LEAVES, 50), withVolume(Ambience.BUBBLES, 9), withVolume(Ambience.OCEAN, 85));
            case 5:
                return CollectionsKt.listOf(withVolume(Ambience.COFFEE_SHOP, 68), withVolume(Ambience.TRAIN, 25), withVolume(Ambience.FIREPLACE, 92));
            case 6:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 50), withVolume(Ambience.WATERFALL, 89));
            case 7:
                return CollectionsKt.listOf(withVolume(Ambience.LEAVES, 100), withVolume(Ambience.SEA_SIDE, 50), withVolume(Ambience.TROPICAL_FOREST, 14));
            case 8:
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.BUBBLES, 9), withVolume(Ambience.CICADA, 73));
            case 9:
                return CollectionsKt.listOf(withVolume(Ambience.FIREPLACE, 100), withVolume(Ambience.SUMMER_NIGHT, 8), withVolume(Ambience.OCEAN, 43));
            default:
                return CollectionsKt.listOf(withVolume(Ambience.FOREST, 87), withVolume(Ambience.WATER_STREAM, 50), withVolume(Ambience.BUBBLES, 62));
        }
    }
}
