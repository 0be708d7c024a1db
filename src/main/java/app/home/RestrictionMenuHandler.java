/*
 * Handles a menu choice on a restriction row, keyed by the clicked menu item's id. Delete opens a
 * confirmation dialog whose confirm action is a DeleteRestrictionAction for this view holder. Edit
 * opens the app-restriction screen for the holder's current restriction. Any other id does
 * nothing.
 */
package app.home;

import app.alarm.data.RestrictionModel;
import app.dialog.ConfirmationDialogFragment;
import app.navigation2.ActivityNavigator;
import app.ui.adapter.FeatureAdapter;
import in.goodapp.productivity.R;

public final class RestrictionMenuHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final RestrictionAdapter holder;
    public final RestrictionViewHolder viewHolder;

    public RestrictionMenuHandler(RestrictionAdapter holder, RestrictionViewHolder viewHolder) {
        super(1);
        this.holder = holder;
        this.viewHolder = viewHolder;
    }

    @Override
    public kotlin.Unit invoke(Integer obj) {
        // The Integer is unboxed here, so a null id throws.
        switch (((Number)obj).intValue()) {
            case R.id.action_delete:
                // No deletion happens in this method; it happens only inside
                // DeleteRestrictionAction.
                ConfirmationDialogFragment.show2(this.holder.activity, R.string.sure_you_want_to_delete, false, new DeleteRestrictionAction(this.holder, this.viewHolder));
                break;
            case R.id.action_edit:
                FeatureAdapter adapter = this.holder;
                RestrictionModel restriction = this.viewHolder.restriction;
                // Edit needs a bound restriction; its package group and its id are passed to the
                // config screen.
                kotlin.jvm.internal.Intrinsics.checkNotNull(restriction);
                ActivityNavigator.openAppRestriction$default(ActivityNavigator.INSTANCE, adapter.activity, restriction.packageGroupId, null, restriction.id, 4);
        }

        return kotlin.Unit.INSTANCE;
    }
}
