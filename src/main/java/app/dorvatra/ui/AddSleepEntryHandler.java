/*
 * Turns a confirmed pick in the sleep entry sheet into a stored diary entry, in the same steps as
 * the mood handler: show an interstitial, build a MoneyEntry with the current time, mode tag,
 * option position and notes, then pass it to addTask.
 */
package app.dorvatra.ui;

import app.alarm.data.MoneyEntry;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddSleepEntryHandler extends Lambda<Unit> implements kotlin.jvm.functions.Function3<DorvaTraContentModel, String, Integer, Unit> {
    public final DorvaTraDiaryDialogFragment fragment;

    public AddSleepEntryHandler(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        super(3);
        this.fragment = dorvaTraDiaryDialogFragment;
    }

    @Override
    public Unit invoke(DorvaTraContentModel moodModel, String str, Integer num) {
        DorvaTraContentModel moodModel2 = moodModel;
        String str2 = str;
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(moodModel2, "model");
        Intrinsics.checkNotNullParameter(str2, "notesText");
        BaseFragment baseFragment = this.fragment;
        baseFragment.getAdManager().showNewInterstitials(baseFragment.getHostActivity());
        DorvaTraViewModel viewModel = this.fragment.getViewModel();
        MoneyEntry moneyEntry = new MoneyEntry();
        moneyEntry.createdAt = System.currentTimeMillis();
        // -8 is the value refreshEntries uses as the mode when the sleep button is checked.
        moneyEntry.startTime = -8;
        DorvaTraViewModel.Companion companion = DorvaTraViewModel.Companion;
        // Position of the picked option in sleepOptions, found through equals, or -1 when it is
        // absent.
        moneyEntry.endTime = DorvaTraViewModel.sleepOptions.indexOf(moodModel2);
        moneyEntry.setDescription(str2);
        // Sleep entries also keep the sheet's integer argument in priority.
        moneyEntry.priority = intValue;
        viewModel.addTask(moneyEntry);
        return Unit.INSTANCE;
    }
}
