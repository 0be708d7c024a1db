package app.breathing.deep;

import r1.p.a.l;
import r1.p.b.k;

/**
 * Callback that receives the chosen breathing type and writes it straight onto the fragment.
 */
public final class BreathingTypeSetter extends k implements l<Integer, r1.k> {
    public final DeepBreathingFragment fragment;

    public BreathingTypeSetter(DeepBreathingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public r1.k invoke(Integer num) {
        int i = num.intValue();
        // Stores the chosen option's view id; 0 makes the play button refuse to start.
        fragment.selectedType = i;
        return r1.k.a;
    }
}
