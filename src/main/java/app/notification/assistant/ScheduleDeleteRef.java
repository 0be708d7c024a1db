/*
 * Two-argument delete callback that checks both arguments for null and passes them, with the
 * holder kept as receiver, to ScheduleSectionHolder.removeSchedule.
 */
package app.notification.assistant;

import android.view.View;

import in.velmevia.besuccessful.model.ScheduleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDeleteRef extends app.base.FunctionReferenceLambda<Unit> implements Function2<View, ScheduleModel, Unit> {

    public ScheduleDeleteRef(ScheduleSectionHolder scheduleSectionHolder) {
        super(2, scheduleSectionHolder, ScheduleSectionHolder.class, "onDelete", "onDelete(Landroid/view/View;Lin/velmevia/besuccessful/model/ScheduleModel;)V", 0);
    }

    @Override public Unit invoke(View view, ScheduleModel scheduleModel) {
        Intrinsics.checkNotNullParameter(view, "p1");
        Intrinsics.checkNotNullParameter(scheduleModel, "p2");
        // The receiver is the ScheduleSectionHolder given to the constructor, so this cast holds
        // for every instance.
        ScheduleSectionHolder.removeSchedule((ScheduleSectionHolder) this.receiver, view, scheduleModel);
        return Unit.INSTANCE;
    }
}
