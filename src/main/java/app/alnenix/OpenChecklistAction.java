package app.alnenix;

import android.os.Bundle;

import app.navigation2.IntentFactory;
import app.checklist.viewmodel.ChecklistTodoFragment;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.other.FEATURES;

public final class OpenChecklistAction extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    public final ChecklistModel checklist;

    public OpenChecklistAction(ChecklistModel checklistModel) {
        super(1);
        this.checklist = checklistModel;
    }

    @Override
    public r1.k invoke(BaseActivity baseActivity) {
        BaseActivity baseActivity2 = baseActivity;
        r1.p.b.j.e(baseActivity2, "it");
        Bundle newArguments = ChecklistTodoFragment.newArguments(this.checklist.getId());
        r1.p.b.j.e(baseActivity2, "activity");
        r1.p.b.j.e(newArguments, "bundle");
        IntentFactory intentFactory = IntentFactory.INSTANCE;
        r1.p.b.j.e(baseActivity2, "context");
        r1.p.b.j.e(newArguments, "bundle");
        // Uses screen code 67, the same code as StatsFragment.openSummaryScreen, with the
        // checklist feature's theme.
        baseActivity2.startActivity(IntentFactory.createIntent(intentFactory, 67, FEATURES.CHECKLIST_FEATURE.getTheme(), baseActivity2, newArguments, null, 16));
        return r1.k.a;
    }
}
