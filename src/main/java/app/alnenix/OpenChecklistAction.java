/*
 * Callback that opens a checklist's to-do screen. It builds fragment arguments from the checklist
 * id and starts an IntentFactory intent, themed with the checklist feature's theme, on the
 * activity it receives.
 */
package app.alnenix;

import android.os.Bundle;

import app.navigation2.IntentFactory;
import app.checklist.viewmodel.ChecklistTodoFragment;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.other.FEATURES;

public final class OpenChecklistAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    /**
     * Captured at construction. Only its id is read, and only when invoke runs, so the id at that
     * moment is the one used.
     */
    public final ChecklistModel checklist;

    public OpenChecklistAction(ChecklistModel checklistModel) {
        super(1);
        this.checklist = checklistModel;
    }

    @Override
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        BaseActivity baseActivity2 = baseActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "it");
        Bundle newArguments = ChecklistTodoFragment.newArguments(this.checklist.getId());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newArguments, "bundle");
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newArguments, "bundle");
        // createIntent is called in its static form with the factory instance first. The numeric
        // arguments are passed as they stand, and the remaining object slot is null.
        baseActivity2.startActivity(IntentFactory.createIntent(intentFactory, 67, FEATURES.CHECKLIST_FEATURE.getTheme(), baseActivity2, newArguments, null, 16));
        return kotlin.Unit.INSTANCE;
    }
}
