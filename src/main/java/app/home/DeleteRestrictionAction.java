/*
 * Confirm action for deleting one restriction row. RestrictionMenuHandler creates it and passes it
 * to ConfirmationDialogFragment.show2.
 */
package app.home;

import app.alarm.data.RestrictionModel;
import app.base.CoroutineUtils;
import in.goodapp.productivity.R;

public final class DeleteRestrictionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RestrictionAdapter holder;
    public final RestrictionViewHolder viewHolder;

    public DeleteRestrictionAction(RestrictionAdapter holder, RestrictionViewHolder viewHolder) {
        super(0);
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke() {
        // A deleting toast is shown first, and then the view holder's restriction is handed to
        // deleteModel.
        CoroutineUtils.showToast(this.holder.activity, R.string.deleting);
        ItemStateListener operationExecutor = this.holder.operationExecutor;
        // The restriction is read when the action runs, not when it was created, so a rebound
        // holder deletes whatever it holds at that moment. A null restriction throws through
        // checkNotNull.
        RestrictionModel restriction = this.viewHolder.restriction;
        kotlin.jvm.internal.Intrinsics.checkNotNull(restriction);
        operationExecutor.deleteModel(restriction, true);
        return kotlin.Unit.INSTANCE;
    }
}
