/*
 * Action for the console's phone-home row: it ignores its argument, passes the fragment's current
 * activity to ActivityNavigator.goHome and returns Unit.INSTANCE, as a Function1 over BaseActivity
 * must.
 */
package app.devconsole;

import app.navigation2.ActivityNavigator;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenPhoneHomeAction extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final PermissionController fragment;

    public OpenPhoneHomeAction(PermissionController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(BaseActivity it) {
        ActivityNavigator.INSTANCE.goHome(fragment.getBaseActivity());
        return Unit.INSTANCE;
    }
}
