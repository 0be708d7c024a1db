/*
 * Saves edited notes from the edit dialog. invoke writes the new text into the entry's MoneyEntry,
 * clears the fragment's scrollEnabled so the next ready state does not scroll the list to the top,
 * and launches UpdateTaskCoroutine in the view model's scope on the IO dispatcher. It returns true
 * to the dialog right away, without waiting for the update.
 */
package app.dorvatra.ui;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;
import app.alnenix.AlneNixListContentModel;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditNotesSaveHandler extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final DorvaTraDiaryDialogFragment fragment;
    public final AlneNixListContentModel entry;

    public EditNotesSaveHandler(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment, AlneNixListContentModel diaryEntryItem) {
        super(1);
        this.fragment = dorvaTraDiaryDialogFragment;
        this.entry = diaryEntryItem;
    }

    @Override
    public Boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // Changes the same MoneyEntry object the list item holds, before the background update
        // starts.
        this.entry.entity.setDescription(str);
        DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment = this.fragment;
        dorvaTraDiaryDialogFragment.scrollEnabled = false;
        DorvaTraViewModel viewModel = dorvaTraDiaryDialogFragment.getViewModel();
        MoneyEntry moneyEntry = this.entry.entity;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(moneyEntry, "task");
        // viewModelScope ties the update to the view model rather than to the fragment's view.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new UpdateTaskCoroutine(viewModel, moneyEntry, null), 2, null);
        return Boolean.TRUE;
    }
}
