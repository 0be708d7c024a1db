/*
 * Opens the action sheet for the diary entry it is invoked with, offering delete and edit notes,
 * and passes the picked id along with that entry to EntryActionHandler.
 */
package app.dorvatra.ui;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.alnenix.AlneNixListContentModel;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryActionsLambda extends Lambda<Unit> implements Function1<AlneNixListContentModel, Unit> {
    public final DorvaTraDiaryDialogFragment fragment;

    public EntryActionsLambda(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        super(1);
        this.fragment = dorvaTraDiaryDialogFragment;
    }

    @Override
    public Unit invoke(AlneNixListContentModel diaryEntryItem) {
        Intrinsics.checkNotNullParameter(diaryEntryItem, "it");
        DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment = this.fragment;
        // The ids action_delete and action_edit must match the ones EntryActionHandler compares
        // against, or a pick does nothing.
        CoroutineUtils.showActionSheet(dorvaTraDiaryDialogFragment.getHostActivity(), kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.delete, R.drawable.ic_delete_themed_24dp, R.id.action_delete, null, null, 24), new ActionItem(R.string.edit_notes, R.drawable.ic_edit_themed_24dp, R.id.action_edit, null, null, 24)}), new EntryActionHandler(dorvaTraDiaryDialogFragment, diaryEntryItem));
        return Unit.INSTANCE;
    }
}
