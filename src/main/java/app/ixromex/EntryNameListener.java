/*
 * Callback that takes new description text for a diary list item. It writes the text into the
 * item's MoneyEntry, saves it through UpdateTaskCoroutine on the IO dispatcher in the view model's
 * scope, and returns true.
 */
package app.ixromex;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;
import app.alnenix.AlneNixListContentModel;

import kotlinx.coroutines.Dispatchers;

public final class EntryNameListener extends kotlin.jvm.internal.Lambda<Boolean> implements
        kotlin.jvm.functions.Function1<String, Boolean> {

    public final IxroMexListFragment fragment;

    public final AlneNixListContentModel item;

    public EntryNameListener(IxroMexListFragment ixroMexListFragment,
                             AlneNixListContentModel diaryEntryItem) {
        super(1);
        this.fragment = ixroMexListFragment;
        this.item = diaryEntryItem;
    }

    @Override
    public Boolean invoke(String str) {
        item.entity.setDescription(str);
        IxroMexListFragment ixroMexListFragment = this.fragment;
        // Cleared so that the list refresh caused by this edit does not jump to the top;
        // ScrollToTopObserver sets it back to true after skipping one scroll.
        ixroMexListFragment.scrollOnDataChange = false;
        IxroMexViewModel viewModel = ixroMexListFragment.getViewModel();
        MoneyEntry entity = item.entity;
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new UpdateTaskCoroutine(viewModel, entity, null), 2, null);
        return Boolean.TRUE;
    }
}
