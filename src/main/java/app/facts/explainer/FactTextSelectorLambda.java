/*
 * Function that maps a Fact to its text. FactDialogFragment passes the shared INSTANCE to
 * initRepo. A null argument throws from the parameter check before the field is read.
 */
package app.facts.explainer;

import app.alarm.data.Fact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactTextSelectorLambda extends Lambda implements Function1 {

    public static final FactTextSelectorLambda INSTANCE = new FactTextSelectorLambda();

    public FactTextSelectorLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        Fact it = (Fact) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.fact;
    }
}
