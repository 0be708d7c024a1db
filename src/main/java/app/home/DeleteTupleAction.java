/*
 * Deletes one AppPackages group through the adapter's operationExecutor after showing a deleting
 * toast. Unlike DeleteRestrictionAction, it keeps the item it was given when it was constructed.
 */
package app.home;

import app.alarm.data.AppPackages;
import app.base.CoroutineUtils;
import in.goodapp.productivity.R;

public final class DeleteTupleAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final AppPackages item;
    public final RestrictionAdapter holder;

    public DeleteTupleAction(RestrictionAdapter holder, AppPackages item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public kotlin.Unit invoke() {
        CoroutineUtils.showToast(this.holder.activity, R.string.deleting);
        // The captured item and the true flag go to deleteAll unchanged.
        this.holder.operationExecutor.deleteAll(item, true);
        return kotlin.Unit.INSTANCE;
    }
}
