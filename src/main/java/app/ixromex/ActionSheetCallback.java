/*
 * One-argument callback that, given a tapped list row, shows an action sheet on the host
 * fragment's activity with delete and edit-notes actions. The choice goes to a MenuItemListener
 * built with both the host fragment and that row, so the listener knows which entry to act on.
 */
package app.ixromex;

import app.dialog.ActionItem;
import app.base.CoroutineUtils;
import app.alnenix.AlneNixListContentModel;

import in.goodapp.productivity.R;

import java.util.List;

public final class ActionSheetCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IxroMexListFragment host;

    public ActionSheetCallback(IxroMexListFragment ixroMexHost) {
        super(1);
        this.host = ixroMexHost;
    }

    @Override
    public Object invoke(Object obj) {
        AlneNixListContentModel diaryEntryItem = (AlneNixListContentModel) obj;
        // The cast runs before the null check, so an object of the wrong type fails with
        // ClassCastException, while null passes the cast and then fails this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diaryEntryItem, "it");
        IxroMexListFragment ixroMexListFragment = this.host;
        int i = IxroMexListFragment.REQUEST_CODE;
        List actions = kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.delete, R.drawable.ic_delete_themed_24dp, R.id.action_delete, null, null, 24), new ActionItem(R.string.edit_notes, R.drawable.ic_edit_themed_24dp, R.id.action_edit, null, null, 24)});
        CoroutineUtils.showActionSheet(ixroMexListFragment.getBaseActivity(), actions, new MenuItemListener(ixroMexListFragment, diaryEntryItem));
        return kotlin.Unit.INSTANCE;
    }
}
