package app.dialog;

import in.goodapp.productivity.R;

import r1.p.a.l;
import r1.p.b.k;

/**
 * Fits BottomSheetMenuDialogFragment's itemClickListener: the action_edit id runs editListener,
 * and every other id runs fallbackListener.
 */
public final class EditActionSelector extends k implements l<Integer, r1.k> {
    public final r1.p.a.a $editListener;
    public final r1.p.a.a $fallbackListener;

    public EditActionSelector(r1.p.a.a editListener, r1.p.a.a fallbackListener) {
        super(1);
        this.$editListener = editListener;
        this.$fallbackListener = fallbackListener;
    }

    @Override
    public Object invoke(Object o) {
        // The edit action runs the edit listener, any other id the fallback
        (((Number) o).intValue() == R.id.action_edit ? this.$editListener : this.$fallbackListener).invoke();
        return r1.k.a;
    }
}
