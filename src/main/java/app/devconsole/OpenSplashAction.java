/*
 * Opens SplashActivity from the fragment's current activity rather than the passed argument,
 * carrying the boolean extra "dev_view" set to true, and returns Unit.INSTANCE.
 */
package app.devconsole;

import android.content.Intent;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenSplashAction extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final PermissionController fragment;

    public OpenSplashAction(PermissionController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(BaseActivity baseActivity) {
        BaseActivity activity = fragment.getBaseActivity();
        Intent intent = new Intent(activity, SplashActivity.class);
        // Code reading this flag must use the same "dev_view" key; an intent without it reads as
        // absent.
        intent.putExtra("dev_view", true);
        activity.startActivity(intent);

        return Unit.INSTANCE;
    }
}
