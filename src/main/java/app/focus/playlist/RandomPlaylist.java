/*
 * Builds a random mix by passing all Ambience constants through CoroutineUtils.shuffled, keeping
 * at most three and giving each a volume drawn from 10..50. invoke ignores its int argument, so
 * each call makes a fresh draw, and it writes those volumes onto the shared constants.
 */
package app.focus.playlist;

import app.base.CoroutineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class RandomPlaylist extends PlaylistReference {
    public static final RandomPlaylist INSTANCE = new RandomPlaylist();

    public RandomPlaylist() {
        super(1, PlaylistsKt.class, "randomPlaylist", "randomPlaylist(I)Ljava/util/List;", 0);
    }

    @Override
    public List<Ambience> invoke(Integer i) {
        Iterable picked;
        List shuffled = CoroutineUtils.shuffled(CollectionsKt.listOf(Ambience.values()));
        // With three or fewer constants the whole list is copied; otherwise the loop below stops
        // once count reaches 3.
        if (3 >= shuffled.size()) {
            picked = CollectionsKt.toList(shuffled);
        } else {
            // take the first three of the shuffled sounds
            ArrayList list = new ArrayList(3);
            Iterator iterator = shuffled.iterator();
            int count = 0;
            while (iterator.hasNext()) {
                list.add(iterator.next());
                if (++count == 3) {
                    break;
                }
            }
            picked = CollectionsKt.optimizeReadOnlyList(list);
        }
        for (Object element : picked) {
            Ambience ambience = (Ambience) element;
            // The float field receives the int drawn by CoroutineUtils.randomInRange over IntRange
            // 10..50 with Random.Default; this overwrites any volume a fixed playlist set earlier
            // on the same constant.
            ambience.volume = CoroutineUtils.randomInRange(new IntRange(10, 50), Random.Default);
        }
        return (List<Ambience>) picked;
    }
}
