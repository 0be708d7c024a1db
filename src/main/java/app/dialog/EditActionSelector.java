/*
 * Selects between two stored no-argument callbacks by a clicked menu id: R.id.action_edit runs the
 * edit callback, and any other id runs the fallback.
 */
package app.dialog;

import in.goodapp.productivity.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditActionSelector extends Lambda implements Function1 {
    public final kotlin.jvm.functions.Function0 $editListener;
    public final kotlin.jvm.functions.Function0 $fallbackListener;

    public EditActionSelector(kotlin.jvm.functions.Function0 editListener, kotlin.jvm.functions.Function0 fallbackListener) {
        super(1);
        this.$editListener = editListener;
        this.$fallbackListener = fallbackListener;
    }

    /**
     * The argument must be a Number, else the cast throws ClassCastException; the result is always
     * Unit.
     */
    @Override
    public Object invoke(Object o) {
        // The edit action runs the edit listener, any other id the fallback
        (((Number) o).intValue() == R.id.action_edit ? this.$editListener : this.$fallbackListener).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
