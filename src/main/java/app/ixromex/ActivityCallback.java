/*
 * Wraps a two-argument callback so it can later be run with only an activity. The callback gets
 * that activity and the value total minus deduction. When either the activity or the callback is
 * null, nothing is called, and Unit is returned in every case.
 */
package app.ixromex;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallback extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final Function2<BaseActivity, Double, Unit> callback;
    public final double total;
    public final double deduction;

    public ActivityCallback(Function2 callback, double total, double deduction) {
        super(1);
        this.callback = callback;
        this.total = total;
        this.deduction = deduction;
    }

    @Override
    public Unit invoke(BaseActivity baseActivity) {
        if (baseActivity != null) {
            Function2<BaseActivity, Double, Unit> callback = this.callback;
            if (callback != null) {
                // The amount is computed at call time from the two final fields. For example,
                // total 500.0 and deduction 120.0 pass 380.0.
                Unit result = callback.invoke(baseActivity, total - deduction);
            }
        }
        return Unit.INSTANCE;
    }
}
