/*
 * Wraps a mutable list of CustomConcentrationSoundGroup objects that starts as an empty ArrayList
 * and can be replaced whole through setList, which rejects null.
 */
package in.velmevia.besuccessful.model.concentration_sound;

import in.velmevia.besuccessful.interfaces.ProguardSafe;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomConcentrationGroupList implements ProguardSafe {

    private List<CustomConcentrationSoundGroup> list;

    public CustomConcentrationGroupList() {
        List<CustomConcentrationSoundGroup> emptyList;
        emptyList = new ArrayList<>();
        this.list = emptyList;
    }

    public final List<CustomConcentrationSoundGroup> getList() {
        List<CustomConcentrationSoundGroup> list = this.list;
        // A null field yields a new empty list that is not stored, so anything added to it is
        // lost.
        return list == null ? new ArrayList<>() : list;
    }

    public final void setList(List<CustomConcentrationSoundGroup> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
