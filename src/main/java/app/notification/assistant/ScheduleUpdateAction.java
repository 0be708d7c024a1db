/*
 * Zero-argument callback that calls ScheduleSectionHolder.notifyScheduleUpdated on the holder it
 * was built with; ScheduleTimeSetListener gives one to each new schedule row.
 */
package app.notification.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScheduleUpdateAction extends app.base.FunctionReferenceLambda<Unit> implements Function0<Unit> {

    public ScheduleUpdateAction(ScheduleSectionHolder scheduleSectionHolder) {
        super(0, scheduleSectionHolder, ScheduleSectionHolder.class, "onUpdate", "onUpdate()V", 0);
    }

    @Override public Unit invoke() {
        ScheduleSectionHolder.notifyScheduleUpdated((ScheduleSectionHolder) this.receiver);
        return Unit.INSTANCE;
    }
}
