/*
 * Forwards a checklist click to the view model's onItemSelected callback, passing the model
 * captured at construction.
 */
package app.checklist.viewmodel;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.ChecklistModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskClickHandler extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final ChecklistModel model;
    public final ChecklistViewModel viewModel;
    public final List list;

    public TaskClickHandler(ChecklistModel checklistModel, ChecklistViewModel checklistViewModel, List list) {
        super(1);
        this.model = checklistModel;
        this.viewModel = checklistViewModel;
        this.list = list;
    }

    @Override
    public final Unit invoke(BaseActivity baseActivity) {
        // The callback is read when the click happens, so one set later still takes effect; if it
        // is null, the click does nothing.
        Function1 lVar = this.viewModel.onItemSelected;
        if (lVar != null) {
            lVar.invoke(this.model);
        }
        return Unit.INSTANCE;
    }
}
