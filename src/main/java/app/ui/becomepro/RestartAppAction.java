/*
 * No-argument action that restarts the app: it relaunches MainActivity from the fragment's
 * activity and then ends the process.
 */
package app.ui.becomepro;

import android.content.Intent;

import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestartAppAction extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final /* synthetic */ BecomeProDialogFragment fragment;

    public RestartAppAction(BecomeProDialogFragment becomeProDialogFragment) {
        super(0);
        fragment = becomeProDialogFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        int initialIndex = BecomeProDialogFragment.initialIndex;
        BaseActivity baseActivity = fragment.getBaseActivity();
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        Intent intent = new Intent(baseActivity, MainActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
        intent.addFlags(67108864);
        baseActivity.startActivity(intent);
        // The process ends right after startActivity is requested; the throw that follows only
        // marks the method as not returning normally.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
