/*
 * One-argument action that ignores its BaseActivity argument, starts MainActivity from the
 * fragment's own activity and then ends the process with System.exit(0).
 */
package app.devconsole;

import android.content.Intent;

import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KillAppAction extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final PermissionController fragment;

    public KillAppAction(PermissionController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(BaseActivity baseActivity) {
        // Bring the main activity back to the top, then terminate the process.
        BaseActivity activity = fragment.getBaseActivity();
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        System.exit(0);
        // Only reached if System.exit returns; it leaves the method with no normal return path.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
