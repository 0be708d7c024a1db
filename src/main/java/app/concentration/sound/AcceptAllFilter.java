/*
 * A predicate over a list of selected custom sound groups that accepts every list, including an
 * empty one. It is shared through the single INSTANCE.
 */
package app.concentration.sound;

import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationSoundGroup;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class AcceptAllFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<List<? extends SelectionHolder<CustomConcentrationSoundGroup>>, Boolean> {
    /**
     * One stateless instance is enough, because the answer never depends on the input.
     */
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    public AcceptAllFilter() {
        // The Lambda base class is given an arity of 1, to match the single list argument of
        // Function1.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(List<? extends SelectionHolder<CustomConcentrationSoundGroup>> list) {
        return Boolean.valueOf(invoke2(list));
    }

    public final boolean invoke2(List<? extends SelectionHolder<CustomConcentrationSoundGroup>> list) {
        // A null list is rejected here even though the list's contents are never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return true;
    }
}
