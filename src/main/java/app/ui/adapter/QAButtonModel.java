/*
 * Immutable data for one QA button: a string resource for its label, a state set for the button,
 * and a callback run on click.
 */
package app.ui.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QAButtonModel {

    public final int textRes;
    /**
     * The array reference is stored as given, so later changes by the caller show up on the next
     * bind.
     */
    public final int[] stateSet;

    public final Function0<Unit> clickListener;

    public QAButtonModel(int textRes, int[] stateSet, Function0<Unit> clickListener) {
        this.textRes = textRes;
        this.stateSet = stateSet;
        this.clickListener = clickListener;
    }
}
