/*
 * Handles a pick in the diary entry sheet's option list: it records the option as the sheet's
 * selection, then binds that option's content into the sheet.
 */
package app.dorvatra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectEntryHandler extends Lambda<Unit> implements Function1<DorvaTraContentModel, Unit> {
    public final DorvaTraDiaryEntryFragment entryFragment;

    public SelectEntryHandler(DorvaTraDiaryEntryFragment dorvaTraDiaryEntryFragment) {
        super(1);
        this.entryFragment = dorvaTraDiaryEntryFragment;
    }

    @Override
    public Unit invoke(DorvaTraContentModel moodModel) {
        Intrinsics.checkNotNullParameter(moodModel, "it");
        DorvaTraDiaryEntryFragment dorvaTraDiaryEntryFragment = this.entryFragment;
        // The selection is stored before binding, so the sheet holds the option it is about to
        // show.
        dorvaTraDiaryEntryFragment.setSelectedModel(moodModel);
        dorvaTraDiaryEntryFragment.bindModel(moodModel);
        return Unit.INSTANCE;
    }
}
