package app.facts.explainer;

import app.alarm.data.Fact;

import r1.p.a.l;
import r1.p.b.j;
import r1.p.b.k;

/**
 * Maps a Fact to its text. It holds no state, so one shared instance serves every caller.
 */
public final class FactTextSelectorLambda extends k implements l<Fact, String> {

    public static final FactTextSelectorLambda INSTANCE = new FactTextSelectorLambda();

    public FactTextSelectorLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        Fact it = (Fact) arg;
        j.e(it, "it");
        return it.fact;
    }
}
