/*
 * Holds a named group of integer pairs, starting with an empty name and an empty pair list;
 * getters turn a null field into those same defaults and setters reject null by throwing.
 */
package in.velmevia.besuccessful.model.concentration_sound;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CustomConcentrationSoundGroup implements ProguardSafe {

    private String name;
    private List<Pair<Integer, Integer>> pairs;

    public CustomConcentrationSoundGroup() {
        List<Pair<Integer, Integer>> emptyList;
        this.name = "";
        // Kotlin's EmptyList is read-only, so callers must replace the list with setPairs rather
        // than add to it.
        emptyList = EmptyList.INSTANCE;
        this.pairs = emptyList;
    }

    public final String getName() {
        String str = this.name;
        return str == null ? "" : str;
    }

    public final List<Pair<Integer, Integer>> getPairs() {
        List<Pair<Integer, Integer>> list = this.pairs;
        return list == null ? EmptyList.INSTANCE : list;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setPairs(List<Pair<Integer, Integer>> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.pairs = list;
    }
}
