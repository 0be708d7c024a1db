/*
 * A one-argument Kotlin function object: when run, it takes the activity from the stored
 * PermissionController, not the activity passed in, and starts FtueActivity from it with dev_view
 * set to true.
 */
package app.devconsole;

import android.content.Intent;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.ftue.FtueActivity;

/**
 * Dev console action that opens the first-time screens with the boolean dev_view extra set, so
 * leaving them returns to the console.
 */
public final class OpenFtueAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final PermissionController fragment;

    public OpenFtueAction(PermissionController fragment) {
        // super(1) gives the lambda base its arity of one.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        BaseActivity activity = fragment.getBaseActivity();
        Intent intent = new Intent(activity, FtueActivity.class);
        intent.putExtra("dev_view", true);
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
