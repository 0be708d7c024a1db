/*
 * Acts on the id picked in the entry action sheet. Delete clears scrollEnabled and launches
 * DeleteTaskCoroutine in the view model's scope on the IO dispatcher; edit opens a ChecklistDialog
 * titled edit_notes with a save button, prefilled with the entry's description, whose save goes to
 * EditNotesSaveHandler. Any other id does nothing.
 */
package app.dorvatra.ui;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;
import app.dialog.ChecklistDialog;
import app.alnenix.AlneNixListContentModel;

import kotlinx.coroutines.Dispatchers;

import in.goodapp.productivity.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final DorvaTraDiaryDialogFragment fragment;
    public final AlneNixListContentModel entry;

    public EntryActionHandler(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment, AlneNixListContentModel diaryEntryItem) {
        super(1);
        this.fragment = dorvaTraDiaryDialogFragment;
        this.entry = diaryEntryItem;
    }

    @Override
    public Unit invoke(Integer value) {
        int intValue = value.intValue();
        if (intValue == R.id.action_delete) {
            // Cleared before the delete starts, so ScrollToTopObserver skips the next ready state
            // and the list keeps its place.
            this.fragment.scrollEnabled = false;
            DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment = this.fragment;
            DorvaTraViewModel viewModel = dorvaTraDiaryDialogFragment.getViewModel();
            AlneNixListContentModel diaryEntryItem = this.entry;
            MoneyEntry moneyEntry = diaryEntryItem.entity;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(moneyEntry, "task");
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new DeleteTaskCoroutine(viewModel, moneyEntry, null), 2, null);
        } else if (intValue == R.id.action_edit) {
            DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment2 = this.fragment;
            AlneNixListContentModel diaryEntryItem2 = this.entry;
            ChecklistDialog.DialogBuilder.createAndShow(dorvaTraDiaryDialogFragment2.getHostActivity(), dorvaTraDiaryDialogFragment2.getThemeId(), R.string.edit_notes, 0, R.string.save, 1, diaryEntryItem2.entity.description, 0, new EditNotesSaveHandler(dorvaTraDiaryDialogFragment2, diaryEntryItem2), null);
        }
        return Unit.INSTANCE;
    }
}
