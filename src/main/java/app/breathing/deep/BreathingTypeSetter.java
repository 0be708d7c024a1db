/*
 * Callback that takes a chosen id as an Integer and stores it in the fragment's selectedType,
 * which the play button later maps to an animation file.
 */
package app.breathing.deep;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BreathingTypeSetter extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
    public final DeepBreathingFragment fragment;

    public BreathingTypeSetter(DeepBreathingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Integer num) {
        int i = num.intValue();
        fragment.selectedType = i;
        return kotlin.Unit.INSTANCE;
    }
}
