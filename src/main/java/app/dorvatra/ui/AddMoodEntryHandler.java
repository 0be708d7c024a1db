/*
 * Turns a confirmed pick in the mood entry sheet into a stored diary entry. invoke first shows an
 * interstitial through the fragment's ad manager, then builds a MoneyEntry holding the current
 * time, a mode tag, the option's list position and the notes, and passes it to the view model's
 * addTask.
 */
package app.dorvatra.ui;

import app.alarm.data.MoneyEntry;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddMoodEntryHandler extends Lambda<Unit> implements kotlin.jvm.functions.Function3<DorvaTraContentModel, String, Integer, Unit> {
    public final DorvaTraDiaryDialogFragment fragment;

    public AddMoodEntryHandler(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        super(3);
        this.fragment = dorvaTraDiaryDialogFragment;
    }

    @Override
    public Unit invoke(DorvaTraContentModel moodModel, String str, Integer num) {
        DorvaTraContentModel moodModel2 = moodModel;
        String str2 = str;
        num.intValue();
        Intrinsics.checkNotNullParameter(moodModel2, "model");
        Intrinsics.checkNotNullParameter(str2, "notesText");
        BaseFragment baseFragment = this.fragment;
        baseFragment.getAdManager().showNewInterstitials(baseFragment.getHostActivity());
        DorvaTraViewModel viewModel = this.fragment.getViewModel();
        MoneyEntry moneyEntry = new MoneyEntry();
        moneyEntry.createdAt = System.currentTimeMillis();
        // -7 is the value refreshEntries uses as the mode when the mood button is checked.
        moneyEntry.startTime = -7;
        DorvaTraViewModel.Companion companion = DorvaTraViewModel.Companion;
        // indexOf goes through DorvaTraContentModel.equals, so an equal copy of the third option
        // gives 2, and an option missing from moodOptions gives -1.
        moneyEntry.endTime = DorvaTraViewModel.moodOptions.indexOf(moodModel2);
        moneyEntry.setDescription(str2);
        viewModel.addTask(moneyEntry);
        return Unit.INSTANCE;
    }
}
